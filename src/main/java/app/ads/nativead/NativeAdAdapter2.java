package app.ads.nativead;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Native ads between the rows of a list (see NativeAdSlotAdapter), made with AdBuilder or Builder.
 * With config.enabled false no ad is requested and the list shows its content only.
 */
public class NativeAdAdapter2 extends NativeAdSlotAdapter {

    public NativeAdAdapter2(Config config) {
        super(config.adapter, config.adUnitId, config.interval, config.forceReloadAdOnBind, config.enabled, false);
    }

    public static class Config {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        public int interval = 4;
        public boolean forceReloadAdOnBind = true;
        public boolean enabled = true;
    }

    public static class AdBuilder {
        public final Config config = new Config();

        public static AdBuilder create(String adUnitId, RecyclerView.Adapter adapter) {
            AdBuilder builder = new AdBuilder();
            builder.config.adUnitId = adUnitId;
            builder.config.adapter = adapter;
            return builder;
        }

        public static AdBuilder with(String adUnitId, RecyclerView.Adapter adapter) {
            return create(adUnitId, adapter);
        }

        public AdBuilder adItemInterval(int interval) {
            config.interval = interval;
            return this;
        }

        public AdBuilder forceReloadAdOnBind(boolean forceReload) {
            config.forceReloadAdOnBind = forceReload;
            return this;
        }

        public NativeAdAdapter2 build() {
            return new NativeAdAdapter2(config);
        }
    }

    public static class Builder {
        public final Config config = new Config();

        public static Builder with(String adUnitId, RecyclerView.Adapter adapter) {
            Builder builder = new Builder();
            builder.config.adUnitId = adUnitId;
            builder.config.adapter = adapter;
            return builder;
        }

        public Builder adItemInterval(int interval) {
            config.interval = interval;
            return this;
        }

        public Builder forceReloadAdOnBind(boolean forceReload) {
            config.forceReloadAdOnBind = forceReload;
            return this;
        }

        public NativeAdAdapter2 build() {
            return new NativeAdAdapter2(config);
        }
    }
}
