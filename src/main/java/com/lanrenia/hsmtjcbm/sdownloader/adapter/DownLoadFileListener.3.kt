/*
 * Download callback for a plain save. When the file is complete, it hides the progress ring, shows
 * the done icon, hides the download icon and disables the container. It then asks CommonUtils to
 * scan the saved file into the gallery. Unlike the share variant it starts no sharing, and on
 * error it only writes a log line.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import app.logging.core.Logger
import app.extensions.ViewVisibility
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import java.io.File

internal class DownLoadFileListener(private val imagesDir: File, private val fileName: String, private val videoProg: CircleProgressBar, private val imgDone: ImageView, private val imgDownload: ImageView, private val rlDown: LinearLayout, private val adapter: MainAllVideoAdapter) : DownloadListener {
    override fun onDownloadComplete() {
        // The file path comes from imagesDir and fileName, which must match the location the
        // download targeted.
        val downloadedFile = File(imagesDir.absolutePath, fileName)
        ViewVisibility.hide(videoProg)

        ViewVisibility.show(imgDone)

        ViewVisibility.hide(imgDownload)

        rlDown.isClickable = false
        var fileLocation = downloadedFile.absolutePath

        CommonUtils.scanFileRefreshGAllery(fileLocation, adapter.mContext)




    }

    override fun onError(anError: ANError) {
    Logger.log("error--Jordan"+(anError.c))
    }
}
