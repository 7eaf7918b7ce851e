/*
 * Shows an interstitial ad from PastUrlActivity, and AdCallback decides what happens when the ad
 * closes. adsGlobal must already be set, or the run throws.
 */
package app.browse;

import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

import ads.nativeview.AppPrefs;
import app.ads2.AdsGlobalClass;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadRunnable implements Runnable {
   public final PastUrlActivity activity;
      public ReloadRunnable(PastUrlActivity activity) {
              this.activity = activity;
}

@Override
public void run() {
    AdsGlobalClass adsGlobal = this.activity.adsGlobal;
    Intrinsics.checkNotNull(adsGlobal);
    // A fresh AppPrefs supplies the gated key on every run.
    adsGlobal.showInterstitialAd(this.activity, new AdCallback(this.activity), (new AppPrefs(this.activity)).getGatedKey());
  }
   }
