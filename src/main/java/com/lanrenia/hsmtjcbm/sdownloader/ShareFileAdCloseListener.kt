/*
 * When an ad is closed, shares the activity's FileName and Caption through sharemsg. First, write
 * access is confirmed where the platform needs it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class ShareFileAdCloseListener(private val activity: AllPreviewNotificationActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        // Below API 23, storage access comes with installation, so sharemsg runs directly. Above
        // that, Dexter checks on the calling thread and ShareFilePermissionListener finishes the
        // share.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.sharemsg(activity.FileName, activity.Caption)
        } else {
            Dexter.withActivity(activity.activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(ShareFilePermissionListener(activity))
                    .withErrorListener { error -> Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
        }
    }

}
