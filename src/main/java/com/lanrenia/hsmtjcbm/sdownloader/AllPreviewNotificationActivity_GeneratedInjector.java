/*
 * Declares one injection entry point taking an AllPreviewNotificationActivity instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface AllPreviewNotificationActivity_GeneratedInjector {
  void injectAllPreviewNotificationActivity(AllPreviewNotificationActivity allPreviewNotificationActivity);
}
