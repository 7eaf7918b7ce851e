/*
 * Hilt_ErmVideoActivity.inject casts the activity component to this interface to inject fields.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching;

public interface ErmVideoActivity_GeneratedInjector {
  void injectErmVideoActivity(ErmVideoActivity ermVideoActivity);
}
