/*
 * Declares one injection entry point taking a CropActivityProfile instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface CropActivityProfile_GeneratedInjector {
  void injectCropActivityProfile(CropActivityProfile cropActivityProfile);
}
