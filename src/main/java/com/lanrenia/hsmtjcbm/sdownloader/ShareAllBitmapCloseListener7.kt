/*
 * Runs after an ad is closed and shares through AllPreviewActivity.sharemsgALLBitmap with the
 * current fileName and caption. Before API 23 it shares at once. From API 23 on, Dexter checks
 * storage write permission and ShareAllBitmapPermissionListener7 does the share once the
 * permission is granted.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

internal class ShareAllBitmapCloseListener7(private val allPreviewActivity: AllPreviewActivity)
    : AdCloseListener {

    // Function to set Admob Close Event.
    override fun setAdmobCloseEvent() {
        // Runtime permissions exist only from Android M, so older devices skip the check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            allPreviewActivity.sharemsgALLBitmap(allPreviewActivity.fileName, allPreviewActivity.caption)
        } else {
            Dexter.withActivity(allPreviewActivity.activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ShareAllBitmapPermissionListener7(allPreviewActivity))
                .withErrorListener {
                    Toast.makeText(allPreviewActivity.activity, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
