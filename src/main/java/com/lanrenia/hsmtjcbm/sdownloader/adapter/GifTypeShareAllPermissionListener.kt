/*
 * Dexter listener that, once every requested permission is granted, passes a GIF row to the
 * adapter's sharemsgALL. It sends four views from the row's includedGroupA binding along with the
 * action's data and caption. A denied permission ends the flow without any feedback. When Dexter
 * asks for a rationale, the request continues without one.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GifTypeShareAllPermissionListener(
    private val adapter: FromUserPostRedirectAdapter,
    private val fileName:String,
    private val viewModel:FromUserPostRedirectAdapter.GifTypeViewModel,
    private val actionHelp:ActionHelp
): MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val gifname = fileName
            val pos = viewModel.binding.includedGroupA.fullscreenProgress
            val likeTxt = viewModel.binding.includedGroupA.ivPlay
            val imgLike = viewModel.binding.includedGroupA.imgSize
            val download = viewModel.binding.includedGroupA.mediaTotallinear

            // fileName is passed twice, first as gifname and again in the sixth position, so both
            // name arguments always carry the same string.
            adapter.sharemsgALL(
                gifname,
                pos,
                likeTxt,
                imgLike,
                download,
                fileName,
                actionHelp.data,
                actionHelp.caption
            )
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
