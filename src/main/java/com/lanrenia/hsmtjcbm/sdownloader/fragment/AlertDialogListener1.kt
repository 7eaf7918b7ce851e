/*
 * Confirming this dialog dismisses it and then finishes the fragment's host activity; declining
 * does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import app.ads.dialog.CommonDialog

class AlertDialogListener1( val commonDialog: CommonDialog, val fragment: TabPopularFeedFaragment) : CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        fragment.activity!!.finish()
    }

    override fun onNegativeButtonClick() {
    }
}
