/*
 * Declares one entry point that takes a VideoDetailPOActivity for field injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface VideoDetailPOActivity_GeneratedInjector {
  void injectVideoDetailPOActivity(VideoDetailPOActivity videoDetailPOActivity);
}
