/*
 * Dialog listener that closes the given dialog when its positive button is pressed and ignores the
 * negative button.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ads.dialog.CommonDialog

class DismissOnPositiveListener(private val commonDialog: CommonDialog) : CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {}
}
