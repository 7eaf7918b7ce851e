/*
 * Receives Dexter's result for the write-storage request and shares the activity's FileName and
 * Caption through sharemsgBitmap. It only does so if every requested permission was granted, and a
 * denial leads to no message and no share.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareBitmapPermissionListener(private val activity: AllPreviewNotificationActivity) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.sharemsgBitmap(activity.FileName, activity.Caption)
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No custom rationale is shown.
    }
}
