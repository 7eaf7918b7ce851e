/*
 * Acts when an ad closes. Below API 23 it calls sharemsg with the activity's fileName and caption
 * straight away. Otherwise it first asks Dexter for WRITE_EXTERNAL_STORAGE and leaves the outcome
 * to AllPreviewActivityOnCreatePermissionListener.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.karumi.dexter.Dexter
import app.ui.callback.AdCloseListener

class AllPreviewActivityOnCreateCloseListener(private val activity: AllPreviewActivity) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        // Runtime storage permission is only requested from API 23 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.sharemsg(activity.fileName, activity.caption)
        } else {
            // Because of onSameThread, Dexter calls the listeners on the thread that runs check. A
            // request error only shows a toast.
            Dexter.withActivity(activity.activity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(AllPreviewActivityOnCreatePermissionListener(activity))
                    .withErrorListener { Toast.makeText(activity.activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                    .onSameThread()
                    .check()

        }
    }
}
