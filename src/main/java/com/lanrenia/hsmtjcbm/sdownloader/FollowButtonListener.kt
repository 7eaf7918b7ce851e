/*
 * Handles the unfollow dialog's two buttons. Negative only dismisses the dialog. Positive first
 * calls activity.follow with activity.userId and then dismisses it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ads.dialog.UnfollowDialog

class FollowButtonListener(private val activity: UserPostActivity,private val unfollowDialog: UnfollowDialog) : UnfollowDialog.UnfollowDialogListener {
    override fun onNegativeButtonClick() {
        unfollowDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        activity.follow(activity.userId)
        unfollowDialog.dismiss()
    }
}
