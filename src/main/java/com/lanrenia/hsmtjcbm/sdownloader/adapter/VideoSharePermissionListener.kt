/*
 * Handles Dexter's permission result before sharing a video through the adapter's sharemsg. When
 * all permissions are granted, it takes the row header's progress ring, play icon, size view and
 * linear layout and passes them with the file name, dataWatermark and caption. Otherwise nothing
 * happens. It differs from VideoShareAllPermissionListener only in calling sharemsg, the call
 * DownloadAndShareListener makes for shareType 1.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoSharePermissionListener(private val adapter: FromUserPostRedirectAdapter, private val fileName: String, private val viewModel: FromUserPostRedirectAdapter.VideoTypeViewModel, private val actionHelp: ActionHelp):
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // A denial or a partial grant shares nothing and shows no message.
        if (report.areAllPermissionsGranted()) {
            val videoProg: CircleProgressBar = viewModel.binding.headerInclude.fullscreenProgress
            val imgViewDownload = viewModel.binding.headerInclude.ivPlay
            val imgDone = viewModel.binding.headerInclude.imgSize
            val linearDownload = viewModel.binding.headerInclude.mediaTotallinear
            // fileName is given twice, as DownloadAndShareListener also does, and dataWatermark
            // fills the slot where that class passes videoThumb.
            adapter.sharemsg(
                fileName,
                videoProg,
                imgViewDownload,
                imgDone,
                linearDownload,
                fileName,
                actionHelp.dataWatermark,
                actionHelp.caption
            )
        }
    }

    /**
     * The token is continued, so the request goes on.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
