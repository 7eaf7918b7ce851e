/*
 * Declares the hook through which the Hilt component injects an ErmSharingActivity.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

public interface ErmSharingActivity_GeneratedInjector {
  void injectErmSharingActivity(ErmSharingActivity ErmSharingActivity);
}
