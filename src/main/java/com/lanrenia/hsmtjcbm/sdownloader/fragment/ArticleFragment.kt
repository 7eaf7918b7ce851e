/*
 * Builds a pager of article category tabs under a rounded header. onCreateView binds the view
 * model and sets the header's background. It triggers ad loading, then reads a JSON list of tabs
 * from shared preferences and prepends an Explore tab when that list is non-empty. It adds one tab
 * per entry, gives the list to the pager adapter, links the tab bar to the pager and restyles each
 * tab view. The adapter field is assigned only when stored tabs exist.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ads2.AdsGlobalClass
import app.databinding.ArticlePagerBinding
import ads.nativeview.getThemeAttrValue
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrenia.hsmtjcbm.model.Settings
import com.lanrenia.hsmtjcbm.sdownloader.article.TabsPagerAdapterArticleDB
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.viewmodel.ArticleViewModel
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment() {

    private val am: ArticleViewModel by viewModels()
    internal lateinit var adapter: TabsPagerAdapterArticleDB
    private lateinit var binding : ArticlePagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding  =  ArticlePagerBinding.inflate(inflater, container, false)
        // Using the view's lifecycle rather than the fragment's stops LiveData bindings when the
        // view is destroyed, even if the fragment itself survives.
        binding.lifecycleOwner =viewLifecycleOwner
        binding.setViewModel(am)

        binding.header.let {
            val headerView: View = it.appBarLayout
            val colorPrimary = getThemeAttrValue(requireActivity(), android.R.attr.colorPrimary)
            // Only the two bottom corners are rounded, each with an 80f radius, so the header
            // keeps square top corners.
            val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
                .build()
            val d = MaterialShapeDrawable(shapeAppearanceModel)
            d.setTint(colorPrimary)
            d.paintStyle = Paint.Style.FILL
            headerView.background = d

        }


        AdsGlobalClass.loadAds(requireActivity())
        // The !! throws if the fragment is not attached to an activity.
        val sp: SharedPreferences = activity?.getSharedPreferences("EASYMONEY",Context.MODE_PRIVATE)!!
        sp.edit()
        val gson = Gson()
        val json: String? = sp.getString("articleTab", null)

        // A TypeToken keeps the generic element type, so Gson builds Settings.ArticalTab objects
        // instead of untyped maps.
        val type = object : TypeToken<ArrayList<Settings.ArticalTab>>() {}.type
        var list: ArrayList<Settings.ArticalTab>? = null
        // A missing key and an empty string both leave the list null, so no tabs or adapter are
        // created.
        if (!json.isNullOrEmpty()) {
            list = gson.fromJson(json, type)
        }
        // Without stored tabs the pager stays empty.
        list?.let {
            // Prepend the Explore tab
            if (it.size>0) {
                val explore = Settings.ArticalTab()
                explore.categoryId=989989
                explore.categoryName=resources.getString(R.string.Explore)
                // Inserting at index 0 puts Explore first, so three stored tabs become four
                // entries.
                it.add(0,explore)
            }

            for (cat in it) {
                binding.header.viewpagertab.addTab(binding.header.viewpagertab.newTab())
            }

            // The tab count equals the list size because the loop above added one tab per entry.
            adapter = TabsPagerAdapterArticleDB(childFragmentManager,
                binding.header.viewpagertab.tabCount, list!!)
            binding.pager.adapter = adapter
            // This links the tab bar to the pager, so the tabs follow the adapter's pages.
            binding.header.viewpagertab.setupWithViewPager(binding.pager)
            binding.header.viewpagertab.drawingCacheBackgroundColor
            // Item 1 is the first stored category, because Explore occupies index 0.
            binding.pager.currentItem = 1

           val tabCount = binding.header.viewpagertab.tabCount

            var i = 0
            while (i < tabCount) {
                // Restyle each tab view with the button-state background
                val layout: ViewGroup = binding.header.viewpagertab.getChildAt(0) as ViewGroup
                val tab: View = layout.getChildAt(i)
                tab.requestLayout()
                val utils = KTUtils()
                tab.background = utils.setImageButtonStateNew(requireContext())
                tab.setPaddingRelative(
                    tab.getPaddingStart(),
                    tab.getPaddingTop(),
                    tab.getPaddingEnd(),
                    tab.getPaddingBottom()
                )
                i++
            }

        }
        return binding.root
    }
    companion object {
        fun newInstance(): ArticleFragment {
            return ArticleFragment()
        }
    }
}
