/*
 * Handles the two buttons of a CommonDialog raised for one row. Both buttons close the dialog. The
 * positive button also passes the row's id, as a string, to CommonUtils2.hidePost and then calls
 * hataoF with that row's position.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.content.Context
import app.ads.dialog.CommonDialog
import ads.nativeview.CommonUtils2
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

public class PostAlertListener(
        private val commonDialog: CommonDialog,
        private val context: Context,
        private val actionHelp: ActionHelp,
        private val fromUserPostRedirectAdapter: FromUserPostRedirectAdapter,
        private val position: Int
) : CommonDialog.CommonDialogListener {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        CommonUtils2.hidePost(context, actionHelp.id.toString())
        // Safe call: if hataoListner is null, nothing beyond closing the dialog and the hidePost
        // call happens.
        fromUserPostRedirectAdapter.hataoListner?.hataoF(position)
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
