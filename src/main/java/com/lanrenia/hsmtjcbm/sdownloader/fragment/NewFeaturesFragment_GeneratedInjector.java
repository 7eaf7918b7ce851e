/*
 * Declares the method that injects a NewFeaturesFragment instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

public interface NewFeaturesFragment_GeneratedInjector {
  void injectNewFeaturesFragment(NewFeaturesFragment newFeaturesFragment);
}
