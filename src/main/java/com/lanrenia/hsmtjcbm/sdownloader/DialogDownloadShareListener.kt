/*
 * Listens for the two buttons of a CommonDialog that offers download and share. Both buttons
 * dismiss the dialog first. The positive button calls AllPreviewActivity.startDownloadAndShare(1)
 * only if storage write permission is already held; otherwise it only requests the permission.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.dialog.CommonDialog

internal class DialogDownloadShareListener (
    private val commonDialog: CommonDialog,
    private val allPreviewActivity: AllPreviewActivity) : CommonDialog.CommonDialogListener {

    override fun onPositiveButtonClick() {

        commonDialog.dismiss()

        // activity must be non-null here, or the !! throws.
        if (ContextCompat.checkSelfPermission(allPreviewActivity.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            // Uses request code 1 and starts nothing yet; the outcome is delivered to the
            // activity's onRequestPermissionsResult, which must do the download if it wants to.
            ActivityCompat.requestPermissions(allPreviewActivity.activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            allPreviewActivity.startDownloadAndShare(1)
        }
    }

    override fun onNegativeButtonClick() {
        commonDialog.dismiss()
    }
}
