/*
 * Dialog listener whose positive button only dismisses the dialog, while the negative button does
 * nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ads.dialog.CommonDialog

class ShowAlertDialogListener(val commonDialog: CommonDialog):CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }
    override fun onNegativeButtonClick() {

    }
}
