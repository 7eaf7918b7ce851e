/*
 * Declares the one method that injects dependencies into a NotificationFullScreen.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

public interface NotificationFullScreen_GeneratedInjector {
  void injectNotificationFullScreen(NotificationFullScreen notificationFullScreen);
}
