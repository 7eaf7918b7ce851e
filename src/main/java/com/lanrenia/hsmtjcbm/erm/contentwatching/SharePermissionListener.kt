/*
 * Finishes the permission path started by ShareCloseListener. sharemsg runs with the activity's
 * current fileName and caption only when every requested permission is granted. A denial does
 * nothing.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class SharePermissionListener(
        private val activity: ErmImageGIFActivity
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // The request goes on to the system prompt without any rationale.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.sharemsg(activity.fileName, activity.caption)
        }
    }
}
