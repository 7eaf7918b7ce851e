/*
 * Receives Dexter's result for the storage request made by VideoDownloadClickListener. Only when
 * every requested permission is granted does it take the progress ring, play icon, size view and
 * linear layout from the row's header. It passes these with the file name and dataWatermark to
 * adapter.downLoadFile. A denial does nothing, and when Android wants a rationale the request
 * simply continues without showing one.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class VideoDownloadPermissionListener(private val adapter: FromUserPostRedirectAdapter, private val viewModel: FromUserPostRedirectAdapter.VideoTypeViewModel, private val fileName: String, private val actionHelp: ActionHelp) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // A denial or a partial grant leaves the row as it is, with no message.
        if (report.areAllPermissionsGranted()) {
            // By argument position, ivPlay serves as the download icon and imgSize as the done
            // icon in the adapter call.
            val videoProg: CircleProgressBar = viewModel.binding.headerInclude.fullscreenProgress
            val imgViewDownload = viewModel.binding.headerInclude.ivPlay
            val imgDone = viewModel.binding.headerInclude.imgSize
            val linearDownload = viewModel.binding.headerInclude.mediaTotallinear
            adapter.downLoadFile(
                videoProg,
                imgViewDownload,
                imgDone,
                linearDownload,
                fileName,
                actionHelp.dataWatermark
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
