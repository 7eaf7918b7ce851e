/*
 * Injection contract through which the activity component fills a KUploadPostActivtiy's fields.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

public interface KUploadPostActivtiy_GeneratedInjector {
  void injectKUploadPostActivtiy(KUploadPostActivtiy kUploadPostActivtiy);
}
