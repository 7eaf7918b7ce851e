/*
 * Confirm handler for hiding a post. On the positive button it closes the dialog, stores
 * actionHelp.id as hidden through CommonUtils2, and then passes the row position to the adapter's
 * hataoListner. The negative button only closes the dialog.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.content.Context
import ads.nativeview.CommonUtils2
import app.ads.dialog.CommonDialog
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

internal class PostAlertListener(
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
        CommonUtils2.hidePost(context, actionHelp.id.toString())
        // Without a listener the post is still marked hidden in storage, but the adapter is not
        // told which position to update.
        if (adapter.hataoListner != null) {
            adapter.hataoListner!!.hataoF(position)
        }
    }
}
