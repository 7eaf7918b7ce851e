package app.story.scroll

import com.lanrenia.hsmtjcbm.storyview.StoryMainActivity

/** Whatever drives the story pager on behalf of a StoryMainActivity. */
interface StoryHost {
    val activity: StoryMainActivity
}
