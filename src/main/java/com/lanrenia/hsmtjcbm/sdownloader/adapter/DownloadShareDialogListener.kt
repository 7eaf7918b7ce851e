/*
 * Answers a CommonDialog that asks whether to download and share. Either button closes the dialog,
 * and the positive one then asks the adapter to download the file with the row's views, name,
 * data1 and caption.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import app.ads.dialog.CommonDialog

class DownloadShareDialogListener
    (private val commonDialog: CommonDialog, private val adapter: FromUserPostRedirectAdapter, private val videoProg: CircleProgressBar, private val imgViewDownload: ImageView, private val imgDone: ImageView, private val linearDownload: LinearLayout, private val fileName: String, private val data1: String, private val caption:String) :
    CommonDialog.CommonDialogListener {
    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // The trailing 1 matches the shareType value that DownloadAndShareListener maps to
        // sharemsg.
        adapter.downLoadFileAndShare(videoProg,imgViewDownload,imgDone,linearDownload,fileName,data1,caption,1)
    }
}
