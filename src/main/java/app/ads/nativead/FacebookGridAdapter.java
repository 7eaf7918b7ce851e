package app.ads.nativead;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Audience Network native ads between the rows of a grid (see NativeAdSlotAdapter), set up
 * through the public fields of Builder.
 */
public class FacebookGridAdapter extends NativeAdSlotAdapter {
    private final String placementId;

    /** The second argument is unused; callers pass null. */
    public FacebookGridAdapter(Builder builder, Object unused) {
        super(builder.adapter, builder.placementId, builder.adInterval, builder.forceReloadAdOnBind, true, false);
        this.placementId = builder.placementId;
    }

    @Override
    protected void loadAd(Context context) {
        final NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                nativeAd.destroy();
                onAdFailed(adError == null ? null : adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                onAdReady(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public static class Builder {
        public String placementId;
        public RecyclerView.Adapter adapter;
        public int adInterval = 4;
        public int itemLayout;
        public int adContainerId;
        public boolean forceReloadAdOnBind = true;

        /** The argument is unused; callers pass null. */
        public Builder(Object unused) {
        }
    }
}
