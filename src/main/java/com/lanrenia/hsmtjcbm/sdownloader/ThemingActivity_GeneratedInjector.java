/*
 * Declares one entry point that takes a ThemingActivity for field injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface ThemingActivity_GeneratedInjector {
  void injectThemingActivity(ThemingActivity themingActivity);
}
