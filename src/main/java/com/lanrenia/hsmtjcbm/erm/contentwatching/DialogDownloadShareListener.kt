/*
 * Handles the buttons of a CommonDialog. Both buttons dismiss it. The positive button then checks
 * write-storage permission and either asks for it with request code 1 or starts
 * startDownloadAndShare(1) at once.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.dialog.CommonDialog

class DialogDownloadShareListener(
    private val commonDialog: CommonDialog,
    private val activity: ErmImageGIFActivity
) : CommonDialog.CommonDialogListener {

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        val permission = ContextCompat.checkSelfPermission(
            this.activity.activity,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        // If the permission is missing, the answer arrives in the activity's permission-result
        // callback under request code 1, and nothing is started here.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this.activity.activity,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                1
            )
        } else {
            activity.startDownloadAndShare(1)
        }
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

}
