/*
 * Sets the given view to View.GONE when an animation ends, including an animation that was
 * cancelled, so the view also stops taking layout space.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewGoneAnimatorListener(
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

}
