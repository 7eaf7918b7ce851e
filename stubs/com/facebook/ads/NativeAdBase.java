// Plain stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which is not served:
// a native ad that never fills: loadAd reports no fill to its listener on the main looper, so
// its texts stay empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener adListener;
    private boolean destroyed;
    private View.OnTouchListener touchListener;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    @Override
    public void loadAd() {
        NativeAdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!destroyed) {
                    listener.onError(NativeAdBase.this, AdError.NO_FILL);
                }
            });
        }
    }

    public void loadAd(NativeLoadAdConfig config) {
        if (config != null && config.listener != null) {
            adListener = config.listener;
        }
        loadAd();
    }

    public boolean isAdLoaded() { return false; }

    @Override
    public boolean isAdInvalidated() { return destroyed; }

    @Override
    public void destroy() {
        destroyed = true;
        adListener = null;
    }

    public void unregisterView() {}

    public void setOnTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }

    public String getAdvertiserName() { return null; }

    public String getAdBodyText() { return null; }

    public String getAdCallToAction() { return null; }

    public String getAdSocialContext() { return null; }

    public String getSponsoredTranslation() { return null; }

    public boolean hasCallToAction() { return false; }

    public String getId() { return null; }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        /** The listener is the ad's from here on, also for a later loadAd() without a config. */
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            adListener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_COVER_IMAGE, AD_SUBTITLE, AD_BODY, AD_CALL_TO_ACTION, AD_SOCIAL_CONTEXT, AD_CHOICES_ICON, AD_MEDIA;

        public static void tagView(View view, NativeComponentTag tag) {
            if (view != null && tag != null) {
                view.setTag(tag);
            }
        }
    }
}
