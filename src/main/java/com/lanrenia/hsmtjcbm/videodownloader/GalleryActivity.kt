/*
 * Shows saved download history as a row of tabs, one HistoryFragment per MediaItem2 source, linked
 * to a swipeable ViewPager. onCreate fills a FragmentTabAdapter, attaches it to the pager and the
 * tab strip, and then gives each tab view a state background. Finally it reads an optional
 * "SERVICEENUM" extra and opens the tab whose title equals that constant's name. Because of that
 * lookup, each tab title must stay spelled exactly like its MediaItem2 constant name.
 */
package com.lanrenia.hsmtjcbm.videodownloader

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R
import app.browse.source.MediaItem2
import app.browse.tabs.FragmentTabAdapter
import app.browse.fragments.HistoryFragment

class GalleryActivity : BaseActivityAll() {
    lateinit var viewPagerTab: TabLayout
    var viewPager: ViewPager? = null
    lateinit var adapter: FragmentTabAdapter
    /**
     * Source passed in through the intent extra. It stays null when the extra is absent.
     */
    var serviceType: MediaItem2? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)


        viewPagerTab = findViewById(R.id.viewpagertab)
        // The first colour is used for unselected tabs and the second for the selected tab.
        viewPagerTab.setTabTextColors(
            resources.getColor(R.color.black),
            resources.getColor(R.color.white)
        )

        viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        adapter = FragmentTabAdapter(supportFragmentManager)

        // The order of these calls sets each tab's index. The pager starts at index 0 (FACEBOOK)
        // unless the intent extra picks another tab.
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.FACEBOOK), "FACEBOOK")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.INSTAGRAM), "INSTAGRAM")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.TWITTER), "TWITTER")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.SHARECHAT), "SHARECHAT")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.ROPOSO), "ROPOSO")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.SNACKVIDEO), "SNACKVIDEO")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.MOJ), "MOJ")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.MXTAKATAK), "MXTAKATAK")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.JOSH), "JOSH")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.ZILI), "ZILI")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.DAILYMOTION), "DAILYMOTION")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.VIMEO), "VIMEO")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.HIND), "HIND")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.MITRON), "MITRON")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.CHINGARI), "CHINGARI")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.Flickr), "Flickr")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.Pinterest), "Pinterest")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.TUMBLR), "TUMBLR")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.GDRIVE), "GDRIVE")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.RIZZELE), "RIZZELE")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.TRELL), "TRELL")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.Dubsmash), "Dubsmash")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.Triller), "Triller")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.BoloIndya), "BoloIndya")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.MEDIAFIRE), "MEDIAFIRE")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.OKRU), "OKRU")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.VK), "VK")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.SOLIDFILES), "SOLIDFILES")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.VIDEOZA), "VIDEOZA")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.SENDVID), "SENDVID")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.FUNIMATE), "FUNIMATE")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.BYTE), "BYTE")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.FAIRTOK), "FAIRTOK")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.RAASK), "RAASK")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.OJOO), "OJOO")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.IMGUR), "IMGUR")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.IMDB), "IMDB")
        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.LIKEE), "LIKEE")

        adapter.addFragment(HistoryFragment.newInstance(MediaItem2.TIKTOK), "TIKTOK")


        // The adapter must be fully filled before this line, because setupWithViewPager below
        // builds one tab per adapter page using the page titles.
        viewPager!!.adapter = adapter
        viewPagerTab.setupWithViewPager(viewPager)

        viewPagerTab.drawingCacheBackgroundColor
        viewPager!!.currentItem = 0
        // ViewPager raises values below 1 to its default of 1, so the pages beside the current one
        // are still kept in memory.
        viewPager!!.offscreenPageLimit = 0


        // Give every tab view the button state background
        val tabCount = viewPagerTab.tabCount
        // The loop assumes the TabLayout's first child is the strip that holds one view per tab,
        // so child i of that strip is the view for tab i.
        for (i in 0 until tabCount) {
            val vg = viewPagerTab.getChildAt(0) as ViewGroup
            val tabChild: View = vg.getChildAt(i)
            tabChild.requestLayout()

            val list = KTUtils().setImageButtonStateNew(this)
            tabChild.background = list
            // Setting a background can replace a view's padding with the drawable's padding.
            // Passing the view's own padding values back keeps the tab's spacing unchanged.
            tabChild.setPaddingRelative(
                tabChild.paddingStart,
                tabChild.paddingTop,
                tabChild.paddingEnd,
                tabChild.paddingBottom
            )
        }

        try {
            // If the extra is missing or is not a MediaItem2, a `!!` or the cast throws. The empty
            // catch then leaves tab 0 selected.
            serviceType = getIntent().getSerializableExtra("SERVICEENUM") as MediaItem2?
            for (i in 0 until tabCount) {
                val tab = viewPagerTab.getTabAt(i)
                // Example: an extra of MediaItem2.VIMEO has the name "VIMEO", which matches the
                // twelfth title added, so the pager moves to index 11.
                if (tab!!.text!! == serviceType!!.name) {
                    viewPager!!.setCurrentItem(i)
                    // Returning here ends onCreate at the first match. Nothing in onCreate follows
                    // this loop, so only the scan is cut short.
                    return
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only delegates to the superclass. The tabs and pager are set up once, in onCreate.
     */
    override fun onResume() {
        super.onResume()
    }


}
