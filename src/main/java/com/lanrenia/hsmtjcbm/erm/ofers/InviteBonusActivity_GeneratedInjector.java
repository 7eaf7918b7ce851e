/*
 * Declares the hook the component uses to inject an InviteBonusActivity.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

public interface InviteBonusActivity_GeneratedInjector {
  void injectInviteBonusActivity(InviteBonusActivity activity);
}
