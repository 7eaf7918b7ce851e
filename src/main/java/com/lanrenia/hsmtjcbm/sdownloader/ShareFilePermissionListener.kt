/*
 * Receives Dexter's result for the write-storage request and calls sharemsg with the activity's
 * FileName and Caption. It only does so when every requested permission was granted, and a denial
 * is silent.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareFilePermissionListener(private val activity: AllPreviewNotificationActivity) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.sharemsg(activity.FileName, activity.Caption)
        }
    }

    /**
     * Continuing the token lets the system permission dialog appear without any explanation step.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No custom rationale is shown.
        token.continuePermissionRequest()
    }
}
