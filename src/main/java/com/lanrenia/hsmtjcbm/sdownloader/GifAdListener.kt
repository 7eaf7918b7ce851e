package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the gif chip, filters the user's posts to gif posts (action type 4). */
class GifAdListener(private val activity: UserPostActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(4)
    }
}
