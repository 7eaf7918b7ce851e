/*
 * Sets the view to VISIBLE in onAnimationEnd, so the change applies only after the animation
 * finishes.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ErmVideoViewVisibleAnimatorListener(val view : View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
