/*
 * Declares one entry point that takes a VideoLogin for field injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface VideoLogin_GeneratedInjector {
  void injectVideoLogin(VideoLogin videoLogin);
}
