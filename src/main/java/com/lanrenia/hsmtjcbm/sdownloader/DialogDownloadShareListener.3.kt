/*
 * Listener for a confirmation dialog. Either button dismisses the dialog. The positive one also
 * starts a download-and-share on the preview activity when write-storage permission is already
 * granted, and otherwise asks for that permission.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.dialog.CommonDialog

class DialogDownloadShareListener(val commonDialog: CommonDialog,val previewActivity: MyUploadPreviewActivity) : CommonDialog.CommonDialogListener {
    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }

    override fun onPositiveButtonClick() {
        commonDialog.dismiss()
        if (ContextCompat.checkSelfPermission(previewActivity.activity!!,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 goes to the activity's permission-result callback, and this listener
            // starts nothing on that path.
            ActivityCompat.requestPermissions(previewActivity.activity!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            previewActivity.startDownloadAndShare(2)
        }
    }
}
