/*
 * Handles a dialog whose positive button dismisses it and whose negative button does nothing.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import app.ads.dialog.CommonDialog

class ErmVideoShowAlertDialogListener(val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener{
    override fun onNegativeButtonClick() {

    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }
}
