/*
 * Hook that a generated component implements to inject a VideoFragmentVideoOnly instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

public interface VideoFragmentVideoOnly_GeneratedInjector {
   void injectVideoFragmentVideoOnly(VideoFragmentVideoOnly videoFragmentVideoOnly);
}
