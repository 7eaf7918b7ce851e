/*
 * Hilt_ErmImageGIFActivity.inject casts the activity component to this interface to inject fields.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching;

public interface ErmImageGIFActivity_GeneratedInjector {
  void injectErmImageGIFActivity(ErmImageGIFActivity erImageGIFActivity);
}
