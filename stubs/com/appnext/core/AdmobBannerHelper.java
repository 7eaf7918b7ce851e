// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// the SDK's error log.
package com.appnext.core;

import android.util.Log;

public final class AdmobBannerHelper {
    private AdmobBannerHelper() {}

    public static void logException(Throwable e) {
        Log.e("Appnext", "error (stand-in SDK)", e);
    }
}
