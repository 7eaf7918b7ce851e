/*
 * Handles the end of a file download started for a row of FromUserPostRedirectAdapter by switching
 * that row's progress ring, download icon and done icon. On success it builds the saved file's
 * path, asks CommonUtils to rescan it for the gallery, locks the row, then passes the same views
 * and file to the adapter by shareType. A shareType of 1 calls sharemsg, 2 calls sharemsgALL, and
 * any other value only downloads. On failure it shows the download icon again, makes the row
 * clickable and shows a toast.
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

class DownloadAndShareListener(private val file: File, private val fileName: String, private val adapter: FromUserPostRedirectAdapter, private val videoProg: CircleProgressBar, private val imgDone: ImageView, private val imgDw: ImageView, private val rlDown: LinearLayout, private val shareType:Int, private val videoThumb: String, private val caption:String):
    DownloadListener {
    override fun onDownloadComplete() {
        // The path is the folder plus fileName, so a folder /x with a.mp4 gives /x/a.mp4.
        val name = File(file.absolutePath, fileName).absolutePath
        // The !! throws if the adapter has no context, while onError just skips its toast in that
        // case.
        CommonUtils.scanFileRefreshGAllery(name, adapter.mContext!!)
        videoProg.visibility = View.GONE
        imgDone.visibility = View.VISIBLE
        imgDw.visibility = View.GONE
        // Turning off clicks keeps a finished row from starting a second download.
        rlDown.isClickable = false

        if (shareType==1){
            // fileName fills both name slots, and videoThumb and caption pass through unchanged.
            adapter.sharemsg(
                fileName,
                videoProg,
                imgDw,
                imgDone,
                rlDown,
                fileName,
                videoThumb, caption
            )
        }
        else if (shareType==2){
            adapter.sharemsgALL(
                fileName,
                videoProg,
                imgDw,
                imgDone,
                rlDown,
                fileName,
                videoThumb, caption
            )
        }


    }

    override fun onError(anError: ANError) {
        videoProg.visibility = View.GONE
        imgDone.visibility = View.GONE
        imgDw.visibility = View.VISIBLE
        rlDown.isClickable = true
        adapter.mContext?.let {
            Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show()
        }
    }
}
