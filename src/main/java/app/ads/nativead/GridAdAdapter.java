package app.ads.nativead;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Native ads between the rows of a grid (see NativeAdSlotAdapter), made with GridAdBuilder or
 * Builder.
 */
public class GridAdAdapter extends NativeAdSlotAdapter {

    public GridAdAdapter(Config config) {
        super(config.adapter, config.adUnitId, config.adItemInterval, config.forceReloadAdOnBind, true, false);
    }

    public static class Config {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        public int adItemInterval = 4;
        public boolean forceReloadAdOnBind = true;
    }

    public static class GridAdBuilder {
        public final Config config = new Config();

        public static GridAdBuilder create(String adUnitId, RecyclerView.Adapter adapter) {
            GridAdBuilder builder = new GridAdBuilder();
            builder.config.adUnitId = adUnitId;
            builder.config.adapter = adapter;
            return builder;
        }

        public static GridAdBuilder with(String adUnitId, RecyclerView.Adapter adapter) {
            return create(adUnitId, adapter);
        }

        public GridAdBuilder setForceLoad(boolean forceLoad) {
            config.forceReloadAdOnBind = forceLoad;
            return this;
        }

        public GridAdBuilder forceReloadAdOnBind(boolean forceReload) {
            config.forceReloadAdOnBind = forceReload;
            return this;
        }

        public GridAdAdapter build() {
            return new GridAdAdapter(config);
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

        public Builder forceReloadAdOnBind(boolean forceReload) {
            config.forceReloadAdOnBind = forceReload;
            return this;
        }

        public GridAdAdapter build() {
            return new GridAdAdapter(config);
        }
    }
}
