/*
 * Reacts to the end of a download for one row of FromUserPostRedirectAdapter by switching that
 * row's progress ring, download icon and done icon. On success it rescans the saved file so the
 * gallery sees it and locks the row. On error it shows the download icon again and a toast. Unlike
 * DownloadAndShareListener it never shares the file.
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

class DownloadFileListener(private val file: File, private val fileName: String, private val adapter: FromUserPostRedirectAdapter, private val videoProg: CircleProgressBar, private val imgDone: ImageView, private val imgDw: ImageView, private val rlDown: LinearLayout):
    DownloadListener {
    override fun onDownloadComplete() {
        // The folder and name are joined, so a folder /x with a.mp4 gives /x/a.mp4.
        val name = File(file.absolutePath, fileName).absolutePath
        // The !! throws if the adapter has lost its context, whereas onError only skips the toast.
        CommonUtils.scanFileRefreshGAllery(name, adapter.mContext!!)
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDw.visibility = View.GONE
        rlDown.isClickable = false
    }

    override fun onError(anError: ANError) {
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDw.visibility = View.VISIBLE
        // Lets the row start the download again.
        rlDown.isClickable = true
        adapter.mContext?.let { Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show() }
    }
}
