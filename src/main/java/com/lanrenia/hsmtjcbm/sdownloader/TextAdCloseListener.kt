package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

/** After the interstitial of the text chip, filters the category list to text posts (action type 1). */
class TextAdCloseListener(private val activity: OtherCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        activity.filter(1)
    }
}
