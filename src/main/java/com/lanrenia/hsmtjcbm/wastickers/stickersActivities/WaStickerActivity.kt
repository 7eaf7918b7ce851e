/*
 * Hosts two sticker tabs in a non-swipeable pager driven by a bottom navigation bar, shows a
 * banner, may load a Facebook Audience Network interstitial, and passes a sticker stream shared in
 * with ACTION_SEND to StickerHelpers. onCreate does the setup in a fixed order: it sets activity,
 * builds the waiting dialog with setAdShowDialog and creates adHelper before anything that uses
 * them runs. The interstitial is gated twice, before loading and again once loaded, by the same
 * rule: it is skipped when the time since the saved "last_clkTimeShow" is nonzero and no more than
 * the saved "interval", both read from the "EASYMONEY" preferences.
 */
package com.lanrenia.hsmtjcbm.wastickers.stickersActivities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrenia.hsmtjcbm.wastickers.Model.TabDetailsModel
import com.lanrenia.hsmtjcbm.wastickers.Utils.MySwipeViewPager
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ads.dialog.MessageDialog
import app.sticker.adapters.TabsPagerAdapter2
import app.ui.callback.AdCloseListener
import lib.stickers.app.ui.fragment.FirstTabFragment
import lib.stickers.app.ui.fragment.SecondTabFragment
import app.ads2.AdsGlobalClass
import app.ads2.StickerHelpers
import lib.stickers.app.ui.listener.BottomNavigationListener
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs

@AndroidEntryPoint(AppCompatActivity::class)
class WaStickerActivity : Hilt_WaStickerActivity() {
    /**
     * Filled in by Hilt, so it can only be read once super.onCreate has run.
     */
    @Inject
    lateinit var prefenrencUtils: AppPrefs
    var bottomNavigation: BottomNavigationView? = null
    var pagerAdapter: TabsPagerAdapter2? = null
    lateinit var adContainer: LinearLayout
    var overlayImage: ImageView? = null
    /**
     * Same preference file name as the "EASYMONEY" literal used in the other methods, so every
     * method reads and writes one shared store.
     */
    var pref_name = "EASYMONEY"
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set to this at the start of onCreate; every method that uses it must run after that.
     */
    lateinit var activity: AppCompatActivity
    var interstitialAd: InterstitialAd? = null
    /**
     * Built by setAdShowDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adShowDiloag: MessageDialog
    var adHelper: AdHelper? = null





    /**
     * Cancels the waiting dialog only if it is on screen and the activity is not finishing.
     */
    fun dismisAdDialog() {
        if (!activity!!.isFinishing) {
            if (adShowDiloag != null && adShowDiloag.isShowing) adShowDiloag.cancel()
        }
    }


    /**
     * Shows the waiting dialog, creates an interstitial for the id from AppPrefs and starts
     * loading it. Each listener outcome (error, dismissal, a load that is not shown, or a load
     * shown right after the dialog is cancelled) ends with the dialog dismissed.
     */
    @SuppressLint("StaticFieldLeak")
    internal fun loadInterstitialFB() {
        if (!activity!!.isFinishing) adShowDiloag!!.show()
        interstitialAd =
            InterstitialAd(activity, AppPrefs(activity!!).fbAdIdIfAllowed)
       // register a test device for Audience Network
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDisplayed(ad: Ad) {}
                    override fun onAdClicked(ad: Ad) {
                        // A click on the ad is recorded through AppPrefs.
                        AppPrefs(activity!!).recordClickTiming()
                    }

                    override fun onLoggingImpression(ad: Ad) {}
                    // The interval gate is checked again here because time passes while the ad
                    // loads.
                    override fun onAdLoaded(ad: Ad) {
                        if (!activity!!.isFinishing) {
                            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                                // show only when the click interval has passed
                                val sharedPreferences =
                                    activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                sharedPreferences.edit()
                                val lastShowTime = sharedPreferences.getLong("last_clkTimeShow", 0L)
                                val currentTime = System.currentTimeMillis()
                                val interval = sharedPreferences.getLong("interval", 0L)
                                val elapsed = currentTime - lastShowTime
                                // Example: a show saved 10,000 ms ago with an interval of 30,000
                                // gives elapsed 10,000 ≤ 30,000, so the ad is not shown; with
                                // interval 0 any positive elapsed passes and the ad is shown.
                                val shouldShow = if (elapsed != 0L && elapsed <= interval) {
                                    false
                                } else {
                                    // An allowed show first clears the saved time; the block below
                                    // then replaces it with the current time.
                                    sharedPreferences.edit().putLong("last_clkTimeShow", 0L).apply()
                                    true
                                }
                                if (shouldShow) {
                                    val showPreferences =
                                        activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                                    showPreferences.edit()
                                    val showTime = System.currentTimeMillis()
                                    val showEditor = showPreferences.edit()
                                    // commit writes synchronously, so the next gate check measures
                                    // elapsed from this moment.
                                    showEditor.putLong("last_clkTimeShow", showTime)
                                    showEditor.commit()
                                    dismisAdDialog()
                                    interstitialAd!!.show()
                                    // Returning here skips the trailing dismiss, which already ran
                                    // just before show.
                                    return
                                }
                            }
                        }
                        // Reached when the activity is finishing, the ad is not loaded or the
                        // interval gate blocks the show.
                        dismisAdDialog()
                    }

                    override fun onError(ad: Ad, adError: AdError) {
                        dismisAdDialog()
                    }

                    override fun onInterstitialDismissed(ad: Ad) {
                        dismisAdDialog()
                    }
                }).build()
        )
    }


    // Sets up the ads, the tabs and the handling of a shared sticker stream.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stk_wa_sticker_activity)

        try {
            activity = this

             sharedPreferences = activity.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
                 prefenrencUtils.displayAd
                prefenrencUtils.whichAdFirst

            adContainer = findViewById(R.id.adView)
            val bannerContainer =
                findViewById<LinearLayout>(R.id.banner_container)
            overlayImage = findViewById(R.id.Image_overlayadview)
            // An empty click listener makes the overlay clickable, so it takes taps instead of the
            // views beneath it.
            overlayImage!!.setOnClickListener { }






            // adHelper and the dialog must exist before showHideG and loadInterstitialFB run
            // below.
            adHelper = AdHelper()
            setAdShowDialog()



            if (!activity.isFinishing) {
                // The interstitial path runs only when AppPrefs gives a non-null ad id.
                if (AppPrefs(activity).fbAdIdIfAllowed != null) {
                    //let's check, does time exceed?
                    val sharedPreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()

                    val last_time_show_click_session = sharedPreferences.getLong(
                        "last_clkTimeShow", 0L
                    )
                    val currentTime = System.currentTimeMillis()
                    val last_time_bet_session = sharedPreferences.getLong("interval", 0L)
                    val elapsed = currentTime - last_time_show_click_session
                    val time_exceed: Boolean
                    // Same rule as in onAdLoaded: a saved time of 0 makes elapsed equal the
                    // current clock, which passes unless the interval is larger.
                    if (elapsed != 0L && elapsed <= last_time_bet_session) {
                        time_exceed = false
                    } else {
                        //reset the saved show time before loading
                        sharedPreferences.edit().putLong(
                            "last_clkTimeShow",
                            0L
                        ).apply()
                        time_exceed = true
                    }
                    if (time_exceed) loadInterstitialFB()
                }
            }
            showHideG()

            val viewPager = findViewById<MySwipeViewPager>(R.id.mViewPager)
            // Swiping is off, so pages change only through the bottom navigation.
            viewPager!!.setSwipeEnabled(false)
            bottomNavigation = findViewById<View>(R.id.navigation) as BottomNavigationView
            // A null tint list leaves the menu icons in their own colors.
            bottomNavigation!!.setItemIconTintList(null)
            setupTabs()
            activity?.let {
                AdsGlobalClass.loadAdIfAllowed(
                    it,
                    AppPrefs(activity).gatedKey
                )
            }
            AdsGlobalClass.createAdDialog(this)

            // For a share intent, a missing extras bundle makes the !! throw, which the catch
            // below absorbs.
            if (Intent.ACTION_SEND == intent.action) {
                val extras = intent.extras!!
                if (extras.containsKey(Intent.EXTRA_STREAM)) {
                    val uri = extras.getParcelable<Uri>(Intent.EXTRA_STREAM)
                    if (uri != null) {
                        StickerHelpers.handleSharedStream(uri, this)
                    }


                }
            }

        } catch (e: java.lang.Exception) {
            // Any exception during setup is printed, and the activity keeps whatever was set up
            // before it.
            e.printStackTrace()
        }

    }

    /**
     * The dialog has no title, does not cancel on outside touches and has a transparent window
     * background, so only its content shows over the screen.
     */
    fun setAdShowDialog() {
        adShowDiloag = MessageDialog(activity, getString(R.string.showingad))
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        adShowDiloag.setCanceledOnTouchOutside(false)
        adShowDiloag.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Passed to the banner helper where a close callback is required; it does nothing.
     */
    class NoOpAdCloseListener : AdCloseListener {
        override fun setAdmobCloseEvent() {}
    }


    /**
     * A saved "banner" id is used only when the installer package is one of the two listed;
     * otherwise null is passed, and AdHelper decides what to show in adContainer and overlayImage.
     */
    internal fun showHideG() {
        val helper = adHelper
        if (helper != null) {
            val obj: NoOpAdCloseListener = NoOpAdCloseListener()
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val listInstall =
                listOf(*arrayOf("com.android.vending", "com.google.android.feedback"))
            val installer = packageManager.getInstallerPackageName(packageName)
            var banner_id: String? = null
            if (installer != null && listInstall.contains(installer)) {
                if (sharedPreferences.getString("banner", null) != null) {
                    banner_id = sharedPreferences.getString("banner", null)
                }
            }

            helper.showBannerInContainer(this,obj,banner_id,adContainer,overlayImage)
        }
    }

     fun setupTabs() {
        // Fragments are added in tab order, so the first page is FirstTabFragment and the second
        // SecondTabFragment.
        pagerAdapter = TabsPagerAdapter2(supportFragmentManager)
        //one fragment for each tab of the bottom navigation
        pagerAdapter!!.addFragment(TabDetailsModel("", FirstTabFragment()))
        pagerAdapter!!.addFragment(TabDetailsModel("", SecondTabFragment()))

        val viewPager = findViewById<MySwipeViewPager>(R.id.mViewPager)
        viewPager!!.adapter = pagerAdapter

        //BottomNavigationListener will handle all button press event to all the tabs
        bottomNavigation!!.setOnNavigationItemSelectedListener(
            BottomNavigationListener(
                this
            )
        )
    }



    companion object {
        const val defaultMode = 0

    }
}
