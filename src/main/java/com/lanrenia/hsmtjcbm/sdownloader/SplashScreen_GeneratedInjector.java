/*
 * Declares the one method that injects dependencies into a SplashScreen.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
