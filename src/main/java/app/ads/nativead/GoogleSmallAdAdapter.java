package app.ads.nativead;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small Google native ads between the rows of a list (see NativeAdSlotAdapter), made with
 * SmallAdBuilder.
 */
public class GoogleSmallAdAdapter extends NativeAdSlotAdapter {

    public GoogleSmallAdAdapter(Config config) {
        super(config.adapter, config.adUnitId, config.interval, config.forceReloadAdOnBind, true, config.alwaysShow);
    }

    public static class Config {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        public int interval = 4;
        public boolean forceReloadAdOnBind = true;
        public boolean alwaysShow = true;
    }

    public static class SmallAdBuilder {
        public final Config config = new Config();

        public static SmallAdBuilder create(String adUnitId, RecyclerView.Adapter adapter) {
            SmallAdBuilder builder = new SmallAdBuilder();
            builder.config.adUnitId = adUnitId;
            builder.config.adapter = adapter;
            return builder;
        }

        public static SmallAdBuilder with(String adUnitId, RecyclerView.Adapter adapter) {
            return create(adUnitId, adapter);
        }

        public SmallAdBuilder adItemInterval(int interval) {
            config.interval = interval;
            return this;
        }

        public SmallAdBuilder forceReloadAdOnBind(boolean forceReload) {
            config.forceReloadAdOnBind = forceReload;
            return this;
        }

        public GoogleSmallAdAdapter build() {
            return new GoogleSmallAdAdapter(config);
        }
    }
}
