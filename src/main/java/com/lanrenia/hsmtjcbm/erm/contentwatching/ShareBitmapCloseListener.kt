/*
 * Shares through sharemsgBitmap after an ad closes, and on API 23 and later asks for write-storage
 * permission first.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class ShareBitmapCloseListener(
        private val activity: ErmImageGIFActivity
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the permission is granted at install time. fileName and caption are
            // read from the activity when sharing runs.
            activity.sharemsgBitmap(activity.fileName, activity.caption)
        }else{
            // ShareBitmapPermissionListener shares only on a grant. Dexter errors show a toast and
            // nothing is shared.
            Dexter.withActivity(activity.activity)
                .withPermissions(WRITE_EXTERNAL_STORAGE)
                .withListener(ShareBitmapPermissionListener(activity))
                .withErrorListener { error ->  Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
    }
}
