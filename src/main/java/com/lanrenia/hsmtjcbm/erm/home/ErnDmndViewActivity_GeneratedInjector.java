/*
 * Single injection entry for ErnDmndViewActivity; Hilt_ErnDmndViewActivity casts its component to
 * this type.
 */
package com.lanrenia.hsmtjcbm.erm.home;

public interface ErnDmndViewActivity_GeneratedInjector {
  void injectErnDmndViewActivity(ErnDmndViewActivity ernDmndViewActivity);
}
