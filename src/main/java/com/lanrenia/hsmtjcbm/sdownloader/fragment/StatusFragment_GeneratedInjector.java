/*
 * Declares the method that injects a StatusFragment instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

public interface StatusFragment_GeneratedInjector {
  void injectStatusFragment(StatusFragment statusFragment);
}
