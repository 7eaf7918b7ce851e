/*
 * Starts a video download once an ad is closed. Below Android 6.0 (M), storage permission is
 * granted at install, so it downloads at once with the row header's views and the item's
 * dataWatermark. From M on it asks Dexter for WRITE_EXTERNAL_STORAGE and leaves the download to
 * VideoDownloadPermissionListener. A Dexter error only shows a toast.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.os.Build
import android.widget.Toast
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class VideoDownloadClickListener(private val adapter: FromUserPostRedirectAdapter, private val viewModel: FromUserPostRedirectAdapter.VideoTypeViewModel, private val fileName: String, private val actionHelp: ActionHelp) :
    AdCloseListener {
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val videoProg: CircleProgressBar = viewModel.binding.headerInclude.fullscreenProgress
            val imgViewDownload = viewModel.binding.headerInclude.ivPlay
            val imgDone = viewModel.binding.headerInclude.imgSize
            val linearDownload = viewModel.binding.headerInclude.mediaTotallinear
            adapter.downLoadFile(
                videoProg,
                imgViewDownload,
                imgDone,
                linearDownload,
                fileName,
                actionHelp.dataWatermark
            )
            // The return keeps older devices from also running the permission request below.
            return
        }
        Dexter.withActivity(adapter.mContext)
            .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .withListener(VideoDownloadPermissionListener(adapter, viewModel, fileName, actionHelp))
            .withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
            .onSameThread()
            .check()
    }
}
