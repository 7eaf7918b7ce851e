/*
 * Declares the one method through which the fragment component injects a UCVImageFragment.
 */
package com.lanrenia.hsmtjcbm.erm.history.fragment;

public interface UCVImageFragment_GeneratedInjector {
  void injectUCVImageFragment(UCVImageFragment ucvImageFragment);
}
