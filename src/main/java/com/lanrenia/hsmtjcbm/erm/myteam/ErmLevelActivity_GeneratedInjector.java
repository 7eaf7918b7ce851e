/*
 * Declares the hook Hilt uses to inject an ErmLevelActivity.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

public interface ErmLevelActivity_GeneratedInjector {
  void injectErmLevelActivity(ErmLevelActivity unsafeCastedInstance);
}
