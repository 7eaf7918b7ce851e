/*
 * Handles the end of a download that may be followed by sharing. On success it asks the gallery to
 * rescan the file, rebuilt from dir and fileName, then shows the done icon, makes the row
 * unclickable and hands off to one of the fragment's share methods. On error it restores the
 * download icon, re-enables the row and shows a toast if a context remains.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.view.View
import android.widget.ImageView
import android.widget.Toast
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
	 * Nothing is updated or shared if the fragment is no longer attached.
	 */
	override fun onDownloadComplete() {
		val imageFile = File(dir.absolutePath, fileName)
		val path = imageFile.absolutePath

		val activity = owner.activity ?: return
		CommonUtils.scanFileRefreshGAllery(path, activity)

		videoProg.visibility = View.GONE
		imgDone.visibility = View.VISIBLE
		imgDw.visibility = View.GONE
		rlDown.isClickable = false

		// cancelAll removes every notification this app has posted, not only the one for this
		// download.
		NotificationManagerCompat.from(activity).cancelAll()

		// Example: index 1 calls sharemsg and index 2 calls sharemsgALL. Any other value only
		// updates the views and shares nothing.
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
		videoProg.visibility = View.GONE
		imgDone.visibility = View.GONE
		imgDw.visibility = View.VISIBLE
		// Re-enabling clicks gives the user a way to start the download again.
		rlDown.isClickable = true
		owner.context?.let {
			Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show()
		}
	}
}
