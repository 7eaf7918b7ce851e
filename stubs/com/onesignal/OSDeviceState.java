// Stand-in for OneSignal (com.onesignal:OneSignal 4.x), which the registry does not serve: a plain
// stand-in; push is not rebuilt. It keeps the app id and a device id of this install.
package com.onesignal;

public class OSDeviceState {
    private final String userId;
    private final String pushToken;
    private final boolean subscribed;

    OSDeviceState(String userId, String pushToken, boolean subscribed) {
        this.userId = userId;
        this.pushToken = pushToken;
        this.subscribed = subscribed;
    }

    public String getUserId() {
        return userId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
