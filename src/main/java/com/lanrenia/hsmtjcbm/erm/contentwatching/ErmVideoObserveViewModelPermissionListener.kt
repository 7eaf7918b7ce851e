/*
 * Permission callback that starts ErmVideoActivity's video download once every requested
 * permission is granted.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ErmVideoObserveViewModelPermissionListener(val activity: ErmVideoActivity, val FileName: String) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // Continues the request at once, so no rationale is shown.
        token.continuePermissionRequest()


    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If any permission is denied, nothing happens. Otherwise the download uses the
        // right-bottom layout views and mMedium.videoUrl.
        if (report!!.areAllPermissionsGranted()) {
            (activity.downLoadFile(activity.bd.rightBottomLayout.videoProg, activity.bd.rightBottomLayout.imgViewDownload, activity.bd.rightBottomLayout.imgDone, activity.bd.rightBottomLayout.linearDownload, FileName, activity.mMedium.videoUrl))
        }
    }
}
