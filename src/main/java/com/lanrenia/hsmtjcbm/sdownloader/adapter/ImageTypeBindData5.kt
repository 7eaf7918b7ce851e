/*
 * Runs when an ad closes for an image row, and either opens a preview or saves the row as an
 * image. When model.decide is true, it calls adapter.privew with the item and position. Otherwise
 * it shows layoutOne and, after 200 ms, takes a bitmap of layoutFour with adapter.getBitmap. It
 * then passes that bitmap to adapter.saveBitmap along with the contentInclude views, the file name
 * and actionHelp.data. Below Android M this happens directly; from M on it first waits for Dexter
 * to grant WRITE_EXTERNAL_STORAGE.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.os.Handler
import android.widget.Toast
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter.ImageTypeViewModel
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ads.nativeview.hideView
import ads.nativeview.showView
class ImageTypeBindData5(private val model: ImageTypeViewModel, private val adapter : MainAllVideoAdapter, private val actionHelp: ActionHelp, private val position: Int, private val fileName: String) :
    AdCloseListener {

    override fun setAdmobCloseEvent() {
        // No permission is requested on the preview path.
        if (model.decide) {
            adapter.privew(actionHelp, position)
        } else {
            // layoutOne stays visible until the save has run or permission is denied, and is then
            // hidden again.
            model.binding.layoutOne.showView()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Handler() binds to the current thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                val handler = Handler()
                // The 200 ms delay lets a layout pass run on the just-shown layoutOne before
                // getBitmap reads layoutFour.
                handler.postDelayed({
                    // The drawing cache is on only while the bitmap is taken and saved.
                    model.binding.layoutOne.isDrawingCacheEnabled = true
                    adapter.saveBitmap(
                        model.binding.contentInclude.fullscreenProgress,
                        model.binding.contentInclude.ivPlay,
                        model.binding.contentInclude.imgSize,
                        model.binding.contentInclude.mediaTotallinear,
                        fileName, actionHelp.data,
                        model.binding.layoutFour,
                        adapter.getBitmap(model.binding.layoutFour)!!
                    )
                    model.binding.layoutOne.isDrawingCacheEnabled = false
                    model.binding.layoutOne.hideView()
                }, 200)
            } else {
                // adapter.mContext serves as the Activity here. Callbacks arrive on the calling
                // thread, and an error only shows a short toast.
                Dexter.withActivity(adapter.mContext)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // Once permission is granted, this runs the same delayed capture and
                            // save as the pre-M branch.
                            if (report.areAllPermissionsGranted()) {
                                val handler = Handler()
                                handler.postDelayed({
                                    model.binding.layoutOne.isDrawingCacheEnabled = true
                                    adapter.saveBitmap(
                                        model.binding.contentInclude.fullscreenProgress,
                                        model.binding.contentInclude.ivPlay,
                                        model.binding.contentInclude.imgSize,
                                        model.binding.contentInclude.mediaTotallinear,
                                        fileName, actionHelp.data,
                                        model.binding.layoutFour,
                                        adapter.getBitmap(model.binding.layoutFour)!!
                                    )

                                    model.binding.layoutOne.isDrawingCacheEnabled = false
                                    model.binding.layoutOne.hideView()
                                }, 200)

                            } else {
                                // On denial, layoutOne is hidden at once and nothing is saved.
                                model.binding.layoutOne.hideView()
                            }

                        }

                        // No rationale is shown; the request simply continues.
                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            token.continuePermissionRequest()
                        }
                    })
                    .withErrorListener {
                        Toast.makeText(
                            adapter.mContext,
                            "Some Error! ",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    .onSameThread()
                    .check()
            }
        }
    }
}
