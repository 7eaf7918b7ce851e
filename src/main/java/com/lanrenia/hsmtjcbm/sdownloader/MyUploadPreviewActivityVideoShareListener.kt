package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial, shares the video post to any app (sharemsgALL downloads it first if needed). */
class MyUploadPreviewActivityVideoShareListener(private val activity: MyUploadPreviewActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.sharemsgALL(activity.FileName, activity.Caption)
    }
}
