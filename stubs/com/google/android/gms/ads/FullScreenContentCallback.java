// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// callbacks of a full-screen ad; the stand-in never shows one.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdShowedFullScreenContent() {}

    public void onAdImpression() {}
}
