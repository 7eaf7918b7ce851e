/*
 * Handles clicks on a CommonDialog by dismissing that same dialog when its positive button is
 * pressed.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ads.dialog.CommonDialog

class AllPreviewActivityAlertDialogListener(private val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {

    }

}
