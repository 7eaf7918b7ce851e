/*
 * Smooth scroller whose time per pixel scales inversely with screen density.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SpeedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    private val SPEED = 3500f
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // On a 350 dpi screen this gives 10 ms per pixel.
        return SPEED / displayMetrics.densityDpi
    }
}
