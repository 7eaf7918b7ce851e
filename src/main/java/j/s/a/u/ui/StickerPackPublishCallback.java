package j.s.a.u.ui;

import app.ui.callback.AdCloseListener;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

/**
 * Runs when the interstitial before publishing is over (closed or not shown): publishes the
 * pack, as PublishStickerPackListener does when the ad cannot be shown.
 */
public final class StickerPackPublishCallback implements AdCloseListener {
    private final StickerPackDetailsActivity activity;

    public StickerPackPublishCallback(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setAdmobCloseEvent() {
        activity.publishStickerPack(activity.stickerPack);
    }
}
