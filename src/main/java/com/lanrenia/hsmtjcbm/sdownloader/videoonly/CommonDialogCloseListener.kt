/*
 * Dismisses the given CommonDialog when its positive button is clicked; the negative button
 * callback does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import app.ads.dialog.CommonDialog

class CommonDialogCloseListener(
    private val commonDialog: CommonDialog
) : CommonDialog.CommonDialogListener {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
    }

    override fun onNegativeButtonClick() {

    }

}
