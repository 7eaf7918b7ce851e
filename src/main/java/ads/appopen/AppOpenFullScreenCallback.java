/*
 * Reacts to the end of a shown app-open ad. Whether the ad is dismissed or fails to show, the
 * handler clears the static ad and showing flag on AppOpenManager. It then tells the current
 * holder's callback and asks the manager it was built with to load the next ad.
 */
package ads.appopen;

import com.lanrenia.hsmtjcbm.bads.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.orhanobut.logger.Logger;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Logger.d("AppOpenManageronAdDismissedFullScreenContent");
        // With the ad nulled, the next showAd takes its fail-and-reload path until loadAd supplies
        // a new one.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowing = false;

        if (AppOpenManager.appOpenCallback != null) {
            AppOpenManager.appOpenCallback.callback.onAdDismissed();
        }

        manager.loadAd();
    }

    /**
     * A failure to show clears the ad and the showing flag, notifies the holder and reloads.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Logger.d("AppOpenManageronAdFailedToShowFullScreenContent: " + adError.getMessage());
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowing = false;

        if (AppOpenManager.appOpenCallback != null) {
            AppOpenManager.appOpenCallback.callback.onAdFailed();
        }

        manager.loadAd();
    }
}
