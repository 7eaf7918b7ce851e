package com.lanrenia.hsmtjcbm.sdownloader;

/**
 * Declares the hook through which a FullVideoActivity receives injected dependencies.
 */
public interface FullVideoActivity_GeneratedInjector {
  void injectFullVideoActivity(FullVideoActivity fullVideoActivity);
}
