/*
 * Closes the given dialog when its positive button is pressed; the negative button does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ads.dialog.CommonDialog

class AlertDialogListener(private val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {
    }
}
