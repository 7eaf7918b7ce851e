/*
 * Handles the outcome of a download that is followed by sharing. On success it builds the saved
 * file's path from directory and the activity's fileName, and passes that path to
 * CommonUtils.scanFileRefreshGAllery. It then hides the progress bar and download button and shows
 * a non-clickable done icon before sharing.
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

class AllPreviewActivityStartDownloadAndShareListener(private val directory: File, private val activity: AllPreviewActivity, private val i: Int) : DownloadListener {
    /**
     * A failed download shares nothing; the download button comes back.
     */
    override fun onError(anError: ANError) {
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.imgViewDownload.visibility = View.VISIBLE
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadComplete() {
        val saveFile = File(directory.absolutePath, activity.fileName)
        // The !! throws if activity.activity is null when the download completes.
        CommonUtils.scanFileRefreshGAllery(saveFile.absolutePath, activity.activity!!)
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        activity.imgViewDownload.visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).isClickable = false
        // i picks the share: 1 calls sharemsg and 2 calls sharemsgALL, both with fileName and
        // caption. Any other value leaves the file downloaded but unshared.
        when (i) {
            1 -> activity.sharemsg(activity.fileName, activity.caption)
            2 -> activity.sharemsgALL(activity.fileName, activity.caption)
        }
    }
}
