/*
 * Runs the storage permission step for sharing after an ad closes.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.os.Build
import android.widget.Toast

import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionRequestErrorListener

import app.ui.callback.AdCloseListener

/**
 * After the ad closes, gets the storage permission before sharing; the result goes to
 * ShareAllFilePermissionListener2.
 */
class StorageAdCloseListener(private val activity: AllPreviewNotificationActivity) :
    AdCloseListener {
    override fun setAdmobCloseEvent() {
        // Runtime permissions are only requested from API 23 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dexter asks for write access on the activity's calling thread; the result goes to
            // the listener set on the next lines.
            Dexter.withActivity(activity.activity)
                .withPermissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ).withListener(ShareAllFilePermissionListener2(activity))
                .withErrorListener(
                    PermissionRequestErrorListener {
                        // A failed permission request only shows a toast, and no share follows.
                        Toast.makeText(
                            activity.activity,
                            "Some Error! ",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
                .onSameThread()
                .check()
        } else {
            // Below API 23 the permission was granted at install time, so sharing starts right
            // away.
            activity.sharemsgALL(activity.FileName, activity.Caption)
        }
    }
}
