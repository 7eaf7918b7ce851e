/*
 * Declares the entry point that injects fields into a MyDownloadActivity.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface MyDownloadActivity_GeneratedInjector {
  void injectMyDownloadActivity(MyDownloadActivity myDownloadActivity);
}
