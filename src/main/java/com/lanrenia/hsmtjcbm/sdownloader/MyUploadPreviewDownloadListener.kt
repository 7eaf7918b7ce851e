/*
 * Receives the outcome of the video download started after an ad closes. On success it rebuilds
 * the saved file's path, asks CommonUtils to scan it into the gallery and switches the preview to
 * its done state. On failure it restores the download button and shows a short toast.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File

class MyUploadPreviewDownloadListener(
    var file: File,
    var previewActivity: MyUploadPreviewActivity
) : DownloadListener {


    override fun onDownloadComplete() {
        // The file field holds the folder, not the file; joining it with FileName must match the
        // name given to the download builder.
        val f = File(file.absolutePath, previewActivity.FileName)
        val applicationId = f.absolutePath
        CommonUtils.scanFileRefreshGAllery(applicationId, previewActivity.activity!!)
        previewActivity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        previewActivity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        previewActivity.imgViewDownload.visibility = View.GONE
        previewActivity.findViewById<ImageView>(R.id.img_done).isClickable = false


    }


    override fun onError(error: ANError) {
        previewActivity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        previewActivity.imgViewDownload.visibility = View.VISIBLE
        Toast.makeText(previewActivity, "Download failed", Toast.LENGTH_SHORT).show()
    }
}
