// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// told when MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
