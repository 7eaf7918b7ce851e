/*
 * Dialog listener whose positive button only dismisses the dialog, while the negative button does
 * nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ads.dialog.CommonDialog

internal class AlertDialogListener(private val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {}
}
