/*
 * Once every requested permission is granted, this passes the row's file to the adapter's
 * sharemsgALL. It uses the bottom bar's progress, download, done and container views with the
 * watermark data and caption. A denied permission leads to no call.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class VideoTypeShareAllPermissionListener(
    private val adapter: MainAllVideoAdapter,
    private val fileName: String,
    private val model: MainAllVideoAdapter.VideoTypeViewModel,
    private val actionHelp: ActionHelp
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {

            adapter.sharemsgALL(
                fileName, model.binding.viewBottom.videoProg,
                model.binding.viewBottom.imgViewDownload,
                model.binding.viewBottom.imgDone,
                model.binding.viewBottom.linearDownload
                ,
                fileName,
                actionHelp.dataWatermark,
                actionHelp.caption)

        }
    }

    /**
     * The token is left unused here, unlike the sibling permission listeners, which call
     * continuePermissionRequest().
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>,
        token: PermissionToken

    ) {
    }

}
