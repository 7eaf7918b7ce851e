/*
 * Passes the fixed value 1 to the category activity's filter whenever the ad-close callback fires.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class AdCloseFilter1(private val categoryActivity: OtherCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        categoryActivity.filter(1)
    }
}
