/*
 * Receives Dexter's answer to the storage write request made by BitmapCloseListener6. It shares
 * the bitmap only when every requested permission is granted; on any denial it does nothing and
 * shows no message.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class BitmapPermissionListener6(private val allPreviewActivity: AllPreviewActivity)
    : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        /* check permission */
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            allPreviewActivity.sharemsgBitmap(allPreviewActivity.fileName, allPreviewActivity.caption)
        }
    }

    /**
     * Skips any rationale UI and goes straight on to the system permission prompt.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
