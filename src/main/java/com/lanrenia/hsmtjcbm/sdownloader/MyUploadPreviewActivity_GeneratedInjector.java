/*
 * Declares the entry point that injects fields into a MyUploadPreviewActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface MyUploadPreviewActivity_GeneratedInjector {
  void injectMyUploadPreviewActivity(MyUploadPreviewActivity myUploadPreviewActivity);
}
