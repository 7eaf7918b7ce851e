/*
 * Builds a tab screen with one HistoryFragment per MediaItem2 source, each tab labelled by the
 * string passed with it. onCreateView inflates the binding, fills the adapter, attaches it to the
 * ViewPager, links the TabLayout to the pager and then restyles each generated tab view. That
 * order matters, because the tabs exist only after setupWithViewPager has read the adapter's pages
 * and titles.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.browse.fragments.HistoryFragment
import app.browse.source.MediaItem2
import app.browse.tabs.FragmentTabAdapter
import app.databinding.ViewPagerTabBinding
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R

class GalleryFragment : Fragment() {
    /**
     * Both are set in onCreateView; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: FragmentTabAdapter
    lateinit var bd: ViewPagerTabBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        bd = ViewPagerTabBinding.inflate(inflater, container, false)
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed
        // while the fragment lives on.
        bd.lifecycleOwner = viewLifecycleOwner

        // First color for unselected tabs (black), second for the selected tab (white).
        bd.tabLayout.setTabTextColors(
            resources.getColor(
                R.color.black
            ), resources.getColor(R.color.white)
        )
        // childFragmentManager keeps the pages nested in this fragment, so they are removed along
        // with it.
        adapter = FragmentTabAdapter(childFragmentManager)
        // Tab order is the order of these calls: FACEBOOK is page 0 and TIKTOK is the last page.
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
        // The adapter must be set before setupWithViewPager, which builds one tab per page from
        // the adapter's titles.
        bd.viewPager.setAdapter(adapter)
        bd.tabLayout.setupWithViewPager(bd.viewPager)
        bd.tabLayout.drawingCacheBackgroundColor
        // Opens on the first page, FACEBOOK.
        bd.viewPager.setCurrentItem(0)
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current one is
        // still kept alive.
        bd.viewPager.setOffscreenPageLimit(0)
        // Runs after setupWithViewPager, so tabCount equals the number of pages added above.
        for (i in 0 until bd.tabLayout.tabCount) {
            // TabLayout's first child is the strip holding the tab views, so its child i is the
            // view for tab i.
            val tab = (bd.tabLayout
                .getChildAt(0) as ViewGroup).getChildAt(i)
            tab.requestLayout()

            val cD = KTUtils()
            val btnTexdt = cD.setImageButtonStateNew(requireContext())
            // Each tab gets the drawable returned by its own KTUtils call.
            tab.background = btnTexdt
            // Keep the tab's own padding after the background change
            tab.setPaddingRelative(tab.paddingStart, tab.paddingTop, tab.paddingEnd, tab.paddingBottom)
        }

        // The binding root is the fragment's view, which bd and the tabs above belong to.
        return bd.root
    }
}
