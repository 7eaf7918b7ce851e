/*
 * Shows one of two screens, picked by the "isClk" boolean extra. With the extra set, the tab and
 * ad layouts are hidden and a full instruction image is shown. Tapping it builds a "showing ad"
 * dialog, then either shows only that dialog or runs the interstitial path. Without the extra, a
 * banner goes into the ad container, and tabs built from a JSON tag list in the "EASYMONEY"
 * preferences are bound to a ViewPager through TabsPagerAdapterVideoonly. The lateinit dialog is
 * assigned only by setAdShowDialog, so that method must run before the show and dismiss methods.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.facebook.ads.AdView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.model.Settings
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.MainActivitys
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import app.ads.dialog.MessageDialog
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass.createAdDialog
import ads.nativeview.AdHelper
import ads.nativeview.CommonVideoTagListType
import ads.nativeview.PreferenceUtils
import ads.nativeview.getThemeAttrValue
import ads.nativeview.setImageRes
import com.tktk.tokvdo.R
import ads.nativeview.hide
import ads.nativeview.show
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.gms.ads.InterstitialAd
import java.io.File
import java.util.Arrays
import javax.inject.Inject

@AndroidEntryPoint
class VideoOnlyActivity : Hilt_VideoOnlyActivity() {
    internal var adShowUp = 0
    /**
     * Starts true and is only read. While it is true and an API key exists, tapping the
     * instruction image shows just the dialog and skips the interstitial path.
     */
    private var isadloading = true

    /**
     * Created in onCreate before either branch runs. The non-click branch uses it to place the
     * banner.
     */
    var admobObj: AdHelper? = null

    @Inject
    lateinit var prefenrencUtils: PreferenceUtils

    @Inject
    lateinit var languageCommon: LanguageCommon

    /**
     * Opened on pref_name in onCreate. The non-click branch opens the same "EASYMONEY" file again
     * through local variables that shadow this field.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    internal lateinit var adapter: TabsPagerAdapterVideoonly

    /**
     * showInterstitial shows this ad only when it is non-null and reports itself loaded. Otherwise
     * it only closes the dialog.
     */
    private var interstitial: InterstitialAd? = null
    internal var mAdView: com.google.android.gms.ads.AdView? = null
    internal var displayad = 0
    internal var whichAdFirst = 0
    internal lateinit var adContainer: LinearLayout
    private var bannerContainer: LinearLayout? = null
    internal var pref_name = "EASYMONEY"

    private var ImageOverlayadview: ImageView? = null
    private var bannerAdView: AdView? = null
    private var mAPIService: ApiInterface? = null

    lateinit var adShowDiloag: MessageDialog
    /**
     * Set to true when a tap on the instruction image shows only the dialog, without the
     * interstitial path.
     */
    private var isbuttonclick = false
    private var appFailed = 0

    lateinit var activity: AppCompatActivity
    /**
     * Cancels the dialog only while the activity is not finishing and the dialog is showing, so it
     * can be called after any branch without checking state first.
     */
    fun dismisAdDialog() {
        if (!isFinishing && adShowDiloag != null) {
            if (adShowDiloag.isShowing) {
                adShowDiloag.cancel()
            }
        }
    }

    /**
     * In click mode, back simply closes the screen. Otherwise, an intent action of "backRedirect"
     * opens MainActivitys with no transition animation before finishing. Any other action, or
     * none, just finishes.
     */
    override fun onBackPressed() {
        val isCall = intent
            .getBooleanExtra("isClk", false)
        if (isCall) {
            finish()
        } else {
            val action = intent.action
            if (action != null) {
                if (action == "backRedirect") {
                    // Clears the action so a later read of this intent no longer sees the redirect
                    // request.
                    intent.action = null
                    startActivity(
                        Intent(
                            this,
                            MainActivitys::class.java
                        )
                    )
                    overridePendingTransition(0, 0)
                    finish()
                    return
                }
            }
            finish()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_only)
        val appbarRelativeLayout = findViewById<RelativeLayout>(R.id.appbarRelativeLayout)!!
        // App bar background with rounded bottom corners
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
            .build()

        val background = MaterialShapeDrawable(shapeAppearanceModel)
        background.setTint(
            getThemeAttrValue(
                this,
                android.R.attr.colorPrimary
            )
        )
        background.setPaintStyle(Paint.Style.FILL)
        ViewCompat.setBackground(appbarRelativeLayout, background)
        // Must be set before the calls below, which all take activity as their context.
        activity = this
        admobObj = AdHelper()
        mAPIService = ApiUtils.getAPIService(activity)
        createAdDialog(activity)
        sharedPreferences = activity.getSharedPreferences(
            pref_name,
            Context.MODE_PRIVATE
        )
        displayad = prefenrencUtils.getDisplayAd()
        whichAdFirst = prefenrencUtils.getWhichAdFirst()
        adContainer = findViewById<LinearLayout>(R.id.adView)!!
        bannerContainer = findViewById(R.id.banner_container)
        ImageOverlayadview = findViewById(R.id.Image_overlayadview)
        // Swallows clicks on the overlay
        ImageOverlayadview!!.setOnClickListener { }
        // The click branch and the tab branch are exclusive. Each one shows its own views and
        // hides those of the other.
        if (intent
                .getBooleanExtra("isClk", false)
        ) {
            if (prefenrencUtils.getApiKey() != null) {
                loadAndDisplayInterstial()
            }

            val coardinateLayouts =
                findViewById<View>(R.id.coardinateLayout) as CoordinatorLayout
            coardinateLayouts.hide()
            val adLAyout = findViewById<View>(R.id.adLAyout) as RelativeLayout
            adLAyout.hide()
            val imageView = findViewById<ImageView>(R.id.ermTypeInstruction)!!
            imageView.show()
            setImageRes(
                findViewById<ImageView>(R.id.ermTypeInstruction),
                languageCommon.getClkTypeInstructionFull()
            )
            // A new dialog is built on every tap, so the show and dismiss calls below always act
            // on the latest instance.
            findViewById<View>(R.id.ermTypeInstruction)!!.setOnClickListener(View.OnClickListener {
                setAdShowDialog()
                if (isadloading && prefenrencUtils.getApiKey() != null) {
                    isbuttonclick = true
                    showAdDailog()
                } else {
                    showInterstitial()
                }
            })
        } else {
            val coardinateLayouts =
                findViewById<View>(R.id.coardinateLayout) as CoordinatorLayout
            coardinateLayouts.show()
            val adLAyout = findViewById<View>(R.id.adLAyout) as RelativeLayout
            adLAyout.show()
            val imageView = findViewById<ImageView>(R.id.ermTypeInstruction)!!
            imageView.hide()

            // The local copy of the field lets Kotlin treat it as non-null inside the block.
            val admobObj = this.admobObj
            if (admobObj != null) {
                val SHARED_PREF_ADS = "EASYMONEY"
                val sharedPreferences = activity.getSharedPreferences(
                    SHARED_PREF_ADS,
                    Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                // The stored banner id is only used for installs from the Play Store
                val playStoreInstallers = ArrayList(
                    Arrays.asList("com.android.vending", "com.google.android.feedback")
                )
                // The installer package name can be null, for example for sideloaded installs. In
                // that case no stored banner id is passed.
                val installerPackageName =
                    activity.packageManager.getInstallerPackageName(activity.packageName)
                // A stored "banner" value is used only when the installer is in the list above.
                // Example: a Play Store install with a stored banner value passes that value; an
                // unknown installer passes null.
                val bannerId =
                    if (installerPackageName != null && playStoreInstallers.contains(installerPackageName)
                        && sharedPreferences.getString("banner", null) != null
                    ) sharedPreferences.getString("banner", null) else null
                admobObj.showBannerInContainer(
                    activity,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                        }
                    },
                    bannerId,
                    adContainer,
                    ImageOverlayadview
                )
            }
            findViewById<View>(R.id.imagBack)!!.setOnClickListener(View.OnClickListener { onBackPressed() })

            val SHARED_PREF_ADS = "EASYMONEY"
            val sharedPreferences = activity.getSharedPreferences(
                SHARED_PREF_ADS,
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            val string = sharedPreferences.getString("CommonVideoTag", null)
            val gson = Gson()
            var commonVideoTags: ArrayList<Settings.CommonVideoTag>? = null
            // The stored CommonVideoTag value must be a JSON list. A missing key, an empty
            // string or a stored null gives an empty list, so no tags are shown.
            commonVideoTags = if (string.isNullOrEmpty()) {
                ArrayList()
            } else {
                gson.fromJson(
                    string,
                    CommonVideoTagListType().type
                ) ?: ArrayList()
            }
            // An Explore tag with tagId 989989 is put first only when at least one stored tag
            // exists. Example: 3 stored tags give 4 entries, with Explore at index 0. An empty
            // list stays empty.
            if (commonVideoTags!!.size > 0) {
                val commonVideoTag = Settings.CommonVideoTag()
                commonVideoTag.tagId = 989989
                commonVideoTag.tagName = resources.getString(R.string.Explore)
                commonVideoTags.add(0, commonVideoTag)
            }
            // Adds one blank tab per tag. The resulting tab count is then passed to the adapter as
            // its page count.
            for (tag in commonVideoTags) {
                val tab =
                    findViewById<TabLayout>(R.id.viewpagertab)!!
                        .newTab()
                findViewById<TabLayout>(R.id.viewpagertab)!!.addTab(tab)
            }
            adapter =
                TabsPagerAdapterVideoonly(
                    supportFragmentManager,
                    findViewById<TabLayout>(
                        R.id.viewpagertab
                    )!!.tabCount, commonVideoTags
                )
            findViewById<ViewPager>(R.id.viewPager)!!.adapter = adapter
            // Binding the TabLayout to the pager lets tab selection and page swipes follow each
            // other.
            findViewById<TabLayout>(R.id.viewpagertab)!!.setupWithViewPager(
                findViewById(
                    R.id.viewPager
                )
            )
            findViewById<TabLayout>(R.id.viewpagertab)!!.getDrawingCacheBackgroundColor()
            // Opens page 1, which is the first stored tag when Explore sits at index 0. ViewPager
            // clamps this index when the adapter has fewer pages.
            findViewById<ViewPager>(R.id.viewPager)!!.setCurrentItem(1)

            // Read after the pager binding, so it reflects the tabs present at that point.
            val count = findViewById<TabLayout>(R.id.viewpagertab)!!.tabCount

            // Styles every tab view inside the tab strip
            if (count > 0) {
                // Child 0 of the TabLayout holds the tab views, and its child i is tab i. The
                // count > 0 guard plus the break gives exactly count passes.
                var i = 0
                while (true) {
                    val tabView =
                        (findViewById<TabLayout>(R.id.viewpagertab)!!.getChildAt(0) as ViewGroup).getChildAt(i)
                    tabView.requestLayout()

                    // Each tab gets its own state drawable from a new KTUtils instance.
                    tabView.setBackground(KTUtils().setImageButtonStateNew(activity))
                    // Reapplies the tab's current padding values after the background is replaced.
                    tabView.setPaddingRelative(
                        tabView.paddingStart,
                        tabView.paddingTop,
                        tabView.paddingEnd,
                        tabView.paddingBottom
                    )
                    i++
                    if (i >= count) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier dialog. It has no title, ignores outside touches and uses a transparent
     * window so only its content is visible.
     */
    fun setAdShowDialog() {
        adShowDiloag = MessageDialog(
            activity,
            getString(R.string.showingad)
        )
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        val window = adShowDiloag.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Skips showing the dialog while the activity is finishing, since showing a dialog then would
     * act on a closing window.
     */
    fun showAdDailog() {
        if (!isFinishing && adShowDiloag != null) {
            adShowDiloag.show()
        }
    }

    /**
     * The dialog is opened first and then dismissed on every branch. When the interstitial is
     * loaded, the dismiss comes just before the ad shows.
     */
    fun showInterstitial() {
        showAdDailog()
        if (interstitial != null) {
            if (interstitial!!.isLoaded()) {
                dismisAdDialog()
                interstitial!!.show()
            } else {
                dismisAdDialog()
            }
        } else {
            dismisAdDialog()
        }
    }

    private fun loadAndDisplayInterstial() {
    }

    fun uploadITBro(outputFile: File?) {
    }
}
