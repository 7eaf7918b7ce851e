/*
 * Dexter callback that, once every requested permission is granted, calls adapter.sharemsgBitmap.
 * It passes the file name twice, actionHelp.data and caption, the contentInclude progress, play,
 * size and media views, and layoutFive, layoutOne and layoutFour. If any permission is denied, the
 * method returns without calling anything.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class ImageTypeShareBitmapPermissionListener(private val adapter: FromMyUploadRedirectAdapter,
                                                      private val fileName: String,
                                                      private val viewModel: FromMyUploadRedirectAdapter.ImageTypeViewModel,
                                                      private val actionHelp: ActionHelp) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if(report.areAllPermissionsGranted()){
            // The argument order matches the sharemsgALLBitmap call in
            // ImageTypeShareAllBitmapPermissionListener, so the two flows differ only in which
            // adapter method receives them.
            adapter.sharemsgBitmap(fileName,
                    viewModel.binding.contentInclude.fullscreenProgress,
                    viewModel.binding.contentInclude.ivPlay,
                    viewModel.binding.contentInclude.imgSize,
                    viewModel.binding.contentInclude.mediaTotallinear,
                    fileName, actionHelp.data,
                    actionHelp.caption,
                    viewModel.binding.layoutFive,
                    viewModel.binding.layoutOne,
                    viewModel.binding.layoutFour)
        }
    }


    /**
     * No rationale is shown; the request simply continues.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, token: PermissionToken) {

        token.continuePermissionRequest()
    }

}
