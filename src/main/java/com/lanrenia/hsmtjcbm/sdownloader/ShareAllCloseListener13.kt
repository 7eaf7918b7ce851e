/*
 * Behaves like ShareAllCloseListener10: after an ad is closed it calls sharemsgALL, either
 * directly below API 23 or after a Dexter storage write check handled by
 * ShareAllPermissionListener13. The toast appears only on a Dexter error, not on denial.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

internal class ShareAllCloseListener13(private val allPreviewActivity: AllPreviewActivity)
    : AdCloseListener {

    // Function to set Admob Close Event.
    override fun setAdmobCloseEvent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            allPreviewActivity.sharemsgALL(allPreviewActivity.fileName, allPreviewActivity.caption)
        } else {
            Dexter.withActivity(allPreviewActivity.activity)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(ShareAllPermissionListener13(allPreviewActivity))
                .withErrorListener {
                    Toast.makeText(allPreviewActivity.activity, "Some Error! ", Toast.LENGTH_SHORT).show()
                }
                .onSameThread()
                .check()
        }
    }
}
