/*
 * After an ad is closed, sets the bitmap given at construction as the wallpaper through
 * AllPreviewActivity.setWallpaperMy, passing the activity's current fileName; no permission check
 * is made here.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.graphics.Bitmap
import app.ui.callback.AdCloseListener

internal class WallpaperCloseListener(private val allPreviewActivity: AllPreviewActivity,
                                      private val bitmap: Bitmap)
    : AdCloseListener {

    // Function to set Admob Close Event.
    override fun setAdmobCloseEvent() {
        allPreviewActivity.setWallpaperMy(bitmap, allPreviewActivity.fileName)
    }
}
