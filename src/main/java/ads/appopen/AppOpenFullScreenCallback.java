package ads.appopen;

import com.lanrenia.hsmtjcbm.bads.AppOpenManager;

import j.a0.a.e_2;
import j.q.a.e.a.m_2;

public class AppOpenFullScreenCallback extends m_2 {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Clears the ad and the showing flag before notifying and reloading, so the next showAd starts
     * from a fresh state.
     */
    @Override
    public void a() {
        e_2.a("AppOpenManageronAdDismissedFullScreenContent");
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowing = false;

        if (AppOpenManager.appOpenCallback != null) {
            AppOpenManager.appOpenCallback.callback.onAdDismissed();
        }

        manager.loadAd();
    }

    /**
     * A failure to show is only logged. appOpenAd and isShowing are left as they were.
     */
    @Override
    public void b(j.q.a.e.a.a adError) {
        e_2.a("AppOpenManageronAdFailedToShowFullScreenContent: " + adError.b);
    }
}
