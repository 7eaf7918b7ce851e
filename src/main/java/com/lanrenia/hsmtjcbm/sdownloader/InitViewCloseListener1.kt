/*
 * When the ad closes, applies filter 2 and sets newActioType to 7, which later page loads use
 * instead of each post's actionType.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

internal class InitViewCloseListener1(private val userPostActivity: UserPostActivity) :
    AdCloseListener {
    override fun setAdmobCloseEvent() {
        userPostActivity.filter(2)
        userPostActivity.newActioType = 7
    }
}
