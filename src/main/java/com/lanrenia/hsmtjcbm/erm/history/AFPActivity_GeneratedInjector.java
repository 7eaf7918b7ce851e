/*
 * Declares one method that takes an AFPActivity and has its dependencies injected into it.
 */
package com.lanrenia.hsmtjcbm.erm.history;

public interface AFPActivity_GeneratedInjector {
  void injectAFPActivity(AFPActivity aFPActivity);
}
