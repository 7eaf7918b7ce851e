/*
 * Declares the single call through which a component injects a HelpActivity's fields.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity unused);
}
