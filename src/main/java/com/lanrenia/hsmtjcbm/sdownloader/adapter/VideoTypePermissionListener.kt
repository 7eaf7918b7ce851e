/*
 * Once every requested permission is granted, this shares the video row's file through the
 * adapter's sharemsg. It passes the header's progress, play, size and container views together
 * with the watermark data and caption. If any permission is denied nothing happens; when a
 * rationale is due, the request simply continues.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class VideoTypePermissionListener(
    private val adapter: MainAllVideoAdapter,
    private val fileName: String,
    private val model: MainAllVideoAdapter.VideoTypeViewModel,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {

                                            // fileName fills both the first and sixth arguments,
                                            // the same way the download listeners call sharemsg.
                                            adapter.sharemsg(
                    fileName, model.binding.headerInclude.fullscreenProgress,
                    model.binding.headerInclude.ivPlay,
                    model.binding.headerInclude.imgSize,
                        model.binding.headerInclude.mediaTotallinear
                        , fileName,
                    actionHelp.dataWatermark,
                    actionHelp.caption)

        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken

    ) {
        token.continuePermissionRequest()
    }

}
