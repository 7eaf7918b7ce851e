package app.nativeview

import android.content.Context
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener

/**
 * The shared interstitial (AdsGlobalClass) for list items: the listener runs when the ad is
 * closed, or at once when none is loaded.
 */
class AdmobBannerHelper {
    fun showInterstitialAd(context: Context?, listener: AdCloseListener?, key: String?) {
        if (context == null) {
            listener?.setAdmobCloseEvent()
            return
        }
        AdsGlobalClass.getAdsGlobalObj(context).showInterstitialAd(context, listener, key)
    }
}
