/*
 * Handles a video download without sharing, using views that ErmVideoActivity hands in. Success
 * shows the done icon, hides the download icon, makes the layout unclickable and cancels the app's
 * notifications. Failure swaps the icons back.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import java.io.File

class ErmVideoDownLoadFileDownloadListener(
        val file: File, val FileName: String,
        val activity: ErmVideoActivity,
        val video_prog: CircleProgressBar,
        val img_done: ImageView, val img_dw: ImageView, val rl_down: LinearLayout
) : DownloadListener {
    override fun onDownloadComplete() {
        val f = File(file.absolutePath, FileName);
        CommonUtils.scanFileRefreshGAllery(f.absolutePath, activity.activity!!)
        video_prog.visibility = View.GONE
        img_done.visibility = View.VISIBLE;
        img_dw.visibility = View.GONE;
        rl_down.isClickable = false
        // Cancels every notification this app has posted, not only one tied to this download.
        NotificationManagerCompat.from(activity.activity!!).cancelAll();

    }

    override fun onError(error: ANError) {
        video_prog.visibility = View.GONE
        img_done.visibility = View.GONE
        img_dw.visibility = View.VISIBLE
        // Unlike the success path, which throws if activity.activity is null, this skips the toast
        // when it is null.
        activity.activity?.let {
            Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show()
        }
    }
}
