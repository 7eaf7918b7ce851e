/*
 * When an ad is closed, shares the activity's FileName and Caption through sharemsgALLBitmap.
 * First, write access is confirmed where the platform needs it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class ShareAllBitmapAdCloseListener(private val activity: AllPreviewNotificationActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        // Below API 23, storage permission comes with installation, so the share runs at once.
        // Newer systems go through Dexter on the calling thread, and a Dexter error shows a toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.sharemsgALLBitmap(activity.FileName, activity.Caption)
        } else {
            Dexter.withActivity(activity.activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(ShareAllBitmapPermissionListener(activity))
                    .withErrorListener { error -> Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()
        }
    }

}
