/*
 * Receives Dexter's result for the storage write permission requested by
 * ImageTypeAdCloseListener7. When the permission is granted, it makes the same sharemsgALLBitmap
 * call that the listener makes directly below Android M. The fields hold everything that call
 * needs, because it runs later than the ad close.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ImageTypePermissionListener7(val adapter: FromUserPostRedirectAdapter,
                                    val fileName: String,
                                    val model: FromUserPostRedirectAdapter.ImageTypeViewModel,
                                    val actionHelp: ActionHelp): MultiplePermissionsListener {

    /**
     * A denial, permanent or not, ends here silently with nothing shared.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            adapter.sharemsgALLBitmap(fileName,
                model.binding.contentInclude.fullscreenProgress, model.binding.contentInclude.ivPlay, model.binding.contentInclude.imgSize, model.binding.contentInclude.mediaTotallinear,
                fileName,
                actionHelp.data, actionHelp.caption,
                model.binding.layoutFive, model.binding.layoutOne, model.binding.layoutFour)
        }
    }

    /**
     * Continuing the token lets Dexter go on to the system permission prompt without any
     * explanation first.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
        // rationale is not handled
        token.continuePermissionRequest()
    }
}
