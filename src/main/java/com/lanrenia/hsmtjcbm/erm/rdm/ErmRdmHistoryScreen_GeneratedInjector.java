/*
 * Hilt_ErmRdmHistoryScreen casts its component to this type to inject itself.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

public interface ErmRdmHistoryScreen_GeneratedInjector {
  void injectErmRdmHistoryScreen(ErmRdmHistoryScreen erm);
}
