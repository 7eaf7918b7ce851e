package com.lanrenia.hsmtjcbm.sdownloader.utils;

import android.content.Context;

import ads.nativeview.NetworkChecker;

/** Whether the device is online (an active Wi-Fi or mobile network), under the names screens use. */
public class ConnectionDetector extends NetworkChecker {

    public ConnectionDetector(Context context) {
        super(context);
    }

    public boolean isConnectingToInternet() {
        return isNetworkAvailable();
    }
}
