/*
 * Dexter listener that, once all requested permissions are granted, saves a snapshot of an image
 * row after a 200 ms delay. The delayed task gets a bitmap of layoutFour from the adapter's
 * getBitmap. It passes that bitmap to saveBitmap along with four contentInclude views, fileName
 * and actionHelp.data, then hides layoutOne. The drawing cache on layoutOne is switched on only
 * for the duration of that save.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.os.Handler
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.extensions.ViewVisibility

class ImageTypePermissionListener5(
    private val viewModel: FromUserPostRedirectAdapter.ImageTypeViewModel,
    private val adapter: FromUserPostRedirectAdapter,
    private val fileName: String,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // A Handler built without a Looper posts to the looper of the thread that calls this
            // callback, and it runs the save 200 ms later.
            val handler3 = Handler()
            handler3.postDelayed({

                viewModel.binding.layoutOne.isDrawingCacheEnabled = true
                val pos = viewModel.binding.contentInclude.fullscreenProgress
                val likeTxt = viewModel.binding.contentInclude.ivPlay
                val imgLike = viewModel.binding.contentInclude.imgSize
                val download = viewModel.binding.contentInclude.mediaTotallinear

                adapter.saveBitmap(
                    pos,
                    likeTxt,
                    imgLike,
                    download,
                    fileName,
                    actionHelp.data,
                    viewModel.binding.layoutFour,
                    adapter.getBitmap(viewModel.binding.layoutFour)!!
                )
                viewModel.binding.layoutOne.isDrawingCacheEnabled = false

                val llDetail = viewModel.binding.layoutOne
                // layoutOne is hidden only after saveBitmap returns, so it is still shown while
                // getBitmap reads layoutFour.
                ViewVisibility.hide(llDetail)
            }, 200)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
