package com.tktk.tokvdo.ads.google

import android.content.Context
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener

/**
 * The shared interstitial (AdsGlobalClass) for screens that take an [AdsCallback]: the callback
 * runs when the ad is closed, or at once when none is loaded.
 */
class InterstitialAds {

    fun show(context: Context, callback: AdsCallback?, key: String?) {
        AdsGlobalClass.getAdsGlobalObj(context).showInterstitialAd(context, { callback?.adsCallback() }, key)
    }

    fun showInterstitialAd(context: Context, listener: AdCloseListener?, key: String?) {
        AdsGlobalClass.getAdsGlobalObj(context).showInterstitialAd(context, listener, key)
    }

    companion object {
        /** Loads the interstitial with the gated key, when this install may show ads. */
        @JvmStatic
        fun load(context: Context) {
            AdsGlobalClass.loadAds(context)
        }

        interface AdsCallback {
            fun adsCallback()
        }
    }
}
