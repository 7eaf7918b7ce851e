/*
 * After an ad closes it shares through sharemsg using the activity's FileName and Caption. Devices
 * below Android 6.0 share at once because permissions are granted at install. Newer ones first
 * pass a Dexter write-storage check, and ShareCloseCallbackPermissionListener then does the share.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class ShareCloseCallback(private  val previewActivity: MyUploadPreviewActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // FileName and Caption are read when the ad closes, not when the callback is built.
            previewActivity.sharemsg(previewActivity.FileName,previewActivity.Caption)
        } else {
            Dexter.withActivity(previewActivity.activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ShareCloseCallbackPermissionListener(previewActivity))
                .withErrorListener { error ->
                    Toast.makeText(
                        previewActivity.activity,
                        "Some Error! ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onSameThread()
                .check()
        }
    }
}
