/*
 * Declares the one method through which the activity component injects a SelfViewActivity.
 */
package com.lanrenia.hsmtjcbm.erm.history;

public interface SelfViewActivity_GeneratedInjector {
  void injectSelfViewActivity(SelfViewActivity selfViewActivity);
}
