/*
 * Shows the preloaded app-open ad on a held activity. An AdHolder keeps the caller's callback and
 * a weak reference to the activity, and createPresenter wraps it. When an ad is already showing or
 * none is loaded, showAd reports failure at once and starts a load. Otherwise it installs an
 * AppOpenFullScreenCallback and shows the ad.
 */
package ads.appopen;

import android.app.Activity;

import com.lanrenia.hsmtjcbm.bads.AppOpenManager;
import com.lanrenia.hsmtjcbm.help.AppController;

import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

public final class AppOpenPresenter {

    public final AdHolder holder;
    public Activity activity;

    public AppOpenPresenter(AdHolder holder, PresenterOptions options) {
        this.holder = holder;
        this.activity = activity;
    }

    public final void showAd() {
        AppOpenManager appOpenManager = new AppOpenManager(AppController.getInstance());
        // The holder is stored statically before branching so the full-screen callback reaches the
        // same callback once the ad closes.
        AppOpenManager.appOpenCallback = holder;
        if (AppOpenManager.isShowing || AppOpenManager.appOpenAd == null) {
            if (holder != null) {
                holder.callback.onAdFailed();
            }
            Logger.d("AppOpenManagerCan not show ad.");
            appOpenManager.loadAd();
        } else {
            Logger.d("AppOpenManagerWill show ad.");
            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(appOpenManager);
            AppOpenManager.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            AppOpenManager.appOpenAd.show(AppOpenManager.appOpenCallback.activityRef.get());
        }
    }

    public static final class AdHolder {

        public AppOpenCallback callback;
        /**
         * Weak, so the holder does not keep the activity alive; get() returns null once the
         * activity is collected.
         */
        public WeakReference<Activity> activityRef;

        public AdHolder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public final AppOpenPresenter createPresenter() {
            return new AppOpenPresenter(this, null);
        }
    }
}
