/*
 * Publishes the current sticker pack from the details screen once it holds enough stickers. With
 * at least three actual stickers, it asks the activity's AdsGlobalClass to show an interstitial
 * ad. It passes a StickerPackPublishCallback for the activity and the saved ad preference. If that
 * call throws, it publishes directly. With fewer stickers, it shows a warning dialog instead.
 */
package j.s.a.u.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;
import com.tktk.tokvdo.R;

import ads.nativeview.PreferenceUtils;
import app.ads2.AdsGlobalClass;
import kotlin.jvm.internal.Intrinsics;

public final class PublishStickerPackListener implements View.OnClickListener {
    public final StickerPackDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        StickerPackDetailsActivity activity = this.activity;
        int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StickerPack pack = activity.stickerPack;
        Intrinsics.checkNotNull(pack);
        // The count uses getActualStickers. A pack with 2 stickers shows the warning, and one with
        // 3 goes on to the ad.
        if (pack.getActualStickers().size() >= 3) {
            try {
                AdsGlobalClass ads = activity.adsGlobalClass;
                Intrinsics.checkNotNull(ads);
                // Publishing here is left to the callback passed with the ad request.
                ads.showInterstitialAd(activity, new StickerPackPublishCallback(activity), new PreferenceUtils(activity).getAdPreference());
            } catch (Exception e) {
                // If the ad setup fails, the pack is still published, so the ad is never a hard
                // requirement.
                activity.publishStickerPack(activity.stickerPack);
            }
        } else {
            // The warning's only button is the shared DismissInfoDialogListener, which just closes
            // the dialog.
            AlertDialog dialog = (new android.app.AlertDialog.Builder((Context)activity)).setNegativeButton((CharSequence)"Ok", (android.content.DialogInterface.OnClickListener)DismissInfoDialogListener.INSTANCE).create();
            dialog.setTitle((CharSequence)activity.getString(R.string.warning));
            dialog.setMessage((CharSequence)activity.getString(R.string.labal_required_min_sticker_before_publish));
            dialog.show();
        }

    }

    public PublishStickerPackListener(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }
}
