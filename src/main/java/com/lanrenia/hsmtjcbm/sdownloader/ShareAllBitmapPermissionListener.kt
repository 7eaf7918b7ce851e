/*
 * Receives Dexter's result for the write-storage request and calls sharemsgALLBitmap with the
 * activity's FileName and Caption. It only does so when every requested permission was granted,
 * and a denial does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareAllBitmapPermissionListener(private val activity: AllPreviewNotificationActivity) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.sharemsgALLBitmap(activity.FileName, activity.Caption)
        }
    }

    /**
     * The request continues without pausing, so the system dialog still appears.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No custom rationale is shown.
        token.continuePermissionRequest()
    }
}
