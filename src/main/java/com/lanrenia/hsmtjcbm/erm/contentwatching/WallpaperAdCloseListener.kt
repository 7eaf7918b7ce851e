/*
 * Sets the given bitmap as wallpaper after an ad closes, without any permission check. fileName is
 * read from the activity at close time.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.graphics.Bitmap
import app.ui.callback.AdCloseListener

class WallpaperAdCloseListener(
        private val activity: ErmImageGIFActivity,
        private val bitmap: Bitmap
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        activity.setWallpaperMy(bitmap, activity.fileName)
    }
}
