/*
 * Shows a two-tab pager, with video first and image second, under an app bar whose background is
 * redrawn in the theme's primary color with rounded bottom corners. geViewBinding inflates the
 * layout, styles the bar, creates the ad helper and asks for the banner. observeViewModel then
 * builds the pager and wires the close button. Both it and showHideG read the binding that
 * geViewBinding assigns, so geViewBinding has to run first.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter as IVTabsPagerAdapter
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R
import app.databinding.ViewPagerBaseBinding
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.getThemeAttrValue
import app.ui.callback.AdCloseListener

class ImageVideoODayActivity : Hilt_ImageVideoODayActivity() {
    private var appFailed = 0
    /**
     * Assigned in geViewBinding just before showHideG runs, and showHideG does nothing while it is
     * null.
     */
    var admobObjE: AdHelper? = null
    val activity: ImageVideoODayActivity = this
    internal var mAdView: AdView? = null

    lateinit var bd: ViewPagerBaseBinding

    internal lateinit var adapter: IVTabsPagerAdapter
    lateinit var prefenrencUtils: AppPrefs
    override fun geViewBinding(): View {
        bd = ViewPagerBaseBinding.inflate(layoutInflater)
        val appBarLayout = bd.includedAppBar.findViewById<AppBarLayout>(R.id.appbarLayout)
        // The value read for android.R.attr.colorPrimary becomes the tint of the bar's solid fill
        // below.
        var colorPrimary = getThemeAttrValue(this, android.R.attr.colorPrimary)
        // Only the two bottom corners are rounded, each with an 80-pixel radius, and the top
        // corners stay square.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(colorPrimary)
        shapeDrawable.setPaintStyle(Paint.Style.FILL)
        // This replaces the bar's whole background, so any background set in the layout is
        // discarded.
        appBarLayout.background = shapeDrawable
        // The helper must exist before showHideG runs, or the banner request is skipped.
        admobObjE = AdHelper()
        showHideG()
        return bd.root
    }

    override fun observeViewModel() {
        setUpViewpager()
        // The close icon in the included app bar ends this activity.
        bd.includedAppBar.findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }
    }

    private fun setUpViewpager() {
        // The order of the fragments sets the order of the tabs, so index 0, which currentItem
        // selects below, is the video tab.
        adapter = IVTabsPagerAdapter(supportFragmentManager)
        adapter.addFragment(IVVideoFragment(), getString(R.string.Video))
        adapter.addFragment(IVImageFragment(), getString(R.string.Image))
        bd.viewPager.adapter = adapter
        // The tabs are created from the adapter here, so the tabCount read afterwards counts these
        // tabs.
        bd.viewpagertab.setupWithViewPager(bd.viewPager)
        bd.viewPager.currentItem = 0

        val tabCount = bd.viewpagertab.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                // The TabLayout's first child holds the tab views, so its child i is tab i.
                val vg = bd.viewpagertab.getChildAt(0) as ViewGroup
                val tabView = vg.getChildAt(i)
                tabView.requestLayout()
                val background = KTUtils().setTabBgErm(this)
                tabView.background = background
                tabView.setPaddingRelative(
                    tabView.paddingStart,
                    tabView.paddingTop,
                    tabView.paddingEnd,
                    tabView.paddingBottom
                )
            }
        }

    }


    /**
     * Passes the stored "banner" string from the EASYMONEY preferences only when the installer is
     * com.android.vending or com.google.android.feedback and that string exists, and passes null
     * otherwise. For example, a sideloaded install has a null installer, so null is passed even
     * when "banner" is stored.
     */
    internal fun showHideG() {
        if (admobObjE != null) {
            val sharedPreferences: SharedPreferences =
                activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            val installerPackageName =
                activity.packageManager.getInstallerPackageName(activity.packageName)
            // The banner id is only used for installs coming from the Play Store
            admobObjE!!.showBannerInContainer(activity, object : AdCloseListener {
                // Closing the banner triggers nothing in this activity.
                override fun setAdmobCloseEvent() {}
            }, (
                    if (
                        installerPackageName != null &&
                        listOf(
                            "com.android.vending",
                            "com.google.android.feedback"
                        ).contains(installerPackageName) &&
                        sharedPreferences.getString(
                            "banner",
                            null
                        ) != null
                    ) sharedPreferences.getString(
                        "banner",
                        null
                    ) else null
                    ), bd.adViewLayout, bd.imageOverlayAd
            )
        }
    }
}
