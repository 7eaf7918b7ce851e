/*
 * Receives the result of a multi-permission request and starts the fragment's download for
 * fileName, but only when every permission is granted. It passes the progress ring, the download
 * and done icons and the download row, all found in the fragment's root view, plus the medium's
 * watermark data. If any permission is denied, nothing happens.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.widget.ImageView
import android.widget.LinearLayout
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R

class VideoPermissionsListener(private val owner: VideoFragment, private val fileName: String)
	: MultiplePermissionsListener{
	override fun onPermissionsChecked(report: MultiplePermissionsReport) {
		if (report.areAllPermissionsGranted()) {
			owner.downLoadFile(
				owner.mView.findViewById<CircleProgressBar>(R.id.video_prog),
				owner.mView.findViewById<ImageView>(R.id.imgViewDownload),
				owner.mView.findViewById<ImageView>(R.id.img_done),
				owner.mView.findViewById<LinearLayout>(R.id.linearDownload),
				fileName,
				owner.mMedium.dataWatermark
			)
		}
	}
	/**
	 * Continuing at once brings up the system permission prompt without first showing an
	 * explanation.
	 */
	override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
		token.continuePermissionRequest()
	}
}
