/*
 * Makes the given view visible when its animation finishes, including after cancel, since Animator
 * calls onAnimationEnd then too.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewVisibleAnimatorListener(private val view: View): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {view.visibility = View.VISIBLE}
}
