package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import androidx.fragment.app.Fragment

/** A page of the full-screen media pager; it reports taps and the end of a video to its host. */
abstract class ViewPagerFragment : Fragment() {
    var listener: FragmentListener? = null

    interface FragmentListener {
        fun fragmentClicked()

        /** Returns true when the host moved on (so the fragment should not loop the video). */
        fun videoEnded(): Boolean

        fun goToPrevItem()

        fun goToNextItem()

        fun launchViewVideoIntent(path: String)
    }
}
