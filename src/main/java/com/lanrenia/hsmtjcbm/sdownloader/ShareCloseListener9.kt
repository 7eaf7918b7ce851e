/*
 * Same flow as ShareCloseListener12, but the result goes to SharePermissionListener9: after an ad
 * is closed, sharemsg is called directly below API 23. From API 23 on, it is called only after a
 * Dexter storage write check succeeds.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

internal class ShareCloseListener9(private val allPreviewActivity: AllPreviewActivity)
    : AdCloseListener {

    // Function to set Admob Close Event.
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            allPreviewActivity.sharemsg(allPreviewActivity.fileName, allPreviewActivity.caption)
        } else {
            Dexter.withActivity(allPreviewActivity.activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(SharePermissionListener9(allPreviewActivity))
                .withErrorListener {
                    Toast.makeText(allPreviewActivity.activity, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
