/*
 * Handles the two buttons of a CommonDialog raised for one row. Both buttons close the dialog. The
 * positive button also passes the row's uploadedBy value, as a string, to CommonUtils2.blockUser
 * and then calls hataoF with that row's position.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.content.Context
import app.ads.dialog.CommonDialog
import ads.nativeview.CommonUtils2
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class BlockAlertListener(
    private val commonDialog: CommonDialog,
    private val context: Context,
    private val actionHelp: ActionHelp,
    private val fromUserPostRedirectAdapter: FromUserPostRedirectAdapter,
    private val position: Int
) : CommonDialog.CommonDialogListener {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        CommonUtils2.blockUser(context, actionHelp.uploadedBy.toString())
        // Uses the position fixed when this listener was built. If hataoListner is unset, the
        // dialog still closes and the call is skipped.
        fromUserPostRedirectAdapter.hataoListner?.hataoF(position)
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
