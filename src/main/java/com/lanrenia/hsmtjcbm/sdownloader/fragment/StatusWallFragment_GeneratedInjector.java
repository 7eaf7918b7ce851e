/*
 * Declares the method that injects a StatusWallFragment instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

public interface StatusWallFragment_GeneratedInjector {
  void injectStatusWallFragment(StatusWallFragment statusWallFragment);
}
