// Plain stand-in for the Appnext SDK (com.appnext.sdk:banners), which is not served:
// a banner view that never fills; loadAd reports no fill to its listener on the main looper.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String placementId;
    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public String getPlacementId() { return placementId; }

    public void setBannerListener(BannerListener listener) { this.bannerListener = listener; }

    public void loadAd(Object request) {
        BannerListener listener = bannerListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError("No fill: the ad SDK is not served in this build."));
        }
    }

    public void destroy() { bannerListener = null; }

    /** Told when a banner cannot be had; the stand-in only ever calls onError. */
    public static class BannerListener {
        public void onAdLoaded(String banner) {}

        public void onError(String error) {}
    }
}
