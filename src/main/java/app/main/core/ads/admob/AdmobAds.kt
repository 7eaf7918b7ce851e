package app.main.core.ads.admob

import android.content.Context
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener

/**
 * The shared interstitial (AdsGlobalClass) for the status wall: the listener runs when the ad is
 * closed, or at once when none is loaded.
 */
class AdmobAds {
    fun showInterstitialAd(context: Context, listener: AdCloseListener?, key: String?) {
        AdsGlobalClass.getAdsGlobalObj(context).showInterstitialAd(context, listener, key)
    }
}
