/*
 * Handles a finished download the same way as the share variant, but shares nothing. On success
 * the gallery scan runs and the done icon replaces the download button. On failure the download
 * button comes back so the user can try again.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File

class ErmImageGIFStartDownloadListener(val file: File, val activity: ErmImageGIFActivity) : DownloadListener {
    override fun onDownloadComplete() {
        val f = File(file.absolutePath, activity.fileName);
        CommonUtils.scanFileRefreshGAllery(f.absolutePath, activity.activity)
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE;
        activity.imgViewDownload.visibility = View.GONE;
        activity.findViewById<ImageView>(R.id.img_done).isClickable = false;
    }

    override fun onError(error: ANError) {
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        // Showing the download button again lets the user restart the download after it fails.
        activity.imgViewDownload.visibility = View.VISIBLE;
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }
}
