package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial, shares the gif post to WhatsApp (sharemsg downloads it first if needed). */
class MyUploadPreviewActivityGifWhatsAppListener(private val activity: MyUploadPreviewActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.sharemsg(activity.FileName, activity.Caption)
    }
}
