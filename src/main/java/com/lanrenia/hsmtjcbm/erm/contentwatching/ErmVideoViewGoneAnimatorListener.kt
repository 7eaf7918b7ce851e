/*
 * Sets the view to GONE only when the animation ends, so the view stays shown while it animates.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ErmVideoViewGoneAnimatorListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
