/*
 * Dexter listener that starts a file download for a GIF row once every permission it asked for is
 * granted. It reads four views from the row's includedGroupA binding and passes them, with
 * fileName and actionHelp.data, to the adapter's downLoadFile.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GifTypeBindDataPermissionListener(
    private val adapter: FromUserPostRedirectAdapter,
    private val viewModel: FromUserPostRedirectAdapter.GifTypeViewModel,
    private val fileName: String,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If any permission is denied nothing happens here: no message is shown and no retry is
        // made.
        if (report.areAllPermissionsGranted()) {
            val pos = viewModel.binding.includedGroupA.fullscreenProgress
            val likeTxt = viewModel.binding.includedGroupA.ivPlay
            val imgLike = viewModel.binding.includedGroupA.imgSize
            val download = viewModel.binding.includedGroupA.mediaTotallinear


            adapter.downLoadFile(pos, likeTxt, imgLike, download, fileName, actionHelp.data)
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
