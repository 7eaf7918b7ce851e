/*
 * When the ad closes, applies filter 4 on the activity and sets its newActioType to 4.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

internal class InitViewCloseListener2(private val userPostActivity: UserPostActivity) :
    AdCloseListener {
    override fun setAdmobCloseEvent() {
        userPostActivity.filter(4)
        userPostActivity.newActioType = 4
    }
}
