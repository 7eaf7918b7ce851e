/*
 * Declares one entry point that takes a StatusActivity for field injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface StatusActivity_GeneratedInjector {
  void injectStatusActivity(StatusActivity statusActivity);
}
