/*
 * Dexter listener that lets a permission request go on when a rationale would be shown. It reads
 * whether every permission was granted but takes no action on either outcome.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class RequestMultiplePermissionsListener : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // Continuing the token moves straight on to the system permission dialog without showing
        // any rationale screen first.
        token.continuePermissionRequest()
    }
}
