/*
 * Handles the end of a download: on success it gets the file scanned into the gallery, swaps the
 * progress ring for a done icon and may start a share. The file name is read from the activity's
 * FileName when the download completes, so it must be set before the download starts.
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

class DownloadAndShareListener(
    private val file: File,
    private val activity: AllPreviewNotificationActivity,
    private val share: Int
) :
    DownloadListener {
    override fun onDownloadComplete() {
        // The file is the directory joined with FileName, e.g. directory /x and FileName "a.mp4"
        // give /x/a.mp4.
        val path = File(file.absolutePath, activity.FileName)
        CommonUtils.scanFileRefreshGAllery(path.absolutePath, activity.activity!!)
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        activity.imgViewDownload.visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).isClickable = false
        // Share code 1 calls sharemsg and 2 calls sharemsgALL; any other value only updates the
        // views.
        when (share) {
            1 -> activity.sharemsg(activity.FileName, activity.Caption)
            2 -> activity.sharemsgALL(activity.FileName, activity.Caption)

        }
    }

    /**
     * Shows the download button again so the user can retry.
     */
    override fun onError(anError: ANError) {
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.imgViewDownload.visibility = View.VISIBLE
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }
}
