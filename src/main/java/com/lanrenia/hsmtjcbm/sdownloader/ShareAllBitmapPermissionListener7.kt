/*
 * Handles Dexter's result for the request made by ShareAllBitmapCloseListener7. It calls
 * sharemsgALLBitmap with the activity's current fileName and caption only when all permissions are
 * granted; a denial is ignored silently.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class ShareAllBitmapPermissionListener7(private val allPreviewActivity: AllPreviewActivity)
    : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        /* check permission */
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            allPreviewActivity.sharemsgALLBitmap(allPreviewActivity.fileName, allPreviewActivity.caption)
        }
    }

    /**
     * Continues to the system prompt without showing a rationale.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
