/*
 * Confirmation-dialog listener for downloading and then sharing one row. The positive button
 * closes the dialog and asks the adapter to download and share, passing along the row's progress
 * ring, icons, container, file name, data1 and caption unchanged. The negative button only closes
 * the dialog.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import app.ads.dialog.CommonDialog

class DialogDownloadShareListener(private val commonDialog: CommonDialog,
                                  private val adapter: FromMyUploadRedirectAdapter,
                                  private val video_prog: CircleProgressBar,
                                  private val imgViewDownload: ImageView,
                                  private val img_done: ImageView,
                                  private val linearDownload: LinearLayout,
                                  private val fileName: String,
                                  private val data1:String,
                                  private val caption:String) : CommonDialog.CommonDialogListener {
        override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // The trailing 1 is the same value DownLoadFileAndShareListener checks in i to pick
        // sharemsg over sharemsgALL.
        adapter.downLoadFileAndShare(video_prog, imgViewDownload,img_done, linearDownload, fileName,data1,caption,1)
    }
}
