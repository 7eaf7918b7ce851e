/*
 * Runs after an ad is closed and shares a bitmap through AllPreviewActivity.sharemsgBitmap, using
 * the activity's fileName and caption as they are at that moment. Below API 23 the share happens
 * at once. From API 23 on, Dexter first checks storage write permission and passes the result to
 * BitmapPermissionListener6, which does the share.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

internal class BitmapCloseListener6(private val allPreviewActivity: AllPreviewActivity)
    : AdCloseListener {

    // Function to set Admob Close Event.
    override fun setAdmobCloseEvent() {
        // Before Android M, permissions are granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            allPreviewActivity.sharemsgBitmap(allPreviewActivity.fileName, allPreviewActivity.caption)
        } else {
            Dexter.withActivity(allPreviewActivity.activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(BitmapPermissionListener6(allPreviewActivity))
                .withErrorListener {
                    // This runs when Dexter itself reports an error, not when the user denies the
                    // permission; no share happens in that case.
                    Toast.makeText(allPreviewActivity.activity, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
