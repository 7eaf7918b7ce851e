/*
 * Builds a tabbed video pager whose tabs come from a JSON list of video tags cached in shared
 * preferences. onCreateView parses that list with Gson and puts an extra tab at the front when the
 * list is non-empty. It then adds one tab per entry and passes the list and tab count to
 * TabsPagerAdapterVideoonly. Finally it links the tab layout to the pager, selects the second page
 * and styles each tab view.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ads.nativeview.AppPrefs
import ads.nativeview.CommonVideoTagListType
import app.databinding.PagerBaseBinding as FragmentVideoOnlyBinding
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.model.Settings
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.videoonly.TabsPagerAdapterVideoonly
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TabVideoKaPitaraFaragment : Hilt_TabVideoKaPitaraFaragment() {

    lateinit var binding: FragmentVideoOnlyBinding
    lateinit var prefenrencUtils: AppPrefs

    internal lateinit var adapter: TabsPagerAdapterVideoonly

    companion object {
        fun newInstance(): TabVideoKaPitaraFaragment {
            return TabVideoKaPitaraFaragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_only, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The non-null assertion on activity assumes the fragment is attached while its view is
        // created.
        val sharedPref = activity!!.getSharedPreferences(
            "EASYMONEY",
            Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()

        val gs = Gson()
        var commonVideoTags: ArrayList<Settings.CommonVideoTag>? = null
        val savedData = sharedPref.getString("CommonVideoTag", null)
        // A missing or empty stored string, or JSON that parses to null, ends up as an empty list,
        // so no tabs are made.
        if (!savedData.isNullOrEmpty())
            commonVideoTags =
                gs.fromJson(savedData, CommonVideoTagListType().type)
        if (commonVideoTags == null)
            commonVideoTags = ArrayList()

        // The front tab is added only when saved tags exist, so three saved tags give four tabs
        // with the added one at index 0.
        if (commonVideoTags!!.size > 0) {
            commonVideoTags.add(0, Settings.CommonVideoTag().apply {
                tagId = 989989
                tagName = resources.getString(R.string.Explore)
            })
        }

        // Adding one tab per entry makes tabCount equal the list size when the adapter is built.
        for (commonVideoTag in commonVideoTags) {
            binding.pagerHeaderBinding.tabLayout.addTab(
                binding.pagerHeaderBinding.tabLayout.newTab()
            )
        }
        adapter = TabsPagerAdapterVideoonly(childFragmentManager, binding.pagerHeaderBinding.tabLayout.tabCount,commonVideoTags)
        binding.viewPager.adapter = adapter
        binding.pagerHeaderBinding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.pagerHeaderBinding.tabLayout
            .getDrawingCacheBackgroundColor()


        // When the front tab exists, index 1 is the first saved tag.
        binding.viewPager.currentItem = 1

        val tabCount = binding.pagerHeaderBinding.tabLayout.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                var tab =
                    ((binding.pagerHeaderBinding.tabLayout.getChildAt(0) as ViewGroup)).getChildAt(i)
                tab.requestLayout()
                tab.background =
                    KTUtils().setImageButtonStateNew(requireActivity())
                tab.setPaddingRelative(
                    tab.paddingStart, tab.paddingTop,
                    tab.paddingEnd, tab.paddingBottom
                )
            }
        }


        return binding.root
    }


    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

    }


    override fun onStop() {
        super.onStop()

    }

}
