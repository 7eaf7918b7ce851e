package com.tktk.tokvdo.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativeview.AdHelper
import com.tktk.tokvdo.ads.listener.AdmobCloseListener

/** A banner in a container, told back through [AdmobCloseListener] once it is filled. */
class AdmobHelper {
    private val helper = AdHelper()

    fun showBannerAd(activity: Context?, listener: AdmobCloseListener?, adId: String?, container: ViewGroup?, overlay: View?) {
        helper.loadBannerInto(activity, adId, container, overlay) { listener?.setAdmobCloseEvent() }
    }
}
