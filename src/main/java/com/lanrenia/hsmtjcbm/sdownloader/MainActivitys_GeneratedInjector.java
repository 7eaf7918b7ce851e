/*
 * Declares the entry point that injects fields into a MainActivitys instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface MainActivitys_GeneratedInjector {
  void injectMainActivitys(MainActivitys mainActivitys);
}
