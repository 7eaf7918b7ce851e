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

class DownLoadFileAndShareListener(
	private val dir: File,
	private val fileName: String,
	private val owner: VideoFragment,
	private val videoProg:CircleProgressBar ,
	private val imgDone: ImageView,
	private val imgDw: ImageView,
	private val rlDown: LinearLayout,
	private val index: Int,
	private val videoThumb: String,
	private val caption:String
): DownloadListener {
	/**
	 * The fragment must still be attached, because activity is dereferenced with !!.
	 */
	override fun onDownloadComplete() {
		val imageFile = File(dir.absolutePath, fileName)
		val path = imageFile.absolutePath

		CommonUtils.scanFileRefreshGAllery(path, owner.activity!!)

		videoProg.visibility = View.GONE
		imgDone.visibility = View.VISIBLE
		imgDw.visibility = View.GONE
		// The done state is set before sharing starts, so the row shows as finished even if
		// sharing fails.
		rlDown.isClickable = false

		NotificationManagerCompat.from(owner.activity!!).cancelAll()

		// Index 1 shares through sharemsg and 2 through sharemsgALL. Any other value only marks
		// the download as done and shares nothing.
		when (index) {
			1 -> owner.sharemsg(
				fileName,
				videoProg,
				imgDw,
				imgDone,
				rlDown,
				fileName,
				videoThumb,
				caption
			)
			2 -> owner.sharemsgALL(
				fileName,
				videoProg,
				imgDw,
				imgDone,
				rlDown,
				fileName,
				videoThumb,
				caption
			)
		}
	}

	override fun onError(error: ANError) {
	}
}
