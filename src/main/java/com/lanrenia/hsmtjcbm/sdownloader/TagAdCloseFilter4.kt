/*
 * Runs TagCategoryActivity.filter(4) when the ad-close event fires.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

internal class TagAdCloseFilter4(private val tagActivity: TagCategoryActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        tagActivity.filter(4)
    }
}
