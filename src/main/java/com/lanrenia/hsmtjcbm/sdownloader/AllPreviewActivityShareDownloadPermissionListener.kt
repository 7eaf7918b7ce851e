/*
 * Receives Dexter's result for the storage permission request. Only when every requested
 * permission is granted does it call startDownload with the i it was built with; a denial is just
 * logged.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.logger.Logger

class AllPreviewActivityShareDownloadPermissionListener(private val activity: AllPreviewActivity, private val i: Int) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // Continuing without a rationale lets Dexter go on to ask the system for the permission
        // again.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            Logger.d("areAllPermissionsGranted")
            activity.startDownload(i)
        } else {
            Logger.d("NOTareAllPermissionsGranted")
        }
    }

}
