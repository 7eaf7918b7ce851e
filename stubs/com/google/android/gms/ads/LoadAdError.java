// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// every load ends with this error (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** AdRequest.ERROR_CODE_NO_FILL of the real SDK. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill: the ad SDK is not served in this build.", "com.google.android.gms.ads");
    }
}
