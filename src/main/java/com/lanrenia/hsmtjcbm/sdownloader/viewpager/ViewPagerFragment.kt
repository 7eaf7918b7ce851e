package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.view.MotionEvent
import androidx.fragment.app.Fragment

/** A page of the full-screen media pager; it reports taps and the end of a video to its host. */
abstract class ViewPagerFragment : Fragment() {
    var listener: FragmentListener? = null

    private var touchDownX = 0f
    private var touchDownY = 0f
    private var touchDownTime = 0L
    private var ignoreCloseDown = false

    /** Called by the host when it enters or leaves full screen; pages adjust their overlays. */
    open fun fullscreenToggled(isFullscreen: Boolean) {}

    /** A quick downward swipe on the page closes the screen; a second finger cancels it. */
    fun handleEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_POINTER_DOWN -> ignoreCloseDown = true
            MotionEvent.ACTION_UP -> {
                val diffX = event.x - touchDownX
                val diffY = event.y - touchDownY
                val threshold = resources.displayMetrics.density * 100
                if (!ignoreCloseDown && Math.abs(diffY) > Math.abs(diffX) && diffY > threshold &&
                    System.currentTimeMillis() - touchDownTime < 300
                ) {
                    activity?.finish()
                }
                ignoreCloseDown = false
            }
        }
    }

    interface FragmentListener {
        fun fragmentClicked()

        /** Returns true when the host moved on (so the fragment should not loop the video). */
        fun videoEnded(): Boolean

        fun goToPrevItem()

        fun goToNextItem()

        fun launchViewVideoIntent(path: String)
    }
}
