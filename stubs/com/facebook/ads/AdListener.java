// Plain stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which is not served:
// the stand-in only ever calls onError.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
