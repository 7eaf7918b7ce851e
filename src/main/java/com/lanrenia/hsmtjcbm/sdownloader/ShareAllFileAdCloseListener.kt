/*
 * When an ad is closed, shares the activity's FileName and Caption through sharemsgALL. First,
 * write access is confirmed where the platform needs it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class ShareAllFileAdCloseListener(private val activity: AllPreviewNotificationActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        // Below API 23, storage permission comes with installation, so sharing is immediate.
        // Otherwise Dexter checks on the calling thread and hands the result to
        // ShareAllFilePermissionListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.sharemsgALL(activity.FileName, activity.Caption)
        } else {
            Dexter.withActivity(activity.activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(ShareAllFilePermissionListener(activity))
                    .withErrorListener { error -> Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
        }
    }

}
