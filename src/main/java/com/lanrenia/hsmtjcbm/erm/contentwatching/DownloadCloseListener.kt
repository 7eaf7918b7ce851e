/*
 * Runs after an ad closes and starts the download selected by i, making sure write-storage
 * permission is granted first.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class DownloadCloseListener(
        private val activity: ErmImageGIFActivity,
        private val i:Int
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        // Before API 23, storage permission is granted at install time, so the download starts
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.startDownload(i)
        }else{
            // Dexter checks or requests the permission on the calling thread.
            // DownloadPermissionListener starts the download only when it is granted, and Dexter
            // errors just show a toast.
            Dexter.withActivity(activity.activity)
                .withPermissions(WRITE_EXTERNAL_STORAGE)
                .withListener(DownloadPermissionListener(activity, i))
                .withErrorListener { error ->  Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
    }
}
