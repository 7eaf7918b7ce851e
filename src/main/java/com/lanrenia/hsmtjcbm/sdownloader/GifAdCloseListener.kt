package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the gif chip, filters the category list to gif posts (action type 4). */
class GifAdCloseListener(private val activity: OtherCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(4)
    }
}
