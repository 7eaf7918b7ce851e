/*
 * Dexter callback for the single-share path. When every requested permission is granted, it calls
 * sharemsg with the row header's progress view, play icon, size view, container, dataWatermark and
 * caption. Any denial ends silently.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoTypeShareMsgPermissionListener(private val adapter: FromMyUploadRedirectAdapter,
                                    private val FileName:String,
                                    private val viewModel: FromMyUploadRedirectAdapter.VideoTypeViewModel,
                                    private val actionHelp: ActionHelp) : MultiplePermissionsListener {
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // FileName fills both the first and sixth argument, as in every sharemsg call shown
            // here.
            adapter.sharemsg(FileName,viewModel.binding.headerInclude.fullscreenProgress, viewModel.binding.headerInclude.ivPlay,viewModel.binding.headerInclude.imgSize, viewModel.binding.headerInclude.mediaTotallinear, FileName,actionHelp.dataWatermark,actionHelp.caption)
        }
    }
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
