/*
 * Hilt component interface whose single method fills the injected fields of an
 * AffiliateBonusActivity.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

public interface AffiliateBonusActivity_GeneratedInjector {
  void injectAffiliateBonusActivity(AffiliateBonusActivity affiliateBonusActivity);
}
