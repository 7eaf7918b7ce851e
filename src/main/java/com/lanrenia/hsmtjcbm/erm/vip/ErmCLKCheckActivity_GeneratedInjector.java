package com.lanrenia.hsmtjcbm.erm.vip;

/**
 * Member-injection entry for ErmCLKCheckActivity; the injecting component implements this method.
 */
public interface ErmCLKCheckActivity_GeneratedInjector {
  void injectErmCLKCheckActivity(ErmCLKCheckActivity activity);
}
