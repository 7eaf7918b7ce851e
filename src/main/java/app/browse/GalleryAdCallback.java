package app.browse;

import android.content.Intent;

import app.ui.callback.AdCloseListener;
import com.lanrenia.hsmtjcbm.videodownloader.GalleryActivity;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

/**
 * Runs when the interstitial before the gallery is over (closed or not shown): clears adShowing
 * and opens GalleryActivity for the current service, as GalleryOpenClickListener does on its
 * other paths.
 */
public final class GalleryAdCallback implements AdCloseListener {
    public final PastUrlActivity activity;

    public GalleryAdCallback(PastUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setAdmobCloseEvent() {
        activity.adShowing = false;
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("SERVICEENUM", activity.serviceEnum);
        activity.startActivity(intent);
    }
}
