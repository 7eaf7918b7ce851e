package app.ads.nativead;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Google native ads between the rows of a list (see NativeAdSlotAdapter), made with
 * UnifiedAdBuilder.
 */
public class GoogleUnifiedAdAdapter extends NativeAdSlotAdapter {

    public GoogleUnifiedAdAdapter(UnifiedAdBuilder builder) {
        super(builder.adapter, builder.adUnitId, builder.interval, false, true, builder.alwaysShow);
    }

    public static class UnifiedAdBuilder {
        String adUnitId;
        RecyclerView.Adapter adapter;
        int interval = 4;
        boolean alwaysShow = true;

        public static UnifiedAdBuilder create(String adUnitId, RecyclerView.Adapter adapter) {
            UnifiedAdBuilder builder = new UnifiedAdBuilder();
            builder.adUnitId = adUnitId;
            builder.adapter = adapter;
            return builder;
        }

        /** With false, ad rows appear only once an ad has arrived. */
        public UnifiedAdBuilder setAlwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public GoogleUnifiedAdAdapter build() {
            return new GoogleUnifiedAdAdapter(this);
        }
    }
}
