package app.shared.core.utils;

import android.content.Context;

import ads.nativeview.NetworkChecker;

/** Whether the device is online (an active Wi-Fi or mobile network). */
public class ConnectionDetector2 extends NetworkChecker {

    public ConnectionDetector2(Context context) {
        super(context);
    }
}
