package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the image chip, filters the category list to image posts (action type 2). */
class ImageAdCloseListener(private val activity: OtherCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(2)
    }
}
