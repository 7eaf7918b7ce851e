/*
 * Takes Dexter's answer for the storage request and starts the download for i only when every
 * requested permission was granted. A denial does nothing.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class DownloadPermissionListener(
        private val activity: ErmImageGIFActivity,
        private val i: Int
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // The request continues straight to the system prompt, with no rationale shown first.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            activity.startDownload(i)
        }
    }
}
