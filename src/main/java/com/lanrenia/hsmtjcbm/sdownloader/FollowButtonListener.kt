package com.lanrenia.hsmtjcbm.sdownloader

import app.ads.dialog.p_2

/**
 * The positive button calls follow for the same userId, then closes the dialog.
 */
class FollowButtonListener(private val activity: UserPostActivity,private val unfollowDialog: p_2) : p_2.a {
    override fun onNegativeButtonClick() {
        unfollowDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        activity.follow(activity.userId)
        unfollowDialog.dismiss()
    }
}
