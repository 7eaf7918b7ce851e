/*
 * Dialog listener whose positive button dismisses the dialog and finishes the details activity;
 * its negative button does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import app.ads.dialog.CommonDialog

class ArticleAlertDialogListener(private val commonDialog: CommonDialog, private val detailsActivity: ArticleDetailsActivity) :
    CommonDialog.CommonDialogListener {
    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        detailsActivity.activity!!.finish()
    }

    override fun onNegativeButtonClick() {

    }
}
