package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the video chip, filters the category list to video posts (action type 3). */
class VideoAdCloseListener(private val activity: OtherCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(3)
    }
}
