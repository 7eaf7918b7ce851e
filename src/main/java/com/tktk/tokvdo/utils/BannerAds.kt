package com.tktk.tokvdo.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativeview.AdHelper

/** A banner in a container, told back through [AdsCallback] once it is filled. */
class BannerAds {
    private val helper = AdHelper()

    fun showBanner(activity: Context?, callback: AdsCallback?, adId: String?, container: ViewGroup?, overlay: View?) {
        helper.loadBannerInto(activity, adId, container, overlay) { callback?.adsCallback() }
    }

    companion object {
        interface AdsCallback {
            fun adsCallback()
        }
    }
}
