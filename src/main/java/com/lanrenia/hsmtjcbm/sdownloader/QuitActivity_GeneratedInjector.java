/*
 * Declares the one method that injects dependencies into a QuitActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface QuitActivity_GeneratedInjector {
  void injectQuitActivity(QuitActivity quitActivity);
}
