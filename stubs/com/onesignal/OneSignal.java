// Stand-in for OneSignal (com.onesignal:OneSignal 4.x), which the registry does not serve: a plain
// stand-in; push is not rebuilt. It keeps the app id and a device id of this install.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class OneSignal {
    private static Context appContext;
    private static String appId;
    private static OSRemoteNotificationReceivedHandler remoteNotificationReceivedHandler;

    private OneSignal() {
    }

    /** Receives each notification payload before it is shown. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * The device state once initWithContext has run: its user id is made once per install and
     * kept in the settings file "onesignal" (no push server is involved).
     */
    public static OSDeviceState getDeviceState() {
        if (appContext == null) {
            return null;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("onesignal", Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("userId", userId).apply();
        }
        return new OSDeviceState(userId, prefs.getString("pushToken", null), appId != null);
    }

    public static void setRemoteNotificationReceivedHandler(OSRemoteNotificationReceivedHandler handler) {
        remoteNotificationReceivedHandler = handler;
    }

    /** Hands a received payload to the registered handler, as the push service would. */
    public static void deliver(Context context, org.json.JSONObject additionalData) {
        if (remoteNotificationReceivedHandler != null) {
            remoteNotificationReceivedHandler.remoteNotificationReceived(context, new OSNotificationReceivedEvent(new OSNotification(additionalData)));
        }
    }
}
