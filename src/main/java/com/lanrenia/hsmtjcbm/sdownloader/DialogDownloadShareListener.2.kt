/*
 * Reacts to the two buttons of a download-and-share dialog. Both buttons close the dialog, and
 * only the positive one goes on to check for write access to external storage.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.dialog.CommonDialog

class DialogDownloadShareListener(private val commonDialog: CommonDialog, private val activity: AllPreviewNotificationActivity) :
    CommonDialog.CommonDialogListener {

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        // Without write access, the method only asks for it and returns, so startDownloadAndShare
        // is not reached on this path.
        if (ContextCompat.checkSelfPermission(activity.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity.activity!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            activity.startDownloadAndShare(1)
        }
    }

}
