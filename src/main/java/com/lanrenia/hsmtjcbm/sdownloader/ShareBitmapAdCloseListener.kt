/*
 * When an ad is closed, shares the activity's FileName and Caption through sharemsgBitmap. First,
 * write access is confirmed where the platform needs it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class ShareBitmapAdCloseListener(private val activity: AllPreviewNotificationActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        // Before API 23, the permission is granted at install, so sharing runs directly. Later
        // systems ask Dexter on the calling thread, and Dexter errors produce a short toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.sharemsgBitmap(activity.FileName, activity.Caption)
        } else {
            Dexter.withActivity(activity.activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(ShareBitmapPermissionListener(activity))
                    .withErrorListener { error -> Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
        }
    }

}
