/*
 * Runs when an ad close event fires for a GIF row, and starts the file download through the
 * adapter. Below Android M it calls downLoadFile at once. From M on it first asks Dexter for
 * WRITE_EXTERNAL_STORAGE and downloads only if that permission is granted. Both paths pass the
 * includedGroupA progress, play icon, size and total views, together with the file name and
 * actionHelp.data.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.widget.Toast
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter.GifTypeViewModel
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GifTypeBindData5(private val adapter: MainAllVideoAdapter, private val model: GifTypeViewModel, private val fileName: String, private val actionHelp: ActionHelp):
    AdCloseListener
{

    override fun setAdmobCloseEvent() {
        // Below API 23, storage permission is granted at install time, so no runtime check is made
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            adapter.downLoadFile(
                model.binding.includedGroupA.fullscreenProgress,
                model.binding.includedGroupA.ivPlay,
                model.binding.includedGroupA.imgSize,
                model.binding.includedGroupA.mediaTotallinear,
                fileName, actionHelp.data
            )

        } else {

            // adapter.mContext is passed to Dexter as the Activity. onSameThread delivers the
            // callbacks on the thread that called check, and the error listener only shows a short
            // toast.
            Dexter.withActivity(adapter.mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                        // On any denial nothing happens: there is no download and no message.
                        if (report.areAllPermissionsGranted()) {
                            adapter.downLoadFile(
                                model.binding.includedGroupA.fullscreenProgress,
                                model.binding.includedGroupA.ivPlay,
                                model.binding.includedGroupA.imgSize,
                                model.binding.includedGroupA.mediaTotallinear,
                                fileName, actionHelp.data
                            )
                        }

                    }


                    // No rationale is shown; the request goes on.
                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }
                }).withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
    }
}
