/*
 * After an ad closes, this starts saving the file for a video row. Below Android 6.0 it calls the
 * adapter's downLoadFile directly with the header views. On 6.0 and above it first asks Dexter for
 * WRITE_EXTERNAL_STORAGE and leaves the download to VideoTypePermissionListener6, which receives
 * the same adapter, model, file name and ActionHelp.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.os.Build
import android.widget.Toast
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.karumi.dexter.Dexter

internal class VideoTypeAdCloseListener(
        private val adapter: MainAllVideoAdapter,
        private val model: MainAllVideoAdapter.VideoTypeViewModel,
        private val fileName: String,
        private val actionHelp: ActionHelp
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        // Storage permission is only requested at runtime from Android 6.0 on
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M) {
            // The header's progress, play icon, size label and container are the views the
            // download updates. actionHelp.dataWatermark is passed as the last argument.
            adapter.downLoadFile(model.binding.headerInclude.fullscreenProgress,
                    model.binding.headerInclude.ivPlay,
                    model.binding.headerInclude.imgSize,
                    model.binding.headerInclude.mediaTotallinear,
                    fileName,actionHelp.dataWatermark)
        }else{
            Dexter.withActivity(adapter.mContext)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(VideoTypePermissionListener6(adapter,model,fileName,actionHelp))
                    .withErrorListener { Toast.makeText(adapter.mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
        }
    }
}
