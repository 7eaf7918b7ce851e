package com.lanrenia.hsmtjcbm.sdownloader;

/**
 * Hilt entry point through which StartActivity gets its injected members.
 */
public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
