/*
 * Shares FileName and Caption through sharemsg after an ad closes. It calls directly below API 23,
 * and otherwise goes through a Dexter storage check whose result reaches
 * ShareFilePermissionListener2.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class ShareFileAdCloseListener2(private val activity: AllPreviewNotificationActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        // Older systems grant storage at install. Newer ones need the runtime check, and a Dexter
        // failure only shows a toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.sharemsg(activity.FileName, activity.Caption)
        } else {
            Dexter.withActivity(activity.activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ShareFilePermissionListener2(activity))
                .withErrorListener { error -> Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
    }
}
