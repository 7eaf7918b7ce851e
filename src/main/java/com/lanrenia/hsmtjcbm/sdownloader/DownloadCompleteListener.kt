/*
 * Handles the end of a download without sharing: on success it gets the file scanned into the
 * gallery and shows a done icon in place of the progress ring and download button. On error it
 * restores the download button and shows a toast.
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

class DownloadCompleteListener(
    private val file: File,
    private val activity: AllPreviewNotificationActivity
) :
    DownloadListener {
    override fun onDownloadComplete() {
        // The saved file is the directory plus activity.FileName. Scanning it makes it show up in
        // the gallery.
        val path = File(file.absolutePath, activity.FileName)
        CommonUtils.scanFileRefreshGAllery(path.absolutePath, activity.activity!!)
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        activity.imgViewDownload.visibility = View.GONE
        // The done icon is made unclickable, so tapping it does not start another download.
        activity.findViewById<ImageView>(R.id.img_done).isClickable = false
    }

    /**
     * Hides the progress ring, shows the download button again and toasts the failure; no partial
     * file is removed here.
     */
    override fun onError(anError: ANError) {
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.imgViewDownload.visibility = View.VISIBLE
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }
}
