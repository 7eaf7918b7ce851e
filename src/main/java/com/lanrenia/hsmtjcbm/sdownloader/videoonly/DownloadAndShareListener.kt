/*
 * Handles the end of a file download and then passes the file to one of the fragment's share
 * methods. On success it passes the saved file's path to CommonUtils.scanFileRefreshGAllery and
 * swaps the progress circle and download icon for the done icon. It also makes the row unclickable
 * and cancels all of the app's notifications. On error it brings back the download icon and the
 * clickable row and shows a toast.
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

class DownloadAndShareListener(
    private val directory: File,
    private val fileName:String,
    private val fragment:VideoFragmentVideoOnly,
    private val videoProgress:CircleProgressBar,
    private val imgDone:ImageView,
    private val imgDownload:ImageView,
    private val rlDown:LinearLayout,
    private val i:Int,
    private val videoThumb: String,
    private val caption:String)
    :DownloadListener {

    override fun onDownloadComplete() {
        val f = File(directory.absolutePath, fileName)
        // If the fragment has no activity, the method returns here, so no view changes and no
        // share runs.
        val activity = fragment.activity ?: return
        CommonUtils.scanFileRefreshGAllery(f.absolutePath,activity)
        videoProgress.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDownload.visibility = View.GONE
        rlDown.isClickable = false
        NotificationManagerCompat.from(activity).cancelAll()
        // When i is 1 the file goes to sharemsg and when it is 2 to sharemsgALL; any other value
        // only updates the views.
        when (i) {
            1 -> {
                fragment.sharemsg(
                    fileName,
                    videoProgress,
                    imgDownload,
                    imgDone,
                    rlDown,
                    fileName,
                    videoThumb,
                    caption)
            }
            2 -> {
                fragment.sharemsgALL(
                    fileName,
                    videoProgress,
                    imgDownload,
                    imgDone,
                    rlDown,
                    fileName,
                    videoThumb,caption)
            }
        }
    }

    override fun onError(error: ANError) {
        videoProgress.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDownload.visibility = View.VISIBLE
        rlDown.isClickable = true
        // The toast is skipped when the fragment has no activity, but the views above are still
        // reset.
        fragment.activity?.let { Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show() }
    }
}
