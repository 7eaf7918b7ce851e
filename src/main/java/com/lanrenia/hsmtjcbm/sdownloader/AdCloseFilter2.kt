/*
 * Passes the fixed value 2 to the category activity's filter whenever the ad-close callback fires.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class AdCloseFilter2(private val categoryActivity: OtherCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        categoryActivity.filter(2)
    }
}
