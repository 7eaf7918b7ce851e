/*
 * Updates a download row's views when a file download finishes or fails. It works like
 * DownloadAndShareListener but has no share step after success.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.androidnetworking.error.ANError
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar

import androidx.core.app.NotificationManagerCompat

import com.androidnetworking.interfaces.DownloadListener

import java.io.File

class DownloadFileListener(
    private val directory: File,
    private val fileName:String,
    private val fragment:VideoFragmentVideoOnly,
    private val videoProgress:CircleProgressBar,
    private val imgDone:ImageView,
    private val imgDownload:ImageView,
    private val rlDown:LinearLayout)
    :DownloadListener {

    override fun onDownloadComplete() {
        val f = File(directory.absolutePath, fileName)
        // Returns before any view changes when the fragment has no activity, so the row keeps
        // showing progress.
        val activity = fragment.activity ?: return
        CommonUtils.scanFileRefreshGAllery(f.absolutePath,activity)
        videoProgress.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDownload.visibility = View.GONE
        rlDown.isClickable = false
        // Clears every notification the app has posted, not just the one for this download.
        NotificationManagerCompat.from(activity).cancelAll()
    }

    override fun onError(error: ANError) {
        videoProgress.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDownload.visibility = View.VISIBLE
        // Restoring the download icon and making the row clickable again lets the user tap the row
        // once more after the failure.
        rlDown.isClickable = true
        fragment.activity?.let { Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show() }
    }
}
