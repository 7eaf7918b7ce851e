package app.ads.nativead;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.nativeview.DelegatingAdapter;

/**
 * Wraps a list adapter and puts a native ad row after every {@code interval} content rows. The ad
 * is requested when the list is attached (with a null ad unit id, as for installs that may not
 * show ads, nothing is requested). Until an ad has arrived the list shows its content rows only,
 * unless {@code alwaysShow} keeps the ad rows' places open; an ad that cannot be had leaves the
 * list as it is. The builders of the subclasses (GridAdAdapter, NativeAdAdapter ...) fill these
 * settings.
 */
public class NativeAdSlotAdapter extends DelegatingAdapter {
    public static final int NATIVE_AD = 900;
    private static final String TAG = "NativeAdSlotAdapter";

    protected final String adUnitId;
    protected final int interval;
    protected final boolean forceReloadAdOnBind;
    protected final boolean enabled;
    protected final boolean alwaysShow;
    private Object loadedAd;
    private boolean requested;

    public NativeAdSlotAdapter(RecyclerView.Adapter delegate, String adUnitId, int interval,
                               boolean forceReloadAdOnBind, boolean enabled, boolean alwaysShow) {
        super(delegate);
        this.adUnitId = adUnitId;
        this.interval = interval > 0 ? interval : 4;
        this.forceReloadAdOnBind = forceReloadAdOnBind;
        this.enabled = enabled;
        this.alwaysShow = alwaysShow;
    }

    private boolean slotsShown() {
        return enabled && (loadedAd != null || (alwaysShow && adUnitId != null));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        requestAd(recyclerView.getContext());
    }

    private void requestAd(Context context) {
        if (!enabled || adUnitId == null || requested || context == null) {
            return;
        }
        requested = true;
        loadAd(context);
    }

    /** Requests one native ad for this list; calls onAdReady when it has arrived. */
    protected void loadAd(Context context) {
        AdLoader loader = new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        onAdReady(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        onAdFailed(error.getMessage());
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    protected final void onAdReady(Object ad) {
        loadedAd = ad;
        notifyDataSetChanged();
    }

    protected final void onAdFailed(String message) {
        Log.e(TAG, "native ad failed: " + message);
        boolean hadSlots = slotsShown();
        loadedAd = null;
        if (hadSlots != slotsShown()) {
            notifyDataSetChanged();
        }
    }

    private boolean isAdPosition(int position) {
        return slotsShown() && (position + 1) % (interval + 1) == 0;
    }

    private int contentPosition(int position) {
        return slotsShown() ? position - (position + 1) / (interval + 1) : position;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return slotsShown() ? count + count / interval : count;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? NATIVE_AD : super.getItemViewType(contentPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NATIVE_AD) {
            UnifiedNativeAdView adView = new UnifiedNativeAdView(parent.getContext());
            adView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView headline = new TextView(parent.getContext());
            adView.addView(headline, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.setHeadlineView(headline);
            return new AdHolder(adView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            Object ad = loadedAd;
            if (ad instanceof UnifiedNativeAd) {
                ((TextView) adHolder.adView.getHeadlineView()).setText(((UnifiedNativeAd) ad).getHeadline());
                adHolder.adView.setNativeAd((UnifiedNativeAd) ad);
            } else if (ad instanceof com.facebook.ads.NativeAd) {
                ((TextView) adHolder.adView.getHeadlineView()).setText(((com.facebook.ads.NativeAd) ad).getAdvertiserName());
            }
            if (forceReloadAdOnBind) {
                requested = false;
                requestAd(holder.itemView.getContext());
            }
            return;
        }
        super.onBindViewHolder(holder, contentPosition(position));
    }

    public static class AdHolder extends RecyclerView.ViewHolder {
        public final UnifiedNativeAdView adView;

        public AdHolder(UnifiedNativeAdView adView) {
            super(adView);
            this.adView = adView;
        }
    }
}
