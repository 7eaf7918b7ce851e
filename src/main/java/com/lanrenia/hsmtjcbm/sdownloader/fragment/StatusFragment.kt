/*
 * Hosts a four-page ViewPager (Image, Video, Saved, Help) under the tab bar from the PagerBinding2
 * layout. onCreateView inflates the binding and calls binidData, which gives the tab bar a tinted
 * background with rounded top corners and calls AdsGlobalClass.createAdDialog. binidData then
 * fills a TabsPagerAdapter on the child fragment manager and links the tabs to the pager. Finally
 * it gives each tab view its own background from KTUtils.setImageButtonStateNew.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.databinding.PagerBinding2
import app.ads2.AdsGlobalClass
import ads.nativeview.AppPrefs
import ads.nativeview.getThemeAttrValue
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.HelpFragment
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.RecentFragment
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.SavedFragment
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.VideoFragmentS
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils

class StatusFragment : Hilt_StatusFragment() {

    companion object {
        fun newInstance(): StatusFragment {
            return StatusFragment()

        }
    }

    private var indicatorWidth: Int = 0
    internal lateinit var adapter: TabsPagerAdapter

    lateinit var prefenrencUtils : AppPrefs

    lateinit var bd: PagerBinding2

    private fun binidData() {

        // Tab bar background with rounded top corners in the theme's primary color
        val tabs = bd.includeWpStatus.root
        tabs.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 80f)
                .setTopRightCorner(CornerFamily.ROUNDED, 80f)
                .build()
        ).apply {
            // The tint is the theme's colorPrimary, resolved from the activity; the 80 corner
            // radii are raw pixel sizes, as ShapeAppearanceModel takes them.
            setTint(
                getThemeAttrValue(requireActivity(),
                    android.R.attr.colorPrimary))
            setPaintStyle(Paint.Style.FILL)
        }

        AdsGlobalClass.createAdDialog(requireActivity())

        // childFragmentManager ties the page fragments to this fragment; pages keep the order they
        // are added in, so index 0 (the item selected below) is Image.
        adapter = TabsPagerAdapter(childFragmentManager)
        adapter.addFragment(RecentFragment(), "Image")
        adapter.addFragment(VideoFragmentS(), "Video")
        adapter.addFragment(SavedFragment(), "Saved")
        adapter.addFragment(HelpFragment(), "Help")
        bd.viewPager.adapter = adapter
        bd.includeWpStatus.tabLayout.setupWithViewPager(bd.viewPager)
        bd.viewPager.setCurrentItem(0)


        val tabsCount: Int = bd.includeWpStatus.tabLayout.getTabCount()
        if (tabsCount > 0) {
            for (i in 0 until tabsCount) {
                // The TabLayout's first child is the strip that holds one view per tab, so child i
                // of it is the i-th tab; the count comes from setupWithViewPager above, four here.
                val tabs: View = bd.includeWpStatus.tabLayout.getChildAt(0) as ViewGroup
                val tabsContainer: ViewGroup = tabs as ViewGroup
                val tab: View = tabsContainer.getChildAt(i)
                tab.requestLayout()
                tab.background = KTUtils().setImageButtonStateNew(requireContext())
                ViewCompat.setPaddingRelative(
                    tab,
                    tab.paddingStart,
                    tab.paddingTop,
                    tab.paddingEnd,
                    tab.paddingBottom
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        bd = PagerBinding2.inflate(inflater)
        bd.lifecycleOwner = viewLifecycleOwner
        binidData()


        return bd.root
    }





}
