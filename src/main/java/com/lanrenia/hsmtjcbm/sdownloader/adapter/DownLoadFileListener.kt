/*
 * Download callback for the plain download path. On completion it makes the saved file visible to
 * the gallery and swaps the progress ring for a done icon. On failure it restores the download
 * icon and shows a toast. Unlike DownLoadFileAndShareListener, it starts no share afterwards.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import java.io.File

class DownLoadFileListener(private val file: File,
                           private val FileName:String,
                           private val adapter: FromMyUploadRedirectAdapter,
                           private val video_prog: CircleProgressBar,
                           private val img_done: ImageView,
                           private val img_dw: ImageView,
                           private val rl_down: LinearLayout) : DownloadListener {

    override fun onDownloadComplete() {
        // FileName is resolved inside the directory file; the !! means mContext must be non-null
        // when the download ends.
        val file1 = File(file.absolutePath, FileName)
        CommonUtils.scanFileRefreshGAllery(file1.absolutePath, adapter.mContext!!)

        video_prog.setVisibility(View.GONE)
        img_done.setVisibility(View.VISIBLE)
        img_dw.setVisibility(View.GONE)
        // The row stays unclickable after success, so the same file is not fetched again.
        rl_down.setClickable(false)
    }
    override fun onError(anError: ANError) {
        video_prog.setVisibility(View.GONE)
        img_done.setVisibility(View.GONE)
        img_dw.setVisibility(View.VISIBLE)
        // Clickable again, so a failed download can be retried by tapping the row.
        rl_down.setClickable(true)
        adapter.mContext?.let { Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show() }
    }
}
