/*
 * Storage-permission callback for downloading one video row. Once every requested permission is
 * granted, it starts the adapter's download with the row header's progress view, play icon, size
 * view and container, plus FileName and actionHelp.dataWatermark. If any permission is denied,
 * nothing happens and no message is shown.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoTypeDownloadPermissionListener(private val adapter: FromMyUploadRedirectAdapter,
                                          private val viewModel: FromMyUploadRedirectAdapter.VideoTypeViewModel,
                                          private val FileName:String,
                                          private val actionHelp: ActionHelp) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            adapter.downLoadFile(viewModel.binding.headerInclude.fullscreenProgress, viewModel.binding.headerInclude.ivPlay,viewModel.binding.headerInclude.imgSize,
                viewModel.binding.headerInclude.mediaTotallinear, FileName,actionHelp.dataWatermark)
        }
    }
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        // Continuing the token lets the system permission prompt appear without any custom
        // rationale screen.
        permissionToken.continuePermissionRequest()
    }
}
