/*
 * Confirm handler that closes the dialog and then starts the adapter's download-and-share for one
 * row, using the views and file data captured when the dialog was built. Cancel only closes the
 * dialog.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import app.ads.dialog.CommonDialog
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar

internal class DialogDownloadShareListener(private val commonDialog: CommonDialog, private val adapter: MainAllVideoAdapter, private val videoProg: CircleProgressBar, private val imgViewDownload: ImageView, private val imgDone: ImageView, private val linearDownload: LinearLayout, private val fileName: String, private val videoThumb: String, private val caption: String) : CommonDialog.CommonDialogListener {
    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // The last argument, 1, is a share type. In DownLoadFileAndShareListener a shareType of 1
        // selects sharemsg and 2 selects sharemsgALL.
        adapter.downLoadFileAndShare(videoProg, imgViewDownload, imgDone, linearDownload, fileName, videoThumb, caption, 1)
    }
}
