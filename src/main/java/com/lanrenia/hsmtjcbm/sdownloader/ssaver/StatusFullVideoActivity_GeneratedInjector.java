/*
 * Component contract that Hilt_StatusFullVideoActivity.inject casts to.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver;

public interface StatusFullVideoActivity_GeneratedInjector {
  void injectStatusFullVideoActivity(StatusFullVideoActivity statusFullVideoActivity);
}
