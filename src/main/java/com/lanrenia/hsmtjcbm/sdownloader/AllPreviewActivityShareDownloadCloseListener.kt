/*
 * Acts when an ad closes. Below API 23 it calls startDownload with i at once. Otherwise it asks
 * Dexter for WRITE_EXTERNAL_STORAGE and hands i to
 * AllPreviewActivityShareDownloadPermissionListener, which starts the download only once every
 * permission is granted.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class AllPreviewActivityShareDownloadCloseListener(private val activity: AllPreviewActivity, private val i: Int) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        // Runtime storage permission is only requested from API 23 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.startDownload(i)
        } else {
            // Because of onSameThread, Dexter delivers the result on the thread that calls check.
            // A request error only toasts.
            Dexter.withActivity(activity.activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(AllPreviewActivityShareDownloadPermissionListener(activity,i ))
                    .withErrorListener { Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()

        }
    }
}
