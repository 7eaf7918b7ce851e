package com.lanrenia.hsmtjcbm.erm.allowcontact;

/**
 * Member-injection entry for MeghaErnScreen; the injecting component implements this method.
 */
public interface MeghaErnScreen_GeneratedInjector {
  void injectMeghaErnScreen(MeghaErnScreen activity);
}
