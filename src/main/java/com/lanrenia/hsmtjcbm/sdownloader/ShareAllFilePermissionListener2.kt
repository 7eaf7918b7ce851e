/*
 * Behaves like ShareAllFilePermissionListener. When all requested permissions are granted, it
 * shares FileName and Caption through sharemsgALL, and when any is refused, nothing happens.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAllFilePermissionListener2(private val activity: AllPreviewNotificationActivity) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.sharemsgALL(activity.FileName, activity.Caption)
        }
    }

    /**
     * The token is continued at once, so the permission prompt is shown without a rationale
     * screen.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No custom rationale is shown.
        token.continuePermissionRequest()
    }
}
