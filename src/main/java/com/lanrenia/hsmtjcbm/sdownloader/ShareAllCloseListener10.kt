/*
 * Runs after an ad is closed and calls AllPreviewActivity.sharemsgALL with the current fileName
 * and caption. Below API 23 it does so directly. Otherwise Dexter checks storage write permission,
 * and ShareAllPermissionListener10 shares only if the permission is granted; a Dexter failure
 * shows a short toast instead.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

internal class ShareAllCloseListener10(private val allPreviewActivity: AllPreviewActivity)
    : AdCloseListener {

    // Function to set Admob Close Event.
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            allPreviewActivity.sharemsgALL(allPreviewActivity.fileName, allPreviewActivity.caption)
        } else {
            Dexter.withActivity(allPreviewActivity.activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ShareAllPermissionListener10(allPreviewActivity))
                .withErrorListener {
                    Toast.makeText(allPreviewActivity.activity, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
