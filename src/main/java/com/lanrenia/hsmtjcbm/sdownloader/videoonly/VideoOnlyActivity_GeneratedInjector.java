/*
 * Hook that a generated component implements to inject a VideoOnlyActivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

public interface VideoOnlyActivity_GeneratedInjector {
   void injectVideoOnlyActivity(VideoOnlyActivity videoOnlyActivity);
}
