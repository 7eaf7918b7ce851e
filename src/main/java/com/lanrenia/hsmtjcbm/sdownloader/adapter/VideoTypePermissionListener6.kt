/*
 * Receives the result of a storage permission request for a video item. Only when every requested
 * permission is granted does it have the adapter download dataWatermark under fileName, passing
 * the item's header progress, play, size and layout views. A denial does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoTypePermissionListener6(
    private val adapter: MainAllVideoAdapter,
    private val model: MainAllVideoAdapter.VideoTypeViewModel,
    private val fileName: String,
    private val actionHelp: ActionHelp

) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            adapter.downLoadFile(
                model.binding.headerInclude.fullscreenProgress,
                model.binding.headerInclude.ivPlay,
                model.binding.headerInclude.imgSize,
                model.binding.headerInclude.mediaTotallinear,
                fileName, actionHelp.dataWatermark
            )
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // Continuing skips any rationale screen and lets the system prompt show, so
        // onPermissionsChecked still receives a report.
        token.continuePermissionRequest()
    }
}
