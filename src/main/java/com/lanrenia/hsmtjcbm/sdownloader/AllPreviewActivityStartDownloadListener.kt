/*
 * Handles the outcome of a plain download that has no sharing step. On failure it logs the
 * ANError's body, code and detail, hides the progress bar, shows the download button again and
 * shows a toast. On success it builds the saved file's path from directory and the activity's
 * fileName, and passes that path to CommonUtils.scanFileRefreshGAllery. It then swaps the progress
 * bar and download button for a non-clickable done icon.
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
import com.orhanobut.logger.Logger
import java.io.File

class AllPreviewActivityStartDownloadListener(private val directory: File, private val activity: AllPreviewActivity) : DownloadListener {
    override fun onError(anError: ANError) {
        Logger.d("error->" + anError.errorBody)
        Logger.d("error->" + anError.errorCode)
        Logger.d("error->" + anError.errorDetail)
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.imgViewDownload.visibility = View.VISIBLE
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadComplete() {
        Logger.d("onDownloadComplete")
        val saveFile = File(directory.absolutePath, activity.fileName)
        // The !! throws a NullPointerException if activity.activity is null when the download
        // finishes.
        CommonUtils.scanFileRefreshGAllery(saveFile.absolutePath, activity.activity!!)
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        activity.imgViewDownload.visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).isClickable = false
    }
}
