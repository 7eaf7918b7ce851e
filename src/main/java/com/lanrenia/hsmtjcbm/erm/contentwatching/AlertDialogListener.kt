/*
 * Handles the two buttons of a CommonDialog: the positive button dismisses it, and the negative
 * button does nothing.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import app.ads.dialog.CommonDialog

class AlertDialogListener(private val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener {

    override fun onNegativeButtonClick() {
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

}
