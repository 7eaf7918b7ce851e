/*
 * Runs when the ad close event fires, then shares through sharemsgALL instead of sharemsg. Below
 * API 23, where storage permission comes at install time, it shares at once. Otherwise it requests
 * WRITE_EXTERNAL_STORAGE through Dexter. VideoTypeShareAllPermissionListener repeats the same
 * sharemsgALL call after the grant.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class VideoTypeShareAllAdCloseListener(private val adapter: FromMyUploadRedirectAdapter,
                                       private val FileName:String,
                                       private val viewModel: FromMyUploadRedirectAdapter.VideoTypeViewModel,
                                       private val actionHelp: ActionHelp) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            adapter.sharemsgALL(
                FileName,
                viewModel.binding.headerInclude.fullscreenProgress,
                viewModel.binding.headerInclude.ivPlay,
                viewModel.binding.headerInclude.imgSize,
                viewModel.binding.headerInclude.mediaTotallinear,
                FileName,
                actionHelp.dataWatermark,
                actionHelp.caption)
        } else {
            Dexter.withActivity(adapter.mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(VideoTypeShareAllPermissionListener(adapter,FileName,viewModel,actionHelp))
                .withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
    }
}
