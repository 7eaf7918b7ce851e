/*
 * Completes the share started by ShareAllCloseListener13. It calls sharemsgALL with the activity's
 * current fileName and caption only when Dexter reports every permission granted; a denial ends
 * the flow quietly.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class ShareAllPermissionListener13(private val allPreviewActivity: AllPreviewActivity)
    : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        /* check permission */
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            allPreviewActivity.sharemsgALL(allPreviewActivity.fileName, allPreviewActivity.caption)
        }
    }

    /**
     * Proceeds directly to the system permission dialog with no rationale.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
