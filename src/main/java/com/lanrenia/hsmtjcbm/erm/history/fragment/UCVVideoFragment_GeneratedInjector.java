/*
 * Declares the one method through which the fragment component injects a UCVVideoFragment.
 */
package com.lanrenia.hsmtjcbm.erm.history.fragment;

public interface UCVVideoFragment_GeneratedInjector {
  void injectUCVVideoFragment(UCVVideoFragment ucvVideoFragment);
}
