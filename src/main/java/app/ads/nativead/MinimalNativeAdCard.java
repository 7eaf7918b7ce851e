/*
 * Wraps another RecyclerView adapter and inserts a native ad row after every interval content
 * rows. AdBuilder.create fills an AdConfig with the ad unit id, the wrapped adapter and defaults,
 * and the constructor hands that adapter to the superclass. getItemCount, getItemViewType and
 * onBindViewHolder share one position formula that maps list positions to the wrapped adapter's
 * positions. Ad rows get a MinimalNativeAdHolder whose ad is requested when the row is bound. The
 * same bind sets the holder's image visibility from the EASYMONEY shared preferences.
 */
package app.ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import ads.nativeview.DelegatingAdapter;

/**
 * use to request and populate ad on recycler view
 * use AdBuilder
 * */
public class MinimalNativeAdCard extends DelegatingAdapter {

    /**
     * Any row of this type is treated as an ad slot by onCreateViewHolder and onBindViewHolder, so
     * the wrapped adapter must not return 900 itself.
     */
    private final static int NATIVE_AD = 900;

    public final AdConfig config;

    public MinimalNativeAdCard(AdConfig config, ContentAdClickListener eventUtility) {
        super(config.listener);
        this.config = config;
    }

    public static class AdBuilder {
        public final AdConfig config;

        public AdBuilder(AdConfig config) {
            this.config = config;
        }

        /**
         * Defaults: an ad row after every 4 content rows, the outline ad layout with its
         * ad_container, and ads enabled.
         */
        public static AdBuilder create(String id_native, RecyclerView.Adapter adapter) {

            AdConfig config = new AdConfig(null);
            config.adUnitId = id_native;
            config.listener = adapter;
            config.interval = 4;
            config.layoutRes = R.layout.item_facebook_native_ad_outline;
            config.containerId = R.id.ad_container;
            config.enabled = true;
            return new AdBuilder(config);
        }

        public MinimalNativeAdCard build() {
            return new MinimalNativeAdCard(config, null);
        }
    }

    public static class AdConfig {
        /**
         * interval counts content rows between ads and must be above zero, since it is a divisor;
         * layoutRes is the outer row and containerId the view in it that receives the ad card.
         */
        public int interval;
        public int layoutRes, containerId;
        public boolean enabled;
        public String adUnitId;
        public RecyclerView.Adapter listener;

        public AdConfig(ContentAdClickListener eventUtility) {}
    }

    /**
     * Holds the views of one native ad item
     * */
    public static class MinimalNativeAdHolder extends RecyclerView.ViewHolder {
        public MaterialCardView container;
        public boolean loaded;
        public UnifiedNativeAdView adView;
        public TextView textView;
        public ImageView image;

        /**
         * The row must contain ad_view with ad_icon and ad_headline inside it, which are
         * registered as the ad's icon and headline views.
         */
        public MinimalNativeAdHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.gg_native_ad_container);
            image = itemView.findViewById(R.id.Image_overViewOne);
            loaded = false;
            adView = itemView.findViewById(R.id.ad_view);
            textView = itemView.findViewById(R.id.adtextview);
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));


        }

        public Context getContext() {
            return container.getContext();
        }
    }

    /**
     * With isPhoneNumber set, the isClkNative flag hides the image, and it counts as true when
     * absent. Otherwise the image shows only while the time stored in last_clkTime_natv is under
     * 60000 ms old.
     */
    public void updateVisibility(MinimalNativeAdHolder holder)
    {
        holder.image.setOnClickListener(NoOpCloseClickListener.INSTANCE);
        SharedPreferences sh = holder.getContext().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sh.edit();
        if(sh.getBoolean("isPhoneNumber", false)) {
            SharedPreferences sh1 = holder.getContext().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sh1.edit();
            if(sh1.getBoolean("isClkNative",true)) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
            }
        } else {
            SharedPreferences sh1 = holder.getContext().getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sh1.edit();
            final long startTime = sh1.getLong("last_clkTime_natv", 0);
            final long endTime = System.currentTimeMillis();
            // Example: a stored 0 gives a duration equal to the current epoch milliseconds, far
            // over 60000, so the image hides; a time stored 30000 ms ago gives 30000 and shows it.
            final long duration = endTime - startTime;
            boolean isHide;
            // reset the stored click time once more than a minute has passed
            if(duration == 0 || duration > 60000)
            {
                // Writing 0 keeps later binds hiding the image until a new time is stored.
                sh1.edit().putLong("last_clkTime_natv", 0).apply();
                isHide = true;
            }
            else
            {
                isHide = false;
            }

            if(isHide)
            {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // One ad per full group of interval items: 10 items with interval 4 give 10 + 10 / 4 = 12
        // rows.
        return count + (count / config.interval);
    }

    @Override
    public int getItemViewType(int position) {
        // With interval 4, positions 4, 9 and 14 are ads, because position + 1 is then a multiple
        // of 5.
        boolean isAdPosition = ((position + 1) % (config.interval + 1)) == 0;
        if (isAdPosition) {
            return NATIVE_AD;
        } else {
            // Subtract the ad rows before this position: position 6 gives 7 / 5 = 1, so the
            // wrapped adapter sees 5.
            int adjustment = (position + 1) / (config.interval + 1);
            return super.getItemViewType(position - adjustment);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == NATIVE_AD) {
            MinimalNativeAdHolder ad = (MinimalNativeAdHolder) holder;

            // A new ad request is made when an ad slot is bound while ads are enabled and no ad has loaded yet.
            if (config.enabled && !ad.loaded) {
                // Visibility is refreshed only together with an ad request, so a slot whose loaded
                // flag is true keeps its earlier visibility.
                updateVisibility(ad);

                // build the native ad loader and request an ad for this slot
                Context context = ad.getContext();
                String adUnitId = config.adUnitId;
                NativeAdBinderMinimal binder = new NativeAdBinderMinimal(this, ad);
                ContentAdClickListener adListener = new ContentAdClickListener(this, ad);
                AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                        .forUnifiedNativeAd(binder)
                        .withAdListener(adListener)
                        .build();
                // Each bind that passes the check builds a fresh AdLoader, so rebinding an
                // unloaded slot sends another request.
                adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

            }


        } else {
            // Same shift as getItemViewType; with interval 4, position 11 becomes 11 - 12 / 5 = 9.
            int adjustedPosition = position - (position + 1) / (config.interval + 1);
            delegate.onBindViewHolder(holder, adjustedPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == NATIVE_AD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The outer row comes from config and the small unified ad card is added into its
            // container view; the holder then searches the whole row for its views.
            View root = inflater.inflate(config.layoutRes, parent, false);
            ViewGroup container = root.findViewById(config.containerId);
            MaterialCardView adView = (MaterialCardView) inflater.inflate(R.layout.ad_unified_small_new, parent, false);
            container.addView(adView);
            return new MinimalNativeAdHolder(root);
        }

        return delegate.onCreateViewHolder(parent, viewType);
    }
}
