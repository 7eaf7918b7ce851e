// Stand-in for OneSignal (com.onesignal:OneSignal 4.x), which the registry does not serve: a plain
// stand-in; push is not rebuilt. It keeps the app id and a device id of this install.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    protected final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
