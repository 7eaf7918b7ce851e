package com.lanrenia.hsmtjcbm.sdownloader;

/**
 * Declares the hook through which a DownloadAllActivity receives injected dependencies.
 */
public interface DownloadAllActivity_GeneratedInjector {
  void injectDownloadAllActivity(DownloadAllActivity downloadAllActivity);
}
