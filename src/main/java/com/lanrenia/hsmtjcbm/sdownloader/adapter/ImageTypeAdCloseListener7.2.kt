/*
 * Handles an image item when its ad closes: a true decide flag previews the item at position, and
 * otherwise the adapter's sharemsgALLBitmap gets the item's views, file name, data and caption.
 * The constructor values are read only at close time. Below API level M the call is direct. From M
 * on, it waits for Dexter to report that write access to external storage is granted.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.widget.Toast
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class ImageTypeAdCloseListener7(
    private val model: MainAllVideoAdapter.ImageTypeViewModel,
    private val adapter: MainAllVideoAdapter,

    private val actionHelp: ActionHelp,
    private val position: Int,
    private val fileName: String
) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        // The preview path bypasses the MIME type and the permission check entirely.
        if (model.decide) {
            adapter.privew(actionHelp, position)
        } else {
            // This is assigned before either share call, so the adapter carries the image type
            // when sharemsgALLBitmap runs.
            adapter.type = "image/*"

            // Runtime permissions only exist from Android 6.0, so older devices go straight to
            // sharing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                adapter.sharemsgALLBitmap(
                    fileName,
                    model.binding.viewBottom.videoProg,
                    model.binding.viewBottom.imgViewDownload,
                    model.binding.viewBottom.imgDone,
                    model.binding.viewBottom.linearDownload,
                    fileName,
                    actionHelp.data,
                    actionHelp.caption,
                    model.binding.rtlPlay,
                    model.binding.llDetail,
                    model.binding.relativeImage
                )
            } else {
                // mContext must be an Activity for withActivity. Callbacks arrive on the calling
                // thread, and any Dexter error only shows a short toast.
                Dexter.withActivity(adapter.mContext)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // A denial of any requested permission skips the share silently.
                            if (report.areAllPermissionsGranted()) {
                                adapter.sharemsgALLBitmap(
                                    fileName,
                                    model.binding.viewBottom.videoProg,
                                    model.binding.viewBottom.imgViewDownload,
                                    model.binding.viewBottom.imgDone,
                                    model.binding.viewBottom.linearDownload,
                                    fileName,
                                    actionHelp.data,
                                    actionHelp.caption,
                                    model.binding.rtlPlay,
                                    model.binding.llDetail,
                                    model.binding.relativeImage
                                )
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Continuing without a rationale screen lets the system prompt appear,
                            // after which onPermissionsChecked gets the outcome.
                            token.continuePermissionRequest()
                        }
                    })
                    .withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
            }
        }
    }

}
