package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the image chip, filters the user's posts to image posts (action type 2). */
class ImageAdListener(private val activity: UserPostActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(2)
    }
}
