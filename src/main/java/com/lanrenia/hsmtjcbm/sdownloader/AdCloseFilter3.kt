/*
 * Passes the fixed value 3 to the category activity's filter whenever the ad-close callback fires.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class AdCloseFilter3(private val categoryActivity: OtherCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        categoryActivity.filter(3)
    }
}
