/*
 * Handles the end of a plain download with no sharing step. On success the file, rebuilt from dir
 * and fileName, goes to the gallery rescan. The progress ring and download icon are then hidden
 * and the done icon is shown. On error the row returns to its download state, and a short toast
 * appears if the fragment still has a context.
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
	 * Runs once the file is saved. Nothing is updated if the fragment is no longer attached.
	 */
	override fun onDownloadComplete() {
        val imageFile = File(dir.absolutePath, fileName)
        val path = imageFile.absolutePath

        val activity = owner.activity ?: return
        CommonUtils.scanFileRefreshGAllery(path, activity)

		videoProg.visibility = View.GONE
		imgDone.visibility = View.VISIBLE
		imgDw.visibility = View.GONE
		// With clicks off, the row no longer reacts to taps once the file is saved.
		rlDown.isClickable = false
		// cancelAll clears every notification this app has posted, not just this download's.
		NotificationManagerCompat.from(activity).cancelAll()
	}

	override fun onError(error: ANError) {
		videoProg.visibility = View.GONE
		imgDone.visibility = View.GONE
		imgDw.visibility = View.VISIBLE
		rlDown.isClickable = true
		owner.context?.let {
			Toast.makeText(it, "Download failed", Toast.LENGTH_SHORT).show()
		}
	}
}
