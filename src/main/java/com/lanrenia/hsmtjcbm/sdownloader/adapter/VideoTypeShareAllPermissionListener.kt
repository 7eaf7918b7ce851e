/*
 * Dexter callback for the share-all path. When every requested permission is granted, it calls
 * sharemsgALL with the row header's views, FileName, dataWatermark and caption. A denial ends
 * silently, with no share and no message.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoTypeShareAllPermissionListener(private val adapter: FromMyUploadRedirectAdapter,
                                    private val FileName:String,
                                    private val viewModel: FromMyUploadRedirectAdapter.VideoTypeViewModel,
                                    private val actionHelp: ActionHelp) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // Arguments match the pre-API-23 branch of VideoTypeShareAllAdCloseListener, so both
            // routes share the same way.
            adapter.sharemsgALL(
                FileName,
                viewModel.binding.headerInclude.fullscreenProgress,
                viewModel.binding.headerInclude.ivPlay,
                viewModel.binding.headerInclude.imgSize,
                viewModel.binding.headerInclude.mediaTotallinear,
                FileName,
                actionHelp.dataWatermark,
                actionHelp.caption
            )
        }
    }
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        // Continuing lets the system prompt show again without a custom rationale.
        permissionToken.continuePermissionRequest()
    }
}
