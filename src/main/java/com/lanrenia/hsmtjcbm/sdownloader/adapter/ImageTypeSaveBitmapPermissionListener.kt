/*
 * Dexter callback that, once every requested permission is granted, saves the rendered row as a
 * bitmap through the adapter. The work waits 200 ms on a Handler. It turns on the drawing cache of
 * layoutOne and captures layoutFour with adapter.getBitmap. It passes that bitmap to saveBitmap
 * with the file name, actionHelp.data and the progress, play, size and media views. It then turns
 * the cache off and hides layoutOne. If any permission is refused, nothing happens.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.os.Handler
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import app.extensions.ViewVisibility
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class ImageTypeSaveBitmapPermissionListener(private val viewModel: FromMyUploadRedirectAdapter.ImageTypeViewModel,
                                                     private val adapter: FromMyUploadRedirectAdapter,
                                                     private val fileName: String,
                                                     private val actionHelp: ActionHelp) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if(report.areAllPermissionsGranted()){
            // Handler() binds to the calling thread's Looper, so the delayed block runs on the
            // thread that delivered the report.
            val handler = Handler()
            handler.postDelayed({
                viewModel.binding.layoutOne.isDrawingCacheEnabled = true
                adapter.saveBitmap(viewModel.binding.contentInclude.fullscreenProgress, viewModel.binding.
                        contentInclude.ivPlay, viewModel.binding.contentInclude.imgSize, viewModel.binding.contentInclude.mediaTotallinear,
                        fileName, actionHelp.data, viewModel.binding.
                        layoutFour,
                        adapter.getBitmap(viewModel.binding.layoutFour)!!)
                viewModel.binding.layoutOne.isDrawingCacheEnabled = false
                ViewVisibility.hide(viewModel.binding.layoutOne)

            }, 200)
        }

    }

    /**
     * No rationale is shown; the token is continued so the request goes on.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }

}
