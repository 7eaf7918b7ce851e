package app.ads.nativead;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Full-width native ad cards between the rows of a list (see NativeAdSlotAdapter), made with
 * UnifiedAdBuilder (its settings are reached as config or param).
 */
public class FullNativeAdCard extends NativeAdSlotAdapter {

    public FullNativeAdCard(Config config) {
        super(config.adapter, config.adUnitId, config.interval, config.forceReloadAdOnBind, true, false);
    }

    public static class Config {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        public int interval = 4;
        public boolean forceReloadAdOnBind = true;
    }

    public static class UnifiedAdBuilder {
        public final Config config = new Config();
        public final Config param = config;

        public static UnifiedAdBuilder create(String adUnitId, RecyclerView.Adapter adapter) {
            UnifiedAdBuilder builder = new UnifiedAdBuilder();
            builder.config.adUnitId = adUnitId;
            builder.config.adapter = adapter;
            return builder;
        }

        public static UnifiedAdBuilder with(String adUnitId, RecyclerView.Adapter adapter) {
            return create(adUnitId, adapter);
        }

        public FullNativeAdCard build() {
            return new FullNativeAdCard(config);
        }
    }
}
