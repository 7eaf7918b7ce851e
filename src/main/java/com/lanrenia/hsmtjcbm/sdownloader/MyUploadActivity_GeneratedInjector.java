/*
 * Declares the entry point that injects fields into a MyUploadActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface MyUploadActivity_GeneratedInjector {
  void injectMyUploadActivity(MyUploadActivity myUploadActivity);
}
