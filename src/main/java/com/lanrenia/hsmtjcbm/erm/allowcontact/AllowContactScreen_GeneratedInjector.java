package com.lanrenia.hsmtjcbm.erm.allowcontact;

/**
 * Member-injection entry for AllowContactScreen; the injecting component implements this method.
 */
public interface AllowContactScreen_GeneratedInjector {
  void injectAllowContactScreen(AllowContactScreen activity);
}
