/*
 * Handles a Dexter permission result for a download. It calls startDownload with the index fixed
 * at construction, and only when all requested permissions are granted.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Each download index needs its own instance, since index is captured here and never changes.
 */
class ShareDownloadPermissionListener(private val previewActivity: MyUploadPreviewActivity,private val index:Int): MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            previewActivity.startDownload(index)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
