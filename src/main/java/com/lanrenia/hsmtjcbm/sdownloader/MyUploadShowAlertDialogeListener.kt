/*
 * A dialog listener whose positive button dismisses its own dialog; the negative button does
 * nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ads.dialog.CommonDialog

internal class MyUploadShowAlertDialogeListener(private val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {}
}
