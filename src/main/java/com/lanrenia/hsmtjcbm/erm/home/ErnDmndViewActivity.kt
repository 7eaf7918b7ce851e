/*
 * Shows either a two-tab screen holding a video fragment and an image fragment, or only an
 * instruction image, and loads a banner ad in both cases. The choice rests on the launching
 * intent's isClk extra. geViewBinding inflates the layout, rounds and tints the app bar, and
 * creates the API service and the ad helper. observeViewModel depends on the bd and admobObjE
 * values that geViewBinding sets. Fragments hand sort callbacks to the activity through passVal
 * and passValImage, which keep them in nullable fields.
 */
package com.lanrenia.hsmtjcbm.erm.home

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import ads.nativeview.hide
import ads.nativeview.show
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.history.interface_.SortByUserUploadImageInterface
import com.lanrenia.hsmtjcbm.erm.history.interface_.SortByUserUploadInterface
import com.lanrenia.hsmtjcbm.sdownloader.adapter.TabsPagerAdapter as ErnDiamondTabsPagerAdapter
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondImageFragment
import com.lanrenia.hsmtjcbm.erm.home.fragment.ErnDiamondVideoFragment
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R
import app.databinding.TabbedAdBaseBinding as ActivityErnDiamondBinding
import app.ui.callback.AdCloseListener
import ads.nativeview.AdHelper
import ads.nativeview.PreferenceUtils
import ads.nativeview.getColorByThemeAttr
import ads.nativeview.setImageRes
import java.util.Arrays

class ErnDmndViewActivity : Hilt_ErnDmndViewActivity() {
    lateinit var prefenrencUtils: PreferenceUtils
    lateinit var bd: ActivityErnDiamondBinding
    lateinit var languageCommon: LanguageCommon
    internal var mAdView: AdView? = null
    /**
     * Always refers to this instance, so the !! uses on it below cannot throw.
     */
    val activity: ErnDmndViewActivity? = this
    internal lateinit var adapter: ErnDiamondTabsPagerAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var mAPIService: ApiInterface? = null
    private var appFailed = 0
    var admobObjE: AdHelper? = null

    /**
     * This is wired only in tab mode, so in instruction mode the close button gets no handler
     * here.
     */
    private fun setOnCLicks() = bd.appBarBinding.close.setOnClickListener {
        finish()
    }

    private fun setUpViewpager() {

        // Insertion order fixes the tab order: index 0 is video and index 1 is image, so
        // currentItem = 0 opens the video tab.
        adapter = ErnDiamondTabsPagerAdapter(supportFragmentManager)
        adapter.addFragment(ErnDiamondVideoFragment(), getString(R.string.Video))
        adapter.addFragment(ErnDiamondImageFragment(), getString(R.string.Image))

        bd.viewPager.adapter = adapter
        bd.tabLayout.setupWithViewPager(bd.viewPager)
        bd.viewPager.currentItem = 0
        val tabsCount = bd.tabLayout.tabCount

        // The tab views sit inside the TabLayout's first child, and tab j is child j of it; each
        // tab gets its own background from KTUtils.
        if (tabsCount > 0) {
            (0 until tabsCount).forEach { j ->
                val vgTab = (bd.tabLayout.getChildAt(0) as ViewGroup).getChildAt(j)
                vgTab.requestLayout()
                vgTab.background = KTUtils().setTabBgErm(this)
                ViewCompat.setPaddingRelative(
                    vgTab, vgTab.paddingStart, vgTab.paddingTop, vgTab.paddingEnd,
                    vgTab.paddingBottom
                )
            }
        }
    }

    override fun geViewBinding(): View {
        bd = ActivityErnDiamondBinding.inflate(layoutInflater)

        val toolbarBackground = bd.appBarBinding.appBarLayout
        // Both bottom corners are rounded with an 80-pixel radius, and the top corners stay
        // square.
        toolbarBackground.background = MaterialShapeDrawable(
            ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80F)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80F)
                .build()
        ).apply {
            //tint the background with the theme's primary color
            setTint(getColorByThemeAttr(android.R.attr.colorPrimary))
            setPaintStyle(Paint.Style.FILL)
        }

        mAPIService = ApiUtils.getAPIService(activity)
        AdHelper.AdUtils.initAdDialog(activity!!)
        admobObjE = AdHelper()

        return bd.root
    }

    override fun observeViewModel() {

        showHideG()

        // A missing extra counts as false, so the tabbed screen is the default.
        val isClk = intent.getBooleanExtra("isClk", false)

        if (isClk == true) {
            // This view is looked up by id rather than through the binding and is hidden together
            // with the tabs, the pager and their sort bar.
            findViewById<View>(R.id.abpr).hide()
            bd.tabSortLayout.hide()
            bd.viewPager.hide()
            bd.ermTypeInstruction.show()

            // languageCommon is lateinit and is not set in this class, so it must already be
            // assigned before this line runs, or the access throws.
            bd.ermTypeInstruction.setImageRes(languageCommon.clkTypeInstruction)
        } else {
            findViewById<View>(R.id.abpr).show()
            bd.tabSortLayout.show()
            bd.viewPager.show()
            bd.ermTypeInstruction.hide()
            setUpViewpager()
            setOnCLicks()
        }
    }


    override fun onResume() {
        super.onResume()

        try {

            // The ad dialog is set up again on every resume, and any exception is swallowed so it
            // cannot stop the resume.
            AdHelper.AdUtils.initAdDialog(activity!!)

        } catch (e: Exception) {
        }
    }

    var mSortByUserUploadInterface: SortByUserUploadInterface? = null

    /**
     * Stores the video side's sort callback; a later call replaces the earlier one.
     */
    fun passVal(fragmentCommunicator: SortByUserUploadInterface) {
        this.mSortByUserUploadInterface = fragmentCommunicator
    }


    var mSortByUserUploadImageInterface: SortByUserUploadImageInterface? = null

    fun passValImage(fragmentCommunicator: SortByUserUploadImageInterface) {
        this.mSortByUserUploadImageInterface = fragmentCommunicator
    }

    internal fun showHideG() {
        // If admobObjE is null, no banner is requested; the close listener does nothing.
        admobObjE?.showBannerInContainer(
            this@ErnDmndViewActivity,
            object : AdCloseListener {
                override fun setAdmobCloseEvent() {

                }
            },
            run {
                // the saved banner id is only used for installs from Google Play
                val context = activity!!
                val sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                // The stored banner id is passed only when the installer matches one of these two
                // package names and a "banner" string is saved. For example, a sideloaded install
                // reports a null installer, so null is passed.
                val playStoreInstallers = ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null && playStoreInstallers.contains(installerPackageName)
                    && sharedPreferences.getString("banner", null) != null
                ) sharedPreferences.getString("banner", null) else null
            },
            bd.adViewLayout,
            bd.overlayImage
        )
    }
}
