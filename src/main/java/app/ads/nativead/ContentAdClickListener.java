package app.ads.nativead;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load and click events of one ad slot of MinimalNativeAdCard. A slot with no ad is hidden so the
 * list shows no empty card; a click stores the time that drives the close image (see
 * MinimalNativeAdCard.updateVisibility).
 */
public final class ContentAdClickListener extends AdListener {
    private final MinimalNativeAdCard adapter;
    private final MinimalNativeAdCard.MinimalNativeAdHolder holder;

    public ContentAdClickListener(MinimalNativeAdCard adapter, MinimalNativeAdCard.MinimalNativeAdHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("MinimalNativeAdCard", "native ad failed: " + error.getMessage());
        holder.loaded = false;
        holder.container.setVisibility(View.GONE);
        holder.image.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked() {
        holder.getContext().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).edit()
                .putLong("last_clkTime_natv", System.currentTimeMillis()).apply();
        adapter.updateVisibility(holder);
    }
}
