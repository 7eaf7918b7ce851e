/*
 * Once the pager host's current page equals its target page, gets the fragment at the activity's
 * position from the pager adapter and calls its onPageReached. The host must also be a StoryHost
 * to reach the activity.
 */
package app.story.scroll.pager

import androidx.fragment.app.Fragment
import app.story.scroll.StoryHost
import com.lanrenia.hsmtjcbm.storyview.storycustomview.FixedViewPager
import com.tktk.tokvdo.R

/**
 * A [Runnable][Runnable] that notifies the story fragment at the current position
 * once the pager has reached its target page.
 */
class FragmentShowRunnable(private val storyPagerHost: StoryPagerHost) : Runnable {
    override fun run() {
        if (storyPagerHost.currentPage == storyPagerHost.targetPage) {
            val activity = (storyPagerHost as StoryHost).activity
            val adapter = activity.pagerAdapter
            var fragment: Fragment? = null
            val pager = activity.findViewById<FixedViewPager>(R.id.viewPager)
            val position = activity.position
            try {
                val item = adapter.instantiateItem(pager, position)
                if (item is Fragment) {
                    fragment = item
                }
            } finally {
                // This runs in finally, so the update started through instantiateItem is always
                // closed, even if the lookup throws.
                adapter.finishUpdate(pager)
            }
            (fragment as StoryDisplayFragment?)!!.onPageReached()
        }
    }

}
