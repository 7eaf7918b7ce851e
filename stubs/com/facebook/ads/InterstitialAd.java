// Plain stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which is not served:
// an interstitial that never fills: loadAd reports no fill to its listener on the main looper,
// isAdLoaded() stays false and show() does nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    @Override
    public void loadAd() {
        InterstitialAdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!destroyed) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            });
        }
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null && config.listener != null) {
            adListener = config.listener;
        }
        loadAd();
    }

    public boolean isAdLoaded() { return false; }

    /** Nothing is loaded, so nothing is shown; returns false as the SDK does then. */
    public boolean show() { return false; }

    @Override
    public boolean isAdInvalidated() { return destroyed; }

    @Override
    public void destroy() {
        destroyed = true;
        adListener = null;
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        /** The listener is the ad's from here on, also for a later loadAd() without a config. */
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            adListener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
