package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial, shares the video post to WhatsApp (sharemsg downloads it first if needed). */
class MyUploadPreviewActivityVideoWhatsAppListener(private val activity: MyUploadPreviewActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.sharemsg(activity.FileName, activity.Caption)
    }
}
