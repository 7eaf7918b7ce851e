/*
 * Handles Dexter's permission result before setting a wallpaper. When every permission is granted
 * and a bitmap was supplied, it calls AllPreviewActivity.setWallpaperMy with the activity's
 * fileName. When the bitmap is null, it shows a toast instead. On denial nothing happens.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.graphics.Bitmap
import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

internal class WallpaperPermissionListener(private val bitmap: Bitmap?,
                                           private val allPreviewActivity: AllPreviewActivity)
    : MultiplePermissionsListener {

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        /* check permission */
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The bitmap may still be null, for example if it has not loaded yet, so the user is
            // told to retry instead of the wallpaper being set.
            if (bitmap != null) {
                allPreviewActivity.setWallpaperMy(bitmap, allPreviewActivity.fileName)
            } else {
                Toast.makeText(allPreviewActivity.activity, "Try after sometime", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Continues to the system permission dialog without showing a rationale.
     */
    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>, permissionToken: PermissionToken) {
        permissionToken.continuePermissionRequest()
    }
}
