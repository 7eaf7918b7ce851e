/*
 * Confirm handler for blocking a post's uploader. On the positive button it closes the dialog,
 * stores actionHelp.uploadedBy as a blocked user through CommonUtils2, and then passes the row
 * position to the adapter's hataoListner. The negative button only closes the dialog.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.content.Context
import ads.nativeview.CommonUtils2
import app.ads.dialog.CommonDialog
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

internal class BlockAlertListener(
        private val commonDialog: CommonDialog,
        private val context: Context,
        private val actionHelp: ActionHelp,
        private val adapter: MainAllVideoAdapter,
        private val position: Int
) : CommonDialog.CommonDialogListener {
    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // If uploadedBy is null, toString() gives the text "null", and that text is what gets
        // stored.
        CommonUtils2.blockUser(context, actionHelp.uploadedBy.toString())
        // The listener is optional: without one the block is still saved, but the adapter is not
        // told which position changed.
        if (adapter.hataoListner != null) {
            adapter.hataoListner!!.hataoF(position)
        }
    }
}
