/*
 * Declares the method through which Hilt injects the dependencies of NotificationActivity within
 * the activity component.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
