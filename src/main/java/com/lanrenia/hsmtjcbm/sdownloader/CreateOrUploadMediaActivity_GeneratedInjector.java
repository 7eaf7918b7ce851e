/*
 * Declares one injection entry point taking a CreateOrUploadMediaActivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface CreateOrUploadMediaActivity_GeneratedInjector {
  void injectCreateOrUploadMediaActivity(CreateOrUploadMediaActivity createOrUploadMediaActivity);
}
