package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.androidnetworking.error.ANError
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import androidx.core.app.NotificationManagerCompat
import com.androidnetworking.interfaces.DownloadListener
import java.io.File

class DownLoadFileListener(
	private val dir: File,
	private val fileName: String,
	private val owner: VideoFragment,
	private val videoProg: CircleProgressBar,
	private val imgDone: ImageView,
	private val imgDw: ImageView,
	private val rlDown: LinearLayout,
): DownloadListener {
	/**
	 * Runs once the file is saved. The fragment must still be attached, because activity is
	 * dereferenced with !!.
	 */
	override fun onDownloadComplete() {
        val imageFile = File(dir.absolutePath, fileName)
        val path = imageFile.absolutePath

        CommonUtils.scanFileRefreshGAllery(path, owner.activity!!)

		videoProg.visibility = View.GONE
		imgDone.visibility = View.VISIBLE
		imgDw.visibility = View.GONE
		// Blocking further clicks stops the same file from being downloaded again.
		rlDown.isClickable = false
		NotificationManagerCompat.from(owner.requireActivity()).cancelAll()
	}

	/**
	 * Errors leave the progress view and icons exactly as they were.
	 */
	override fun onError(error: ANError) {
	}
}
