/*
 * An animator listener that sets the given view to GONE when the animation ends, so it stops
 * taking layout space.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class StatusVideoFragmentViewGoneListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
