/*
 * Runs the app's main screen: a drawer, a bottom navigation bar that switches between four
 * fragments kept alive in one container, a draggable trophy button, and an exit or rate dialog,
 * with interstitial, banner, native and app-open ads placed in front of many navigation steps.
 * geViewBinding inflates the drawer binding and observeViewModel then wires everything: ads, the
 * background service, the drawer, the bottom bar with its fragments, and the exit dialog. Most
 * clicks go through showInterstitialAd on one of two ad helpers, with a callback or listener
 * object that performs the real action afterwards. State is shared through the "EASYMONEY"
 * preferences file, which methods reopen at each use; its keys include the login id regIDVdo and
 * the isTop, showExitScreen and Tutor flags.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.sdownloader.fragment.ArticleFragment
import com.lanrenia.hsmtjcbm.sdownloader.fragment.MoreFragment
import com.lanrenia.hsmtjcbm.sdownloader.fragment.NewFeaturesFragment
import com.lanrenia.hsmtjcbm.sdownloader.fragment.StatusWallFragment
import com.lanrenia.hsmtjcbm.sdownloader.interfac.DrawerClickInterface
import com.lanrenia.hsmtjcbm.sdownloader.interfac.UserImageChnageInterface
import com.lanrenia.hsmtjcbm.sdownloader.utils.LanguageChange
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.Config
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.getConfig
import com.lanrenia.hsmtjcbm.service.InstService
import com.lanrenia.hsmtjcbm.viewmodels.MainActivityVModel
import com.luseen.spacenavigation.SpaceItem
import com.luseen.spacenavigation.SpaceOnClickListener
import render.animations.Attention
import render.animations.Render
import com.onesignal.OneSignal
import ads.nativeview.gone
import ads.nativeview.visible
import ads.nativeview.visibleIf
import com.orhanobut.logger.Logger
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.appopen.AppOpenCallback
import ads.appopen.AppOpenPresenter
import app.databinding.MainDrawerBinding
import app.ads.dialog.CommonDialog
import app.ads.dialog.InputDialog
import com.bumptech.glide.Glide
import ads.nativeview.AdHelper
import ads.nativeview.AdLogListener
import ads.nativeview.AppPrefs
import ads.nativeview.ValueHolder
import ads.nativeview.loadImage
import dagger.hilt.android.AndroidEntryPoint

import com.google.android.gms.ads.formats.UnifiedNativeAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.Arrays
import javax.inject.Inject

@AndroidEntryPoint
open class MainActivitys : Hilt_MainActivitys(), DrawerClickInterface {
    /**
     * The viewModels() delegate is lazy, so no instance exists until the property is first read.
     */
    private val mainActivityVModel: MainActivityVModel by viewModels()
    /**
     * The only fragment given this activity at construction; it is also the initial active
     * fragment and the one onBackPressed treats as the home tab.
     */
    private val selectedFragmentA: StatusWallFragment = StatusWallFragment.newInstance(this)
    private val selectedFragmentB: NewFeaturesFragment = NewFeaturesFragment.newInstance()
    private val selectedFragmentC: ArticleFragment = ArticleFragment.newInstance()
    private val selectedFragmentD: MoreFragment = MoreFragment.newInstance()
    /**
     * Set by the first back press on the home tab and reset by a coroutine 2000 ms later; a second
     * press inside that window leaves through QuitActivity.
     */
    private var doubleBackPressed = false
    internal lateinit var sharedPreferences: SharedPreferences
    /**
     * Set through setOnBackPressedListener; onBackPressed hands control to it only while the isTop
     * preference is true.
     */
    var onBackPressedListenerr: OnBackPressedListenerr? = null
    /**
     * Read while the object is constructed; setFirstFragment and the four displayFragment methods
     * all work on this same manager.
     */
    val fm: FragmentManager = supportFragmentManager
    /**
     * Each displayFragment method hides this fragment, shows its own one and then stores it here,
     * so it names the fragment currently visible in the frame.
     */
    var active: Fragment = selectedFragmentA
    /**
     * Assigned in geViewBinding; as a lateinit property, any read before that throws.
     */
    lateinit var bd: MainDrawerBinding
    var activity: MainActivitys = this@MainActivitys
    /**
     * Name of the preferences file behind the sharedPreferences field; signOut clears this file,
     * and other methods open the same file by its literal name.
     */
    internal var pref_name = "EASYMONEY"
    private var gestureDetector: GestureDetector? = null
    /**
     * Built by loadAdInDialog at the end of observeViewModel and only shown by rateDilaog, which
     * needs it to have been built.
     */
    lateinit var dialog: Dialog
    /**
     * Video playback settings fetched in geViewBinding, with the last position remembered and
     * looping turned on.
     */
    private lateinit var mConfig: Config
    /**
     * admobObj runs most interstitials; admobObjEvery runs those for My Download, Notification,
     * Insights and the exit path. Both are created in observeViewModel and dereferenced with !!,
     * so handlers that fire before then throw.
     */
    var admobObj: AdsGlobalClass? = null
    var admobObjEvery: AdHelper? = null
    /**
     * Registered by a fragment through setUserImageChnageListener and notified by
     * setProfilePicOfStatusWallFrag after a login result.
     */
    var userProfilePicInt: UserImageChnageInterface? = null
    @Inject
    lateinit var languageCommon: LanguageCommon
    @Inject
    lateinit var ermAppDB: AppDatabase
    @Inject
    lateinit var prefenrencUtils: AppPrefs
    /**
     * Destroyed in onDestroy when it is set.
     */
    var nativeAd: UnifiedNativeAd? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Read by animateTrophyIcon, 1500 ms after the first animation, to decide whether the
     * animation repeats.
     */
    var yeshHAL = false
    /**
     * Created once in observeViewModel so that repeated back presses show and cancel the same
     * toast.
     */
    private var toast: Toast? = null

    /**
     * Runs LanguageChange().storeUserLanguage before the binding is inflated, then fetches the
     * video Config and sets its flags; the binding's root is returned as the screen's view.
     */
    override fun geViewBinding(): View {
        LanguageChange().storeUserLanguage(activity)
        bd = MainDrawerBinding.inflate(layoutInflater)
        mConfig = this.getConfig()
        mConfig.rememberLastVideoPosition = true
        mConfig.loopVideos = true
        return bd.root
    }

    /**
     * Builds the exit or rate dialog without showing it; rateDilaog shows it later. All three
     * buttons dismiss the dialog and finish the activity, and laterBtn first opens the store page
     * for this package.
     */
    private fun loadAdInDialog() {
        dialog = Dialog(activity)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogpic_exit)
        val lp = WindowManager.LayoutParams()
        // copyFrom starts from the dialog's current attributes, so only the size and gravity set
        // below change.
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // These casts throw if the layout lacks the ids or holds other view types there.
        val gFrameLay = dialog.findViewById<View>(R.id.native_ad_containerG) as FrameLayout
        val gFrameLay1 = dialog.findViewById<View>(R.id.Image_overViewOne) as ImageView
        val adMB = dialog.findViewById<View>(R.id.adtext) as TextView
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        // the native ad is only shown for installs coming from the Play Store
        val validInstallers = ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
        val installer: String? = activity.packageManager.getInstallerPackageName(activity.packageName)
        // nadId only acts as a gate; the ad unit actually loaded comes from
        // prefenrencUtils.nativeAdId(). Example: an install with no recorded installer gives
        // installer null, so nadId is null and no native ad is requested.
        val nadId = if (installer != null && validInstallers.contains(installer) && sharedPreferences.getString("nadId", null) != null) sharedPreferences.getString("nadId", null) else null
        when {
            // adType 2 and the image placeholder are handed to AdHelper; the trailing lambda makes
            // the adtext label visible.
            nadId != null -> AdHelper().showNativeAd(activity, prefenrencUtils.nativeAdId(), gFrameLay, adType = 2, placeholder = gFrameLay1) {
                adMB.visibility = View.VISIBLE
            }
        }
        // The view with id txt receives the description string and the view with id title receives
        // the heading string.
        val title = dialog.findViewById<View>(R.id.txt) as AppCompatTextView
        val txt = dialog.findViewById<View>(R.id.title) as AppCompatTextView
        val cancelBtn = dialog.findViewById<View>(R.id.txt_cancle) as AppCompatTextView
        val moreAppBtn = dialog.findViewById<View>(R.id.txt_okay) as AppCompatTextView
        val laterBtn = dialog.findViewById<View>(R.id.txt_neg) as AppCompatTextView
        txt.text = getString(R.string.rete_title)
        title.text = getString(R.string.rete_Descriptionvdo)
        moreAppBtn.text = getString(R.string.rete_btn3)
        cancelBtn.text = getString(R.string.rete_btn2)
        laterBtn.text = getString(R.string.rete_btn1)
        laterBtn.visibility = View.VISIBLE
        cancelBtn.visibility = View.VISIBLE
        // Dismissing before finish keeps the dialog from staying attached to a finishing window.
        cancelBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        laterBtn.setOnClickListener {
            // Without an app for market: URIs the store page opens on the web.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
            }
            dialog.dismiss()
            finish()
        }
        moreAppBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Creates the app-open presenter on the main dispatcher with a weak reference to this activity
     * and a callback whose handlers are empty, then asks it to show an ad. The coroutine runs in
     * GlobalScope, so it is not cancelled with the activity.
     */
    private fun loadAppOpenAds() {
        GlobalScope.launch(Dispatchers.Main) {
            val holder = AppOpenPresenter.AdHolder(activity).apply {
                activityRef = WeakReference(activity)
                callback = MainAppOpenAdLoaderListener()
            }
            val appOpenPresenter = holder.createPresenter()
            appOpenPresenter.showAd()
        }
    }

    /**
     * Main setup. Order matters: sharedPreferences, the toast and both ad helpers are assigned
     * here and read later by click handlers and onBackPressed; setBottomBar adds the fragments;
     * loadAdInDialog builds the dialog that a back press shows. Banner, interstitial and drawer
     * setup run about 100 ms later on the UI thread.
     */
    override fun observeViewModel() {
        // The OneSignal lookup is only logged, and any exception from it is printed so setup
        // continues.
        try {
            Logger.d("oneSignalId->" + OneSignal.getDeviceState()?.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadAppOpenAds()
        gestureDetector = GestureDetector(this, SingleTapConfirm())
        // creates the view model
        mainActivityVModel
        sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE)
        // The completion callback is empty, and the ad loads below do not wait for initialization
        // to finish.
        com.google.android.gms.ads.MobileAds.initialize(this) { }
        toast = Toast.makeText(activity, getString(R.string.press_back_again), Toast.LENGTH_SHORT)
        // GlobalScope.launch with no dispatcher runs on a background pool, so runOnUiThread moves
        // the view and ad work back to the main thread.
        GlobalScope.launch {
            delay(100)
            runOnUiThread {
                val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val validInstallers = ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"))
                val installer: String? = activity.packageManager.getInstallerPackageName(activity.packageName)
                // Same installer gate as the native ad in the dialog: the banner key is null
                // unless the installer is listed and the banner preference exists. A null key is
                // still passed to loadBanner.
                val key = if (installer != null && validInstallers.contains(installer) && sharedPreferences.getString("banner", null) != null) sharedPreferences.getString("banner", null) else null
                AdHelper.loadBanner(activity, key)
                // The same gate applied to the key of the directly built banner view.
                val googleBannerKey = if (installer != null && validInstallers.contains(installer) && sharedPreferences.getString("googleBannerMitron_player", null) != null) sharedPreferences.getString("googleBannerMitron_player", null) else null

                // A banner view is made only while the activity is not finishing and a key exists;
                // otherwise the shared static field is set to null, so readers of
                // AdHelper.googleBannerView find no banner.
                if (!activity.isFinishing && googleBannerKey != null) {
                    AdHelper.googleBannerView = AdView(activity)
                    AdHelper.googleBannerView!!.setAdSize(AdSize.SMART_BANNER)
                    AdHelper.googleBannerView!!.adUnitId = googleBannerKey
                    // The request marks the two listed device ids as test devices.
                    val request: AdRequest = AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("9F1F7A0FEDFB9B3B9BC25CB4259E5B01")
                        .build()
                    AdHelper.googleBannerView!!.loadAd(request)
                    AdHelper.googleBannerView!!.adListener = AdLogListener()
                } else {
                    AdHelper.googleBannerView = null
                }

                // Each helper loads and then reloads its interstitial with the current adStatus;
                // onResume repeats the reloads.
                AdHelper.loadInterstitial(activity, AppPrefs(activity).adStatus())
                AdHelper.reloadInterstitial(activity)
                AdsGlobalClass.loadInterstitial(activity, AppPrefs(activity).adStatus())
                AdsGlobalClass.reloadInterstitial(activity)
                // The drawer listeners are attached only inside this delayed block, so drawer taps
                // in the first ~100 ms have no handler.
                setUpDrawer()
            }
        }
        admobObjEvery = AdHelper()
        admobObj = AdsGlobalClass()
        // On Android O (API 26) and later, InstService is started unless the activity manager
        // lists it as running; below O nothing is started here. Any exception is printed and setup
        // continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                var serviceRunning = false
                // Int.MAX_VALUE asks for as many services as the call reports; since Android O
                // that list contains only this app's own services, which is all the check needs.
                for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                    if (InstService::class.java.name == service.service.className) {
                        serviceRunning = true
                        break
                    }
                }
                if (!serviceRunning) {
                    startService(Intent(activity, InstService::class.java))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The trophy is set up only while the free-earning flag is on; when the flag is off, this
        // block neither shows nor hides it, so the layout's own visibility stays.
        if (prefenrencUtils.preferences.getBoolean(prefenrencUtils.freeEarningKey, false) == true) {
            if (prefenrencUtils.isTrophyVisible()) {
                bd.trophyIcon.visible()
                bd.trophyIcon.setOnClickListener {
                    admobObj!!.showInterstitialAd(activity, ObserveAdCloseListener(activity), AppPrefs(activity).adStatus())
                }
                // The listener always consumes the event. A tap confirmed by SingleTapConfirm
                // becomes performClick, which runs the click listener above; a move centres the
                // icon under the finger, e.g. rawX 500 with a 100-px-wide icon sets x to 450.
                bd.trophyIcon.setOnTouchListener { v, event ->
                    if (gestureDetector!!.onTouchEvent(event))
                        v.performClick()
                    else if (event.action == MotionEvent.ACTION_MOVE) {
                        v.y = event.rawY - v.height / 2
                        v.x = event.rawX - v.width / 2
                    }
                    true
                }
            } else {
                bd.trophyIcon.gone()
            }
        }
        // The drawer is refreshed without opening it, the bottom bar (and through it the
        // fragments) comes next, and the exit dialog is built last.
        refreshDrawerLayout(false)
        setBottomBar()
        loadAdInDialog()
    }

    /**
     * Items are added with literal labels; the centre button is made non-selectable and keeps its
     * icon colours unfiltered.
     */
    private fun setBottomBar() {
        bd.spaceNavigationView.addSpaceItem(SpaceItem(R.id.navigation_first, "Status Wall", R.drawable.nav_home))
        bd.spaceNavigationView.addSpaceItem(SpaceItem(R.id.navigation_second, "Status Download", R.drawable.nav_status_download))
        bd.spaceNavigationView.addSpaceItem(SpaceItem(R.id.navigation_third, "Other", R.drawable.nav_message))
        bd.spaceNavigationView.addSpaceItem(SpaceItem(R.id.navigation_forth, "Games", R.drawable.nav_download))
        bd.spaceNavigationView.setCentreButtonSelectable(false)
        bd.spaceNavigationView.setCentreButtonId(R.id.navigation_centre)
        bd.spaceNavigationView.setCentreButtonIconColorFilterEnabled(false)
        // the index is the order in which the items were added, from 0 to n - 1
        bd.spaceNavigationView.setSpaceOnClickListener(object : SpaceOnClickListener {
            // The centre button shows an interstitial and then calls openBottomSheet, which sends
            // users with no stored login id to VideoLogin first.
            override fun onCentreButtonClick() {
                admobObj!!.showInterstitialAd(activity, {
                    openBottomSheet()
                }, AppPrefs(activity).adStatus())
            }

            // Every tab switch runs in the interstitial's close callback, so the fragment changes
            // only when the ad helper invokes it; indices other than 0 to 3 do nothing.
            override fun onItemClick(itemIndex: Int, itemName: String) {
                when (itemIndex) {
                    0 -> {
                        admobObj!!.showInterstitialAd(activity, {
                            displayFragmentA()
                        }, AppPrefs(activity).adStatus())
                    }
                    1 -> {
                        admobObj!!.showInterstitialAd(activity, {
                            displayFragmentB()
                        }, AppPrefs(activity).adStatus())
                    }
                    2 -> {
                        admobObj!!.showInterstitialAd(activity, {
                            displayFragmentC()
                        }, AppPrefs(activity).adStatus())
                    }
                    3 -> {
                        admobObj!!.showInterstitialAd(activity, {
                            displayFragmentD()
                        }, AppPrefs(activity).adStatus())
                    }
                }
            }

            // Tapping the tab that is already selected does nothing.
            override fun onItemReselected(itemIndex: Int, itemName: String) {}
        })
        bd.spaceNavigationView.showIconOnly()
        // The fragments are added only after the bar is fully configured.
        setFirstFragment()
    }

    /**
     * Refreshes the drawer header: the logout row shows only when regIDVdo is non-zero, the
     * picture loads through Glide with a centre crop and 100-px rounded corners, and the name is
     * set only when non-empty. Null or empty values leave the previous image and text. Any
     * exception is swallowed.
     */
    private fun setDrawerUserLayout() {
        try {
            bd.textLogout.visibleIf(activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0) != 0)
            val imgUrl: String? = prefenrencUtils.userImage()
            if (imgUrl != null && !imgUrl.isEmpty()) {
                Glide.with(activity).load(prefenrencUtils.userImage())
                    .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(100)).into(bd.userProfileImage)
            }
            val name: String? = prefenrencUtils.userName()
            if (name != null && !name.isEmpty()) {
                bd.userName.text = prefenrencUtils.userName()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * B, C and D are added and hidden in separate commits, then A is added last and left visible.
     * This matches the initial value of active. Tags "A" to "D" name the fragments in the manager;
     * the ones it restored after a recreation are removed first, so only this activity's four stay.
     */
    private fun setFirstFragment() {
        fm.apply {
            "ABCD".forEach { tag -> findFragmentByTag(tag.toString())?.let { beginTransaction().remove(it).commit() } }
            // Commits are scheduled rather than run at once, and the manager applies them in the
            // order they were committed.
            beginTransaction().apply {
                add(R.id.frame_layout, selectedFragmentB, "B")
                hide(selectedFragmentB)
                commit()
            }
            beginTransaction().apply {
                add(R.id.frame_layout, selectedFragmentC, "C")
                hide(selectedFragmentC)
                commit()
            }
            beginTransaction().apply {
                add(R.id.frame_layout, selectedFragmentD, "D")
                hide(selectedFragmentD)
                commit()
            }
            beginTransaction().apply {
                add(R.id.frame_layout, selectedFragmentA, "A")
                commit()
            }
        }
    }

    /**
     * Refreshes the header, then attaches one handler per drawer entry; each shows an interstitial
     * and passes a listener built with this activity, which the ad helper runs afterwards.
     */
    private fun setUpDrawer() {
        setDrawerUserLayout()
        // openPrivacyPolicy is launched in a GlobalScope coroutine on the default dispatcher.
        bd.textPrivacyPolicy.setOnClickListener { admobObj!!.showInterstitialAd(activity, { GlobalScope.launch { openPrivacyPolicy(activity) } }, AppPrefs(activity).adStatus()) }
        // My Download, Notification and Insights use admobObjEvery; the other entries use
        // admobObj.
        bd.textMyDownload.setOnClickListener { admobObjEvery!!.showInterstitialAd(activity, MyDownloadCloseListener(activity), AppPrefs(activity).adStatus()) }
        bd.textNotification.setOnClickListener { admobObjEvery!!.showInterstitialAd(activity, NotificationCloseListener(activity), AppPrefs(activity).adStatus()) }
        bd.textAboutUs.setOnClickListener { admobObj!!.showInterstitialAd(activity, AboutUsCloseListener(activity), AppPrefs(activity).adStatus()) }
        bd.textInSights.setOnClickListener { admobObjEvery!!.showInterstitialAd(activity, ComingSoonCloseListener(activity), AppPrefs(activity).adStatus()) }
        bd.textLogout.setOnClickListener { admobObj!!.showInterstitialAd(activity, LogoutCloseListener(activity), AppPrefs(activity).adStatus()) }
        bd.textHelpSuport.setOnClickListener { admobObj!!.showInterstitialAd(activity, HelpCloseListener(activity), AppPrefs(activity).adStatus()) }
        // showAdmobFromDrawer runs in a main-dispatcher coroutine without an interstitial in front
        // of it.
        bd.freEningButton.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                showAdmobFromDrawer()
            }
        }
        bd.textDiscoverPeople.setOnClickListener { admobObj!!.showInterstitialAd(activity, DrawerToggleListener10(activity), AppPrefs(activity).adStatus()) }
        bd.userLayout.setOnClickListener { admobObj!!.showInterstitialAd(activity, DrawerToggleListener(activity), AppPrefs(activity).adStatus()) }
        bd.settingButton.setOnClickListener { admobObj!!.showInterstitialAd(activity, DrawerToggleListener11(activity), AppPrefs(activity).adStatus()) }
        bd.textThemeColor.setOnClickListener { admobObj!!.showInterstitialAd(activity, ThemingCloseListener(activity), AppPrefs(activity).adStatus()) }
        bd.textChangePassword.setOnClickListener { admobObj!!.showInterstitialAd(activity, DrawerToggleListener12(activity), AppPrefs(activity).adStatus()) }
    }

    /**
     * Implemented by a fragment that wants to handle the back press on the home tab while isTop is
     * set.
     */
    interface OnBackPressedListenerr {
        fun doBack()
    }

    /**
     * Each showcase getter builds a new builder on every read. This one targets bottom item 1;
     * closing the bubble stores Tutor as true and ends the whole sequence, tapping the bubble or
     * the dimmed background dismisses only this step, and tapping the target does nothing.
     */
    private val simpleShowCaseBuilderTwo: BubbleShowCaseBuilder
        get() {
            val showCaseBuilder = BubbleShowCaseBuilder(this)
            showCaseBuilder
                .title(getString(R.string.tutor_status_download))
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(shape: BubbleShowCase) {
                    }

                    override fun onCloseActionImageClick(shape: BubbleShowCase) {
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("Tutor", true)
                        editor.apply()
                        shape.finishSequence()
                    }

                    override fun onBubbleClick(shape: BubbleShowCase) {
                        shape.dismiss()
                    }

                    override fun onBackgroundDimClick(shape: BubbleShowCase) {
                        shape.dismiss()
                    }

                })
                .targetView(bd.spaceNavigationView.getSpaceItem(1))
            return showCaseBuilder
        }

    /**
     * Same behaviour as the previous step, aimed at the centre button.
     */
    private val simpleShowCaseBuilderThree: BubbleShowCaseBuilder
        get() {
            val showCaseBuilder = BubbleShowCaseBuilder(this)
            showCaseBuilder
                .title(getString(R.string.tutor_upload))
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(shape: BubbleShowCase) {
                    }

                    override fun onCloseActionImageClick(shape: BubbleShowCase) {
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("Tutor", true)
                        editor.apply()
                        shape.finishSequence()
                    }

                    override fun onBubbleClick(shape: BubbleShowCase) {
                        shape.dismiss()
                    }

                    override fun onBackgroundDimClick(shape: BubbleShowCase) {
                        shape.dismiss()
                    }
                })
                .targetView(bd.spaceNavigationView.getcentreButtonItem())
            return showCaseBuilder
        }

    /**
     * Same behaviour again, aimed at bottom item 2.
     */
    private val simpleShowCaseBuilderFoure: BubbleShowCaseBuilder
        get() {
            val showCaseBuilder = BubbleShowCaseBuilder(this)
            showCaseBuilder
                .title(getString(R.string.tutor_game))
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(shape: BubbleShowCase) {
                    }

                    override fun onCloseActionImageClick(shape: BubbleShowCase) {
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("Tutor", true)
                        editor.apply()
                        shape.finishSequence()
                    }

                    override fun onBubbleClick(shape: BubbleShowCase) {
                        shape.dismiss()
                    }

                    override fun onBackgroundDimClick(shape: BubbleShowCase) {
                        shape.dismiss()
                    }
                })
                .targetView(bd.spaceNavigationView.getSpaceItem(2))
            return showCaseBuilder
        }

    /**
     * The final step, aimed at bottom item 3; any of the four actions, including tapping the
     * target, stores Tutor as true and ends the sequence.
     */
    private val simpleShowCaseBuilderFive: BubbleShowCaseBuilder
        get() {
            val showCaseBuilder = BubbleShowCaseBuilder(this)
            showCaseBuilder
                .title(getString(R.string.tutor_news))
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(shape: BubbleShowCase) {
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("Tutor", true)
                        editor.apply()
                        shape.finishSequence()
                    }

                    override fun onCloseActionImageClick(shape: BubbleShowCase) {
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("Tutor", true)
                        editor.apply()
                        shape.finishSequence()
                    }

                    override fun onBubbleClick(shape: BubbleShowCase) {
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("Tutor", true)
                        editor.apply()
                        shape.finishSequence()
                    }

                    override fun onBackgroundDimClick(shape: BubbleShowCase) {
                        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("Tutor", true)
                        editor.apply()
                        shape.finishSequence()
                    }
                })
                .targetView(bd.spaceNavigationView.getSpaceItem(3))
            return showCaseBuilder
        }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the transparent status and navigation bar
     * colours take effect, so the gradient window background shows behind both bars.
     */
    fun backGroundColor() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawableResource(R.drawable.theme_gradient)
    }

    /**
     * Chooses between two drawer layouts by the free-earning flag: when it is on, the help row and
     * the free-earning button (image from languageCommon.ermFreBtn) show and textHameSmparkKare
     * hides; when it is off, the reverse. onActivityResult passes true for result 420.
     */
    private fun refreshDrawerLayout(isOpen: Boolean) {
        if (prefenrencUtils.preferences.getBoolean(prefenrencUtils.freeEarningKey, false) == true) {
            bd.textHameSmparkKare.gone()
            bd.textHelpSuport.visible()
            bd.freEningButton.visible()
            bd.freEningButton.loadImage(languageCommon.ermFreBtn)
        } else {
            bd.freEningButton.gone()
            bd.textHelpSuport.gone()
            bd.textHameSmparkKare.visible()
            // This listener is attached only while the free-earning flag is off. Closing the drawer
            // also switches More to Article and NewFeatures to StatusWall, then opens the contact
            // screen.
            bd.textHameSmparkKare.setOnClickListener {
                // A tap while the drawer is open closes it and continues; a tap while it is closed
                // only opens it.
                if (bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    bd.drawerLayout.closeDrawer(GravityCompat.START)
                    // The fragment switch is posted to the UI thread, while
                    // openHameSamparkKareAfterDelay is called in this background coroutine, so the
                    // call can start before the switch has run.
                    GlobalScope.launch {
                        runOnUiThread {
                            if (active is MoreFragment) {
                                displayFragmentC()
                            } else if (active is NewFeaturesFragment) {
                                displayFragmentA()
                            }
                        }
                        openHameSamparkKareAfterDelay(activity)
                    }
                } else {
                    bd.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        }
        // Opens the drawer only when asked and only if it is not already open.
        if (isOpen) {
            if (!bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                bd.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Builds a new four-step tutorial on each read, in the order item 1, centre button, item 2,
     * item 3; this getter does not start it.
     */
    val sequence: BubbleShowCaseSequence
        get() {
            val builder = BubbleShowCaseSequence()
            builder.addShowCases(listOf(simpleShowCaseBuilderTwo, simpleShowCaseBuilderThree, simpleShowCaseBuilderFoure, simpleShowCaseBuilderFive))
            return builder
        }

    /**
     * Callback handed to the app-open presenter; its handlers are empty, so loading, dismissal and
     * failure change nothing on this screen.
     */
    class MainAppOpenAdLoaderListener : AppOpenCallback {
        fun onAdLoaded() {

        }

        override fun onAdDismissed() {

        }

        override fun onAdFailed() {

        }
    }

    /**
     * The four displayFragment methods differ only in their target; they rely on setFirstFragment
     * having added all four fragments to frame_layout.
     */
    fun displayFragmentA() {
        val a = fm.beginTransaction()
        a.hide(active)
        a.show(selectedFragmentA)
        a.commit()
        active = selectedFragmentA
    }

    fun displayFragmentB() {
        val b = fm.beginTransaction()
        b.hide(active)
        b.show(selectedFragmentB)
        b.commit()
        active = selectedFragmentB
    }

    fun displayFragmentC() {
        val c = fm.beginTransaction()
        c.hide(active)
        c.show(selectedFragmentC)
        c.commit()
        active = selectedFragmentC
    }

    fun displayFragmentD() {
        val d = fm.beginTransaction()
        d.hide(active)
        d.show(selectedFragmentD)
        d.commit()
        active = selectedFragmentD
    }

    /**
     * On a non-home tab, back only moves the bar to item 0. On the home tab, a set listener with
     * isTop true gets the press after isTop is cleared; otherwise showExitScreen chooses the
     * double-press exit or the rate dialog. super.onBackPressed is never called, so back does not
     * close the screen directly.
     */
    override fun onBackPressed() {
        Logger.d("mainback")
        if (active is StatusWallFragment) {
            Logger.d("bahar")
            if (onBackPressedListenerr != null) {
                val sharedPrefrences1 = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                if (sharedPrefrences1.getBoolean("isTop", false)) {
                    Logger.d("anadar")
                    val sharedPrefrences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = sharedPrefrences.edit()
                    editor.putBoolean("isTop", false)
                    editor.apply()
                    onBackPressedListenerr!!.doBack()
                    return
                }
            }

            Logger.d("else")
            val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            if (sharedPreferences.getBoolean("showExitScreen", false)) {
                // A second press inside the window cancels the toast and leaves through an
                // interstitial to QuitActivity.
                if (doubleBackPressed) {
                    toast?.cancel()
                    // If the ad helper throws, the same QuitActivity path runs directly, so the
                    // exit still happens.
                    try {
                        admobObjEvery!!.showInterstitialAd(activity, object : AdCloseListener {
                            override fun setAdmobCloseEvent() {
                                startActivity(Intent(activity, QuitActivity::class.java))
                                finish()
                            }
                        }, AppPrefs(activity).adStatus())
                    } catch (e: Exception) {
                        startActivity(Intent(activity, QuitActivity::class.java))
                        finish()
                    }
                    return
                }
                doubleBackPressed = true
                toast?.show()
                // Example: presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s only show the
                // toast twice.
                GlobalScope.launch {
                    delay(2000)
                    doubleBackPressed = false
                }
            } else {
                rateDilaog()
            }
        } else {
            // Moves the bar's selection back to the first item instead of leaving the screen.
            bd.spaceNavigationView.changeCurrentItem(0)
        }
    }

    /**
     * regIDVdo 0 means no stored login: ValueHolder gets 85 and VideoLogin starts with request
     * code 85, and onActivityResult calls this method again when the result code is 85. Otherwise
     * CreateOrUploadMediaActivity opens.
     */
    fun openBottomSheet() {
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            ValueHolder.setValue(85)
            startActivityForResult(Intent(this, VideoLogin::class.java), 85)
        } else {
            startActivity(Intent(activity, CreateOrUploadMediaActivity::class.java))
        }
    }

    /**
     * Shows the festival input dialog with the stored message and name; it uses the
     * sharedPreferences field, so it needs observeViewModel to have run, and it opens only while
     * the activity is not finishing.
     */
    private fun openFestivaldilog() {
        val partyName = sharedPreferences.getString("name", null)
        val dialogMessage = prefenrencUtils.preferences.getString(prefenrencUtils.festivalMessageKey, null)
        // Touching outside does not close this dialog; only its two buttons do.
        val showAdDialogata = InputDialog(activity, dialogMessage, partyName)
        showAdDialogata.requestWindowFeature(Window.FEATURE_NO_TITLE)
        showAdDialogata.setCanceledOnTouchOutside(false)
        showAdDialogata.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showAdDialogata.listener = object : InputDialog.InputDialogListener {
            override fun onPositiveButtonClick(name: String) {
                // When the key is absent, the default URL is used, so the string passed to
                // Uri.parse is never null.
                val castUrl = prefenrencUtils.preferences.getString(prefenrencUtils.festivalUrlKey, "https://festival.example/").toString()
                run {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(castUrl)))
                    showAdDialogata.dismiss()
                }
            }

            // The keyboard is hidden from the edit text's window before the dialog closes.
            override fun onNegativeButtonClick(editText: EditText) {
                hideKeyboard(editText)
                showAdDialogata.dismiss()
            }

        }
        if (!isFinishing) showAdDialogata.show()
    }

    /**
     * Builds Google sign-in options (ID token for the web client id, plus email), gets a client
     * and signs out. The completion listener runs on both success and failure.
     */
    fun signOut() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        val signIn: Task<Void> = mGoogleSignInClient.signOut()
        // Clears the whole pref_name file, then restarts at SplashScreen in a new task with the
        // old task cleared.
        signIn.addOnCompleteListener {
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()

            val i = Intent(activity, SplashScreen::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(i)
            finish()
        }
    }

    /**
     * Shows a CommonDialog with fixed flags whose positive button only dismisses it and whose
     * negative button does nothing; it appears only while the activity is not finishing.
     */
    fun showAlertDialog(title: String, message: String) {
        val commonDialog = CommonDialog(activity, title, message, null, null, true, false, false, 192)
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                commonDialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        }
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!activity.isFinishing) commonDialog.show()
    }

    /**
     * Shows the dialog that loadAdInDialog built; it is skipped while the activity is finishing.
     */
    fun rateDilaog() {
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Called through DrawerClickInterface: unlocks the drawer, toggles it and refreshes the header
     * from stored user data.
     */
    override fun onDClick() {
        bd.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        if (bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            bd.drawerLayout.closeDrawer(GravityCompat.START)

        } else {
            bd.drawerLayout.openDrawer(GravityCompat.START)
        }
        setDrawerUserLayout()
    }

    /**
     * false locks the drawer closed, so it cannot be opened by swiping; true allows it again.
     */
    override fun onDClickAllow(allow: Boolean) {
        if (allow) {
            bd.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            bd.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * A member extension, usable only inside this class; when nothing has focus, it passes a new
     * detached View to the overload below.
     */
    fun Activity.hideKeyboard() {
        var view = currentFocus
        if (view == null) {
            view = View(this)
        }
        hideKeyboard(view)
    }

    /**
     * Flag 0 requests no special hiding behaviour.
     */
    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returning true on tap-up is what lets the trophy touch listener tell a tap apart from a
     * drag.
     */
    class SingleTapConfirm : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Plays a 1200 ms tada on the trophy; 1500 ms later, if yeshHAL is true, it replays at once
     * and again 2000 ms after that. yeshHAL is read only at the 1500 ms mark.
     */
    fun animateTrophyIcon() {
        val render = Render(activity)
        render.setDuration(1200L)
        render.setAnimation(Attention().Tada(bd.trophyIcon))
        render.start()
        GlobalScope.launch {
            delay(1500)
            if (yeshHAL) {
                runOnUiThread {
                    render.start()
                }
                GlobalScope.launch {
                    delay(2000)
                    runOnUiThread {
                        render.start()
                    }
                }
            }
        }
    }

    /**
     * Reloads both interstitials each time the screen returns, and ignores any exception from the
     * reload.
     */
    override fun onResume() {
        super.onResume()
        try {
            AdsGlobalClass.reloadInterstitial(activity)
            AdHelper.reloadInterstitial(activity)
        } catch (e: Exception) {

        }

    }

    /**
     * The native ad is destroyed before the activity's own teardown.
     */
    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()

    }

    /**
     * The !! makes a null argument throw instead of clearing the listener.
     */
    open fun setOnBackPressedListener(onBackPressedListenerr: OnBackPressedListenerr?) {
        this.onBackPressedListenerr = onBackPressedListenerr!!
    }

    open fun setUserImageChnageListener(userProfilePicInt: UserImageChnageInterface?) {
        this.userProfilePicInt = userProfilePicInt
    }

    /**
     * Tells the registered fragment that the user image changed; nothing happens if none is
     * registered.
     */
    fun setProfilePicOfStatusWallFrag() {
        if (userProfilePicInt != null) userProfilePicInt!!.onUserImageChnage()
    }

    /**
     * Same login gate as openBottomSheet, using code 69. When a login id exists, it opens
     * MyUploadActivity with category 0, image and name from the field preferences, uploadedBy set
     * to that id and whereFrom 5, moved to the front if it is already running.
     */
    fun openProfile() {
        val sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            ValueHolder.setValue(69)
            startActivityForResult(Intent(activity, VideoLogin::class.java), 69)
        } else {
            val intent = Intent(activity, MyUploadActivity::class.java)
            intent.putExtra("categoryId", 0)
            intent.putExtra("categoryImage", this.sharedPreferences.getString("image_url", ""))
            intent.putExtra("categoryName", this.sharedPreferences.getString("name", ""))
            intent.putExtra("uploadedBy", activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0))
            intent.putExtra("whereFrom", 5)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    /**
     * Branches on the result code: 69 refreshes the header, notifies the fragment and reopens the
     * profile; 85 reruns openBottomSheet; 420 refreshes and opens the drawer. Any other code,
     * including RESULT_OK (-1) and RESULT_CANCELED (0), does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            69 -> {
                setDrawerUserLayout()
                setProfilePicOfStatusWallFrag()
                openProfile()
            }
            85 -> {
                openBottomSheet()
            }
            420 -> {
                refreshDrawerLayout(true)
            }
        }
    }
}
