/*
 * Click handler that opens GalleryActivity from PastUrlActivity, passing the activity's
 * serviceEnum as the SERVICEENUM extra. When AppPrefs holds an ad id, a random draw decides
 * whether an interstitial is requested through the activity's AdsGlobalClass with a
 * GalleryAdCallback, or whether the gallery starts at once. With no ad id the gallery always
 * starts at once. The activity's adShowing flag records which of the two outcomes was taken.
 */
package app.browse;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.GalleryActivity;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

import app.ads2.AdsGlobalClass;
import ads.nativeview.AppPrefs;

import java.util.Random;

public final class GalleryOpenClickListener implements View.OnClickListener {
    public final PastUrlActivity activity;

    public GalleryOpenClickListener(PastUrlActivity pastUrlActivity) {
        this.activity = pastUrlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PastUrlActivity activity = this.activity;
        // A null ad id skips the random draw entirely.
        if (new AppPrefs(activity).getAdId() != null) {
            new Handler(Looper.getMainLooper());
            // On about half of the clicks an ad is shown before the gallery opens
            if (new Random().nextInt(2) + 1 == 2) {
                // Set just before the interstitial request, and cleared on both direct-launch
                // paths.
                activity.adShowing = true;
                AdsGlobalClass adsGlobalClass = activity.adsGlobalClass;
                adsGlobalClass.showInterstitial(activity, new GalleryAdCallback(activity), new AppPrefs(activity).getAdId());
            } else {
                activity.adShowing = false;
                Intent intent = new Intent(activity, GalleryActivity.class);
                intent.putExtra("SERVICEENUM", activity.serviceEnum);
                activity.startActivity(intent);
            }
        } else {
            activity.adShowing = false;
            Intent intent = new Intent(activity, GalleryActivity.class);
            intent.putExtra("SERVICEENUM", activity.serviceEnum);
            activity.startActivity(intent);
        }
    }
}
