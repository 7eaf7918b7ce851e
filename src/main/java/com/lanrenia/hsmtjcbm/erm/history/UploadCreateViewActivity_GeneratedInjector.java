/*
 * Declares the one method through which the activity component injects an
 * UploadCreateViewActivity.
 */
package com.lanrenia.hsmtjcbm.erm.history;

public interface UploadCreateViewActivity_GeneratedInjector {
  void injectUploadCreateViewActivity(UploadCreateViewActivity uploadCreateViewActivity);
}
