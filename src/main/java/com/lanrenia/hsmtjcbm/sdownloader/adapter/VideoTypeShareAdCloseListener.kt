/*
 * Runs when the ad close event fires, then shares one video row through sharemsg. Below API 23
 * (Android 6.0), storage permission is granted at install time, so it shares at once. On newer
 * versions it first asks Dexter for WRITE_EXTERNAL_STORAGE. VideoTypeShareMsgPermissionListener
 * then makes the same sharemsg call once that permission is granted.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class VideoTypeShareAdCloseListener(private val adapter: FromMyUploadRedirectAdapter,
                                    private val FileName:String,
                                    private val viewModel: FromMyUploadRedirectAdapter.VideoTypeViewModel,
                                    private val actionHelp: ActionHelp) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            adapter.sharemsg(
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
                .withListener(VideoTypeShareMsgPermissionListener(adapter,FileName,viewModel,actionHelp))
                .withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
    }
}
