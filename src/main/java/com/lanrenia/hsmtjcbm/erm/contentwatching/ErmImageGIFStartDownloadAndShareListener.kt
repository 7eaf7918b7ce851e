/*
 * Shares an image once its download ends, after the download is started from ErmImageGIFActivity.
 * The networking library calls either onDownloadComplete or onError. Both methods find views
 * through the activity, so the activity's layout must still be in place when the callback fires.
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

class ErmImageGIFStartDownloadAndShareListener(
        val file: File,
        val activity: ErmImageGIFActivity,
        val i: Int
) : DownloadListener {
    override fun onDownloadComplete() {
        // Rebuilds the saved file's path from the folder and activity.fileName. This name must
        // match the one the download wrote, or the scan points at a file that does not exist.
        val f = File(file.absolutePath, activity.fileName);
        CommonUtils.scanFileRefreshGAllery(f.absolutePath, activity.activity)
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE;
        activity.imgViewDownload.visibility = View.GONE;
        activity.findViewById<ImageView>(R.id.img_done).isClickable = false;

        // 1 shares to a single target, 2 opens the general share sheet
        when (i) {
            1 -> {
                activity.sharemsg(activity.fileName, activity.caption)
            }
            2 -> {
                activity.sharemsgALL(activity.fileName, activity.caption)
            }
        }

    }

    override fun onError(error: ANError) {
        activity.findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }
}
