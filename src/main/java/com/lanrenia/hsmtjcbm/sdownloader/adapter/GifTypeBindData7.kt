/*
 * Dexter permission listener for a GIF row. Once every requested permission is granted, it passes
 * the row's includedGroupA views, the file name, actionHelp.data and actionHelp.caption to
 * adapter.sharemsgALL. It makes no request of its own and acts only on the report it receives.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter.GifTypeViewModel
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GifTypeBindData7(
    private val adapter: MainAllVideoAdapter,
    private val fileName: String,
    private val model: GifTypeViewModel,
    private val actionHelp: ActionHelp
) :
    MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If any permission is missing, the share is skipped and no feedback is given.
        if (report.areAllPermissionsGranted()) {
            // The arguments have the same order as in GifTypeBindData6, with fileName both first
            // and sixth; only the adapter method differs.
            adapter.sharemsgALL(
                fileName, model.binding.includedGroupA.fullscreenProgress,
                model.binding.includedGroupA.ivPlay, model.binding.includedGroupA.imgSize,
                model.binding.includedGroupA.mediaTotallinear, fileName, actionHelp.data,
                actionHelp.caption
            )

        }
    }


    /**
     * No rationale is shown; the request simply continues.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

}
