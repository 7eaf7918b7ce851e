/*
 * Contract the Hilt component implements to inject an ErnIntroActivity.
 */
package com.lanrenia.hsmtjcbm.erm.introview;

public interface ErnIntroActivity_GeneratedInjector {
  void injectErnIntroActivity(ErnIntroActivity ernIntroActivity);
}
