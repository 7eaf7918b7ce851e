/*
 * Completes the share started by ShareAllCloseListener10. When Dexter reports every permission
 * granted, it calls sharemsgALL with the activity's fileName and caption as read at that moment;
 * otherwise it does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class ShareAllPermissionListener10(private val allPreviewActivity: AllPreviewActivity)
    : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        /* check permission */
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            allPreviewActivity.sharemsgALL(allPreviewActivity.fileName, allPreviewActivity.caption)
        }
    }

    /**
     * Asks Dexter to continue to the system dialog with no rationale shown.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
