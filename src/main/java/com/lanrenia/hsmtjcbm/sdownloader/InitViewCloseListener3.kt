/*
 * When the ad closes, applies filter 3 and sets newActioType to 6, which later page loads use
 * instead of each post's actionType.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

internal class InitViewCloseListener3(private val userPostActivity: UserPostActivity) :
    AdCloseListener {
    override fun setAdmobCloseEvent() {
        userPostActivity.filter(3)
        userPostActivity.newActioType = 6
    }
}
