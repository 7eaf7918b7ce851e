/*
 * Finishes a video download from ErmVideoActivity and then shares the file. The caller passes in
 * the views to update, so none are looked up here. On success it scans the file, swaps the icons,
 * locks the layout and clears notifications. It then calls sharemsg or sharemsgALL, chosen by i.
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

class ErmVideoDownLoadFileAndShareListener(
        val file: File, val FileName: String,
        val activity: ErmVideoActivity,
        val video_prog: CircleProgressBar,
        val img_done: ImageView, val img_dw: ImageView, val rl_down: LinearLayout, val i: Int, val videoThumb: String, val caption: String
) : DownloadListener {
    override fun onDownloadComplete() {
        val f = File(file.absolutePath, FileName);
        // activity.activity is forced non-null here. It must be set when this callback runs, or a
        // NullPointerException is thrown.
        CommonUtils.scanFileRefreshGAllery(f.absolutePath, activity.activity!!)
        video_prog.visibility = View.GONE
        img_done.visibility = View.VISIBLE;
        img_dw.visibility = View.GONE;
        rl_down.isClickable = false
        NotificationManagerCompat.from(activity.activity!!).cancelAll();
        // An i of 1 calls sharemsg and 2 calls sharemsgALL. Any other value still finishes the
        // download but shares nothing.
        when(i){
            1 -> activity.sharemsg(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption)

            2 -> activity.sharemsgALL(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption)

        }

    }

    override fun onError(error: ANError) {
        video_prog.visibility = View.GONE
        img_done.visibility = View.GONE
        img_dw.visibility = View.VISIBLE
        rl_down.isClickable = true
        Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }
}
