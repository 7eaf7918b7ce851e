/*
 * Component contract that Hilt_StatusViewPagerActivity.inject casts to.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver;

public interface StatusViewPagerActivity_GeneratedInjector {
  void injectStatusViewPagerActivity(StatusViewPagerActivity statusViewPagerActivity);
}
