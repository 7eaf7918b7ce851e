/*
 * Finishes the flow from ShareCloseListener12. Once Dexter reports every permission granted, it
 * calls sharemsg with the activity's current fileName and caption; any denial leaves nothing
 * shared.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class SharePermissionListener12(private val allPreviewActivity: AllPreviewActivity)
    : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        /* check permission */
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            allPreviewActivity.sharemsg(allPreviewActivity.fileName, allPreviewActivity.caption)
        }
    }

    /**
     * Continues straight to the system prompt with no rationale.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
