/*
 * Dexter listener for sharing a GIF row: once all requested permissions are granted, it calls the
 * adapter's sharemsg with four views from includedGroupA, the file name, and the action's data and
 * caption. It differs from the share-all listener only in the adapter method it calls.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GifTypeShareMsgPermissionListener(
    private val adapter: FromUserPostRedirectAdapter,private val fileName:String,private val viewModel: FromUserPostRedirectAdapter.GifTypeViewModel,
    private val actionHelp:ActionHelp
): MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val gifname = fileName
            val pos = viewModel.binding.includedGroupA.fullscreenProgress
            val likeTxt = viewModel.binding.includedGroupA.ivPlay
            val imgLike = viewModel.binding.includedGroupA.imgSize
            val download = viewModel.binding.includedGroupA.mediaTotallinear

            // gifname is just fileName, so the first and sixth arguments are always the same
            // string.
            adapter.sharemsg(gifname,pos,likeTxt,imgLike,download,fileName,actionHelp.data,actionHelp.caption)
        }
    }

    /**
     * No rationale is shown; the request simply continues.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
