/*
 * Handles the result of a Dexter multi-permission request and starts the fragment's file download
 * only when every permission is granted. It looks up the progress circle, download icon, done icon
 * and download row in the fragment's mView. It then passes them, with the file name and
 * mMedium.videoUrlWaterMark, to downLoadFile.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.widget.ImageView
import android.widget.LinearLayout

import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R

class FileDownloadPermissionListener(private val fragment:VideoFragmentVideoOnly,
                                     private val fileName:String)
    :MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continues the request without showing a rationale of its own.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // check if all permissions are granted
        if (report.areAllPermissionsGranted()) {
            // If any permission is denied, nothing happens: no download starts and no message
            // appears.
            val videoProgress: CircleProgressBar = fragment.mView.findViewById(R.id.video_prog)
            val imgViewDownload: ImageView = fragment.mView.findViewById(R.id.imgViewDownload)
            val imgDone: ImageView = fragment.mView.findViewById(R.id.img_done)
            val rlDown: LinearLayout = fragment.mView.findViewById(R.id.linearDownload)
            fragment.downLoadFile(
                videoProgress,
                imgViewDownload,
                imgDone,
                rlDown,
                fileName,
                fragment.mMedium.videoUrlWaterMark
            )
        }
    }

}
