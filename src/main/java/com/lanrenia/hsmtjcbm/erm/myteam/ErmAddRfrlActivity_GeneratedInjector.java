/*
 * Declares the one method a Dagger component uses to inject an ErmAddRfrlActivity.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

public interface ErmAddRfrlActivity_GeneratedInjector {
  void injectErmAddRfrlActivity(ErmAddRfrlActivity ermAddRfrlActivity);
}
