package com.lanrenia.hsmtjcbm.storyview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.story.scroll.pager.StoryDisplayFragment
import com.lanrenia.hsmtjcbm.storyview.storycustomview.FixedViewPager
import com.tktk.tokvdo.R

/**
 * The full-screen story viewer: one page per story image url (extra "stories"), starting at extra
 * "position". StoryScrollListener moves the pager by fake drags and FragmentShowRunnable tells the
 * page that it was reached.
 */
class StoryMainActivity : AppCompatActivity() {
    /** The animated value of the running fake drag that has been applied so far. */
    var scrollOffset = 0
    var position = 0
    lateinit var pagerAdapter: FragmentStatePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val pager = FixedViewPager(this, null)
        pager.id = R.id.viewPager
        setContentView(pager)
        val stories = intent.getStringArrayListExtra("stories") ?: arrayListOf()
        pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = stories.size
            override fun getItem(index: Int): Fragment = StoryDisplayFragment.newInstance(stories[index])
        }
        pager.adapter = pagerAdapter
        position = intent.getIntExtra("position", 0)
        pager.currentItem = position
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                position = page
            }
        })
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        /** The viewer on screen, if any. */
        var instance: StoryMainActivity? = null
    }
}
