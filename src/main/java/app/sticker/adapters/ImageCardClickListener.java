package app.sticker.adapters;

import android.app.Activity;
import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.Model.DataNew;

import ads.nativeview.AppPrefs;
import app.ads2.AdsGlobalClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a DataNew item behind an interstitial ad. ModelCloseListener opens the item once the ad is
 * closed.
 */
public final class ImageCardClickListener implements View.OnClickListener {
    public final StickerDataAdapter adapter;
    public final DataNew model;

    public ImageCardClickListener(StickerDataAdapter stickerDataAdapter, DataNew dataNew) {
        adapter = stickerDataAdapter;
        model = dataNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerDataAdapter stickerDataAdapter = adapter;
        DataNew dataNew = model;
        Intrinsics.checkNotNullParameter(stickerDataAdapter, "this$0");
        Intrinsics.checkNotNullParameter(dataNew, "$model");
        try {
            AdsGlobalClass adsGlobalClass = stickerDataAdapter.adHelper;
            Activity activity = stickerDataAdapter.activity;
            adsGlobalClass.showInterstitialAd(activity, new ModelCloseListener(stickerDataAdapter, dataNew), new AppPrefs(activity).getGatedKey());
        } catch (Exception e) {
            // Without an ad the item is opened directly
            stickerDataAdapter.openItem(dataNew);
        }
    }
}
