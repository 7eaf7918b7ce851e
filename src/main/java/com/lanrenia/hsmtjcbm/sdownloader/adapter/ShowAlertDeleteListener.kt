/*
 * Delete confirmation: the positive button closes the dialog and asks the adapter to delete
 * actionHelp at position, the index captured when this listener was built; the negative button
 * only closes it.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import app.ads.dialog.CommonDialog

class ShowAlertDeleteListener(private val commonDialog: CommonDialog, private val adapter: FromMyUploadRedirectAdapter, private val actionHelp: ActionHelp, private val position: Int) : CommonDialog.CommonDialogListener {
    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        adapter.delete(actionHelp, position)
    }
}
