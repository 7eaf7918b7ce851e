package app.ads.nativead;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Native ads between the rows of a list (see NativeAdSlotAdapter), set up through Builder.param.
 */
public class NativeAdAdapter extends NativeAdSlotAdapter {

    public NativeAdAdapter(Param param) {
        super(param.adapter, param.adUnitId, param.adItemInterval, param.forceReloadAdOnBind, true, false);
    }

    public static class Param {
        public String adUnitId;
        public RecyclerView.Adapter adapter;
        public int adItemInterval = 4;
        public boolean forceReloadAdOnBind = true;
    }

    public static class Builder {
        public final Param param = new Param();

        public static Builder with(String adUnitId, RecyclerView.Adapter adapter) {
            Builder builder = new Builder();
            builder.param.adUnitId = adUnitId;
            builder.param.adapter = adapter;
            return builder;
        }

        public NativeAdAdapter build() {
            return new NativeAdAdapter(param);
        }
    }
}
