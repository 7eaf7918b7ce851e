// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// a banner that never fills: loadAd reports no fill to its AdListener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
