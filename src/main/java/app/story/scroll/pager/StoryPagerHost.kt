package app.story.scroll.pager

import app.story.scroll.StoryHost
import com.lanrenia.hsmtjcbm.storyview.StoryMainActivity
import com.lanrenia.hsmtjcbm.storyview.storycustomview.FixedViewPager
import com.tktk.tokvdo.R

/** Follows a move of the story pager to targetPage; FragmentShowRunnable checks it has arrived. */
class StoryPagerHost(override val activity: StoryMainActivity, val targetPage: Int) : StoryHost {
    val currentPage: Int
        get() = activity.findViewById<FixedViewPager>(R.id.viewPager).currentItem
}
