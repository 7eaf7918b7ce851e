/*
 * Declares one injection entry point taking a CropActivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface CropActivity_GeneratedInjector {
  void injectCropActivity(CropActivity cropActivity);
}
