/*
 * Handles the end of a download that leads into sharing. On success it registers the file with the
 * gallery, puts the preview into its done state, then shares according to mode. On error it hides
 * the progress bar and brings back the download button, with no message.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.view.View
import android.widget.ImageView
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File

class MyUploadPreviewShareListener(var file: File, var previewActivity: MyUploadPreviewActivity,val mode :Int) :
    DownloadListener {
    override fun onDownloadComplete() {
        // file holds the folder; the full path is that folder plus FileName.
        val f = File(file.absolutePath, previewActivity.FileName)
        CommonUtils.scanFileRefreshGAllery(f.absolutePath, previewActivity.activity!!)
        previewActivity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        previewActivity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        previewActivity.imgViewDownload.visibility = View.GONE
        previewActivity.findViewById<ImageView>(R.id.img_done).isClickable = false
        // Mode 1 calls sharemsg and mode 2 sharemsgALL, both with FileName and Caption; any other
        // mode finishes without sharing.
        if (mode==1){
            previewActivity.sharemsg(previewActivity.FileName,previewActivity.Caption)
        }else if(mode==2){
            previewActivity.sharemsgALL(previewActivity.FileName,previewActivity.Caption)
        }



    }

    override fun onError(error: ANError) {
        previewActivity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        previewActivity.imgViewDownload.visibility = View.VISIBLE
    }
}
