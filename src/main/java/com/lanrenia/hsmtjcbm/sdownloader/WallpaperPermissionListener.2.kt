/*
 * Sets the wallpaper once Dexter reports that all requested permissions are granted. The bitmap
 * given at construction goes to setWallpaperMy with the activity's fileName, and a denial does
 * nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.graphics.Bitmap
import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class WallpaperPermissionListener(private val bitmap: Bitmap?, private val activity: AllPreviewNotificationActivity) :
        MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // bitmap is fixed at construction, so a bitmap loaded after this listener was built is
            // not seen here. A null value only produces a short toast asking to try later.
            if (bitmap != null) {
                activity.setWallpaperMy(bitmap, activity.fileName)
            } else {
                Toast.makeText(activity.activity, "Try after sometime", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No custom rationale is shown.
    }
}
