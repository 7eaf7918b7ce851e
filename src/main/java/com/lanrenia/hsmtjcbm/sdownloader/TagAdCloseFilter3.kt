/*
 * Runs TagCategoryActivity.filter(3) when the ad-close event fires.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

internal class TagAdCloseFilter3(private val tagActivity: TagCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        tagActivity.filter(3)
    }
}
