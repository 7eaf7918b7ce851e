/*
 * Behaves like ShareFilePermissionListener. It calls sharemsg with FileName and Caption only when
 * all requested permissions are granted, and stays silent on any denial.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareFilePermissionListener2(private val activity: AllPreviewNotificationActivity) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.sharemsg(activity.FileName, activity.Caption)
        }
    }
    /**
     * The token is continued immediately, so the system prompt still appears with no rationale
     * screen.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No custom rationale is shown.
        token.continuePermissionRequest()
    }
}
