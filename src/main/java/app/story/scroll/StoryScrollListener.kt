/*
 * Drives the story pager's fake drag from an animator. Each update drags by the step since the
 * last value, which is kept in the activity's scrollOffset, and only while a fake drag is active.
 */
package app.story.scroll

import android.animation.ValueAnimator
import com.lanrenia.hsmtjcbm.storyview.StoryMainActivity
import com.lanrenia.hsmtjcbm.storyview.storycustomview.FixedViewPager
import com.tktk.tokvdo.R

class StoryScrollListener(private val activity: StoryMainActivity, private val reverse: Boolean) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) = activity.run {
        StoryMainActivity.instance
        if (findViewById<FixedViewPager>(R.id.viewPager).isFakeDragging) {
            val value = animation.animatedValue as Int
            // For example, a scrollOffset of 40 and a value of 55 give a drag of 15 pixels, or -15
            // when reverse is set.
            val `val` = (value - scrollOffset) * if (reverse) -1 else 1
            scrollOffset = value
            findViewById<FixedViewPager>(R.id.viewPager).fakeDragBy(`val`.toFloat())
        }
    }
}
