// Plain stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which is not served:
// the common face of every ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    boolean isAdInvalidated();

    void destroy();
}
