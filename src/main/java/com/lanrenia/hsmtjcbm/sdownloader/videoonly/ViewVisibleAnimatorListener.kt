/*
 * Sets the given view to View.VISIBLE only when an animation ends, including an animation that was
 * cancelled, so this listener leaves its visibility alone until then.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewVisibleAnimatorListener(
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.VISIBLE
    }

}
