package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Storage permission result for StorageAdCloseListener: once every permission is granted, shares
 * the activity's current file with its caption.
 */
class StoragePermissionListener(private val activity: AllPreviewNotificationActivity) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // A denied permission ends the flow without sharing.
        if (report.areAllPermissionsGranted()) {
            activity.sharemsgALL(activity.fileName, activity.caption)
        }
    }
}
