package app.ads.nativead;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Fills an ad slot of MinimalNativeAdCard with the native ad that was loaded for it.
 */
public final class NativeAdBinderMinimal implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final MinimalNativeAdCard adapter;
    private final MinimalNativeAdCard.MinimalNativeAdHolder holder;

    public NativeAdBinderMinimal(MinimalNativeAdCard adapter, MinimalNativeAdCard.MinimalNativeAdHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        holder.loaded = true;
        View headline = holder.adView.getHeadlineView();
        if (headline instanceof TextView) {
            ((TextView) headline).setText(ad.getHeadline());
        }
        holder.adView.setNativeAd(ad);
        holder.container.setVisibility(View.VISIBLE);
    }
}
