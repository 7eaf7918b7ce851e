/*
 * Download callback for the download-then-share flow. When the file is complete, it asks
 * CommonUtils to scan the file into the gallery and switches the row from the progress ring to the
 * done icon. It then hands the file to one of the adapter's share methods. The shareType chosen by
 * the caller picks the share method, so it must be 1 or 2 for any sharing to happen.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import app.extensions.ViewVisibility
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import java.io.File

internal class DownLoadFileAndShareListener(
    private val imagesDir: File, private val fileName: String,
    private val adapter: MainAllVideoAdapter, private val videoProg: CircleProgressBar,
    private val imgDone: ImageView, private val imgDownload: ImageView,
    private val rlDown: LinearLayout, private val shareType: Int,
    private val videoThumb: String, private val caption: String
) : DownloadListener {
    override fun onDownloadComplete() {
        // The path is rebuilt from imagesDir and fileName, so these must name the same place the
        // download was written to.
        val downloadedFile = File(imagesDir.absolutePath, fileName)
        var fileLocation = downloadedFile.absolutePath
        CommonUtils.scanFileRefreshGAllery(fileLocation, adapter.mContext)
        ViewVisibility.hide(videoProg)
        ViewVisibility.show(imgDone)
        ViewVisibility.hide(imgDownload)
        // The download container stops taking clicks once the file is present.
        rlDown.isClickable = false
        // A shareType of 1 calls sharemsg and 2 calls sharemsgALL. Any other value, such as 0,
        // only updates the views. fileName is passed as both the first and sixth arguments.
        if (shareType == 1) {
            adapter.sharemsg(fileName, videoProg, imgDownload, imgDone, rlDown, fileName, videoThumb, caption)
        } else if (shareType == 2) {
            adapter.sharemsgALL(fileName, videoProg, imgDownload, imgDone, rlDown, fileName, videoThumb, caption)
        }
    }

    override fun onError(anError: ANError) {}

}
