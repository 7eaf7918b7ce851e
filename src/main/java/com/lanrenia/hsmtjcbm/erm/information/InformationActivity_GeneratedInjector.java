/*
 * Injection entry point that Hilt_InformationActivity casts its component to.
 */
package com.lanrenia.hsmtjcbm.erm.information;

public interface InformationActivity_GeneratedInjector {
  void injectInformationActivity(InformationActivity informationActivity);
}
