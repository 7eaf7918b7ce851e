/*
 * Takes Dexter's storage-permission answer. When every permission is granted, it sets the bitmap
 * as wallpaper through setWallpaperMy with the activity's current fileName.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.graphics.Bitmap
import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class WallpaperPermissionListener(
        private val bitmap: Bitmap?,
        private val activity: ErmImageGIFActivity
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // The request continues to the system prompt, and no rationale is shown.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // The bitmap may be null. After a grant, a null bitmap shows a short retry toast
            // instead of changing the wallpaper, and a denial shows nothing at all.
            if (bitmap != null) {
                activity.setWallpaperMy(bitmap, activity.fileName)
            } else {
                Toast.makeText(activity.activity, "Try after sometime", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
