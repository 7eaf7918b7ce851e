/*
 * Starts the activity's download with the given code only once every requested permission is
 * granted; if any permission is denied, nothing happens.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class SharePermissionListener constructor(private val activity: AllPreviewNotificationActivity,private val intent: Int):MultiplePermissionsListener{
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
                activity.startDownload(intent)
            }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // Goes on with the system prompt without showing the user a rationale.
        token.continuePermissionRequest()
    }
}
