/*
 * Declares one entry point that takes a VideoDetailLAActicity for field injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface VideoDetailLAActicity_GeneratedInjector {
  void injectVideoDetailLAActicity(VideoDetailLAActicity videoDetailLAActicity);
}
