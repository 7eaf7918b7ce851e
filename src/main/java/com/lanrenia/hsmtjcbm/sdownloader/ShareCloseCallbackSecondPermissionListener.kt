/*
 * Pairs with ShareCloseCallbackSecond. After Dexter's write-storage check it calls sharemsg with
 * the activity's FileName and Caption if every permission is granted, and otherwise returns
 * without sharing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ShareCloseCallbackSecondPermissionListener(private  val previewActivity: MyUploadPreviewActivity)  : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // No rationale is shown, and the request goes straight on to the system prompt.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            previewActivity.sharemsg(previewActivity.FileName,previewActivity.Caption)
        }
    }
}
