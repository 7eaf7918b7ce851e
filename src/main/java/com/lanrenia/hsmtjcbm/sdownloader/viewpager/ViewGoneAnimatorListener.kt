/*
 * Sets the given view to GONE, removing it from layout, when an animation it listens to ends.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewGoneAnimatorListener(private val view: View): AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {view.visibility = View.GONE}
}
