/*
 * Declares the hook through which a component injects a TabPopularFeedFaragment's dependencies.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

public interface TabPopularFeedFaragment_GeneratedInjector {
  void injectTabPopularFeedFaragment(TabPopularFeedFaragment tabPopularFeedFaragment);
}
