package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the text chip, filters the user's posts to text posts (action type 1). */
class TextAdListener(private val activity: UserPostActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(1)
    }
}
