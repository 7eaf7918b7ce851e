package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the video chip, filters the user's posts to video posts (action type 3). */
class VideoAdListener(private val activity: UserPostActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(3)
    }
}
