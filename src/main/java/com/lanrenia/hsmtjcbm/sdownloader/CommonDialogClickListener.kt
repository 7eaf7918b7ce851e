/*
 * Dismisses the wrapped dialog when the positive button is pressed; the negative button does
 * nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ads.dialog.CommonDialog

class CommonDialogClickListener(private val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {

    }
}
