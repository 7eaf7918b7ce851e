/*
 * Shows a preview screen with a rounded, theme-tinted header, like, comment and share controls,
 * and a native ad slot that can be filled either by an Audience Network ad or by a Google native
 * ad through AdHelper. onCreate binds every view and locks the orientation. It asks for the Google
 * ad only when the app's installer package is in a small allow list and a "nadId" value is stored.
 * loadFb is a separate path that requests an Audience Network ad, and the NativeAdListener
 * callbacks on this activity place that ad into native_ad_container. The like, comment and send
 * actions each need a stored, non-empty email. When offline they open NoThanksActivity and are
 * retried from onActivityResult. Back navigation is ignored while an ad is showing and otherwise
 * restarts MainActivitys.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.core.stringPreferencesKey
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import ads.state.AdStateHelper
import ads.nativeview.hide
import ads.nativeview.show
import ads.nativeview.AdHelper
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import app.ads2.AdsGlobalClass
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.util.ArrayList
import java.util.Arrays

/**
 * The activity implements Audience Network's NativeAdListener itself, so loadFb can register
 * `this`, and onAdLoaded, onError and the other callbacks below receive the load result for the ad
 * created there.
 */
@AndroidEntryPoint
class AllPreviewNotificationActivity : AppCompatActivity(), NativeAdListener {

    internal lateinit var nestedScroll : NestedScrollView
    internal lateinit var imgClose : ImageView
    internal lateinit var imgUser : CircleImageView
    internal lateinit var txtUserFullName : TextView
    internal lateinit var imgShare : ImageView
    internal lateinit var relativeContent : RelativeLayout
    internal lateinit var txtText : HtmlTextView
    internal lateinit var imgMainImage : ImageView
    internal lateinit var txtGif : TextView
    internal lateinit var progressGif : ProgressBar
    internal lateinit var linearWhatsApp : LinearLayout
    internal lateinit var imgWhatsApp : ImageView
    internal lateinit var txtWhatsApp : TextView
    internal lateinit var linearLike : LinearLayout
    internal lateinit var imgLike : ImageView
    internal lateinit var txtLike : TextView
    internal lateinit var linearComment : LinearLayout
    internal lateinit var imgComment : ImageView
    internal lateinit var txtComment : TextView
    internal lateinit var linearDownload : LinearLayout
    internal lateinit var imgViewDownload : ImageView
    internal lateinit var linearBottomCommnetView : LinearLayout
    internal lateinit var edtComment : EditText
    internal lateinit var imgCommentSend : ImageView
    companion object {
        /**
         * Same preference file name as the literal used in loadFb and onCreate, so
         * sharedpreferences and the local mSharedPreferencePanda instances read the same stored
         * values.
         */
        private val mypreference = "EASYMONEY"
    }
    private var displayad=0
    var type: String = ""
    /**
     * Assigned to `this` early in onCreate; the `activity!!` uses in loadFb, loadGoogleNative and
     * the action methods depend on that assignment having run first.
     */
    private var activity: AppCompatActivity? = null


    /**
     * Only `.name` of these keys is used, as plain SharedPreferences keys; an EMAIL entry that is
     * present and non-empty is what the like, comment and send actions treat as signed in.
     */
    val EMAIL = stringPreferencesKey("email")
    val NAME = stringPreferencesKey("name")
    val USERIMAGE = stringPreferencesKey("userimage")
    private var mAPIService: ApiInterface? = null

    private var nativeAdLayout: NativeAdLayout? = null

    private var nativeAd: NativeAd? = null
    private var adOptionsView: AdOptionsView? = null
    private var adChoicesContainer: LinearLayout? = null

    /**
     * Creates a NativeAd whose placement id comes from "fbnadIdSingle" only when the installer is
     * allowed. For example, installer "com.android.vending" gives the stored id, while an unknown
     * installer (null) or any unlisted one gives a null id. The outcome arrives later in
     * onAdLoaded or onError.
     */
    fun loadFb(){
        val mSharedPreferencePanda: SharedPreferences =
            activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)


        val panda_editor = mSharedPreferencePanda.edit()
        val nativeAdId: String?
        val installerList = Arrays.asList(
            "com.android.vending",
            "com.google.android.feedback"
        )
        val installerAllowList = ArrayList(installerList)
        // The package manager returns null here when no installer is recorded for the app, and the
        // null check below treats that the same as an unlisted installer.
        val appInstalledOrNot =
            activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
        nativeAdId =
            if (appInstalledOrNot != null && installerAllowList.contains(appInstalledOrNot)) {
                mSharedPreferencePanda.getString("fbnadIdSingle", null)

            } else {
                null
            }

        // Instantiate a NativeAd object.
        // NOTE: really this is the placement ID from the Audience Network UI.
        nativeAd = NativeAd(
            activity,
            nativeAdId
        )

        // Set a listener to get notified on changes or when the user interacts with the ad.
        val loadAdConfig = nativeAd!!.buildLoadAdConfig()
            .withAdListener(this)
            .build()
        nativeAd!!.loadAd(loadAdConfig)
    }
    /**
     * Chooses between two ad slots using isShowGoogleAd(). When it returns true, the upper slot is
     * shown, the bottom one is hidden, and the ad goes into native_ad_containerGAbove. When it
     * returns false, the bottom slot is shown and the ad goes into native_ad_containerG. In both
     * cases the ad id comes from getNativeAdId(), not from the stored "nadId".
     */
    fun loadGoogleNative(){
        if (prefenrencUtils.isShowGoogleAd()){
            findViewById<RelativeLayout>(R.id.mainadRelativeBottom).hide()
            findViewById<RelativeLayout>(R.id.mainadRelaAbove).show()
            val adHelper = AdHelper()
            adHelper.showNativeAd(
                activity,
                prefenrencUtils.getNativeAdId(),
                findViewById<FrameLayout>(R.id.native_ad_containerGAbove),false,1,findViewById<ImageView>(R.id.Image_overViewOne),
                object: com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener{
                    // On success only the upper container is revealed; failures in this branch are
                    // not counted.
                    override fun setNativeSuccess() {
                        findViewById<FrameLayout>(R.id.native_ad_containerGAbove).show()
                    }

                    override fun setNativeFailed() {
                    }
                })
        }else{
            findViewById<RelativeLayout>(R.id.mainadRelativeBottom).show()
            findViewById<RelativeLayout>(R.id.mainadRelaAbove).hide()
            val adHelper = AdHelper()
            adHelper.showNativeAd(
                activity,
                prefenrencUtils.getNativeAdId(),
                findViewById<FrameLayout>(R.id.native_ad_containerG),false,1,findViewById<ImageView>(R.id.Image_overViewTwo),
                object: com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener {
                override fun setNativeFailed() {
                    // Failures are counted only for the bottom placement.
                    adFailed++
                }
                override fun setNativeSuccess() {
                    // nativeAdLayout is assigned in onCreate before loadGoogleNative can run from
                    // there, so `!!` holds on that path; hiding it keeps an Audience Network ad
                    // from appearing next to the Google ad in the bottom area.
                    nativeAdLayout!!.hide()
                    findViewById<FrameLayout>(R.id.native_ad_containerG).show()
                }
                })
        }

    }
    internal lateinit var sharedpreferences: SharedPreferences
    internal lateinit var UserName : String
    internal lateinit var UserImage : String
    internal lateinit var VideoThumb : String
    internal var UploadedBy=0
    private var Id=0
    internal lateinit var cd: NetworkChecker
    internal var isLike = false
    var prefenrencUtils= PreferenceUtils()
    var typeName=""
    var adFailed = 0
    private var admobObj: AdsGlobalClass? = null
    /**
     * Keeps requestedOrientation as it was before onCreate forces SCREEN_ORIENTATION_NOSENSOR.
     */
    private var originalScreenOrientationFlag = 0
    var videoId = 0
    var videoUrl: String? = ""
    @SuppressLint("InlinedApi", "WrongViewCast", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allpreview)
        // Gives the header bottom corners rounded with radius 80f, filled and tinted with the
        // theme's colorPrimary, so the shape follows the current theme.
        findViewById<RelativeLayout>(R.id.relativeHeader).apply {
            val color = getThemeAttrValue(this@AllPreviewNotificationActivity, android.R.attr.colorPrimary)
            val backgroundMaterialShape = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
                    .build()
            ).apply {
                setTint(color)
                setPaintStyle(Paint.Style.FILL)
            }
            background = backgroundMaterialShape
        }
        // Must come before the calls below, since ApiUtils, NetworkChecker, createAdDialog and the
        // preference lookups are all given `activity`.
        activity= this
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)

        cd= NetworkChecker(activity)

        displayad =prefenrencUtils.getAdDisplayCount()
        if (activity != null) {
            originalScreenOrientationFlag = requestedOrientation
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        // Passed `activity!!`, which is non-null because it was assigned just above.
        AdsGlobalClass.createAdDialog(activity!!)

        admobObj = AdsGlobalClass()


        nestedScroll = findViewById(R.id.nestedScroll)
        imgClose = findViewById(R.id.imgClose)
        imgUser = findViewById(R.id.imgUser)
        txtUserFullName = findViewById(R.id.txtUserFullName)
        imgShare = findViewById(R.id.imgShare)
        relativeContent = findViewById(R.id.relativeContent)
        txtText = findViewById(R.id.txtText)
        imgMainImage = findViewById(R.id.imgMainImage)
        txtGif = findViewById(R.id.txtGif)
        progressGif = findViewById(R.id.progressGif)
        linearWhatsApp = findViewById(R.id.linearWhatsApp)
        imgWhatsApp = findViewById(R.id.imgWhatsApp)
        txtWhatsApp = findViewById(R.id.txtWhatsApp)
        linearLike = findViewById(R.id.linearLike)
        imgLike = findViewById(R.id.imgLike)
        txtLike = findViewById(R.id.txtLike)
        linearComment = findViewById(R.id.linearComment)
        imgComment = findViewById(R.id.imgComment)
        txtComment = findViewById(R.id.txtComment)
        linearDownload = findViewById(R.id.linearDownload)
        imgViewDownload = findViewById(R.id.imgViewDownload)
        linearBottomCommnetView = findViewById(R.id.linearBottomCommnetView)
        edtComment = findViewById(R.id.edtComment)
        imgCommentSend = findViewById(R.id.imgCommentSend)


        nativeAdLayout = findViewById(R.id.native_ad_container)
        // Stays hidden until onAdLoaded accepts a loaded Audience Network ad and makes it visible;
        // onError leaves it GONE.
        nativeAdLayout!!.visibility=View.GONE

        // An activity-level container; onAdLoaded fills it only when this lookup found a view.
        adChoicesContainer = findViewById(R.id.ad_choices_container)

        val mSharedPreferencePanda: SharedPreferences =
            activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)


        val panda_editor = mSharedPreferencePanda.edit()
        val installerList = Arrays.asList(
            "com.android.vending",
            "com.google.android.feedback"
        )
        val alloInstalledApp = ArrayList(installerList)
        val appInstalledOrNot =
            activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
        // The Google native ad is requested only when three things all hold: the installer is
        // non-null, it is in the allow list, and a "nadId" string is stored. If any one fails,
        // neither ad slot is touched here.
        if (appInstalledOrNot != null) {

            if (alloInstalledApp.contains(appInstalledOrNot)) {
                if (mSharedPreferencePanda.getString("nadId", null) != null) {
                    loadGoogleNative()
                }
            }


        }

        // Defaults to 0 when the intent has no "id" extra.
        Id=intent.getIntExtra("id",0)

        // Goes through onBackPressed, so the close button is also ignored while an ad is showing.
        imgClose.setOnClickListener {
            onBackPressed()
        }

        getData()

    }



    /**
     * Passes three gates in order: the email key exists, its value is non-empty, and the network
     * is available. It then only flips isLike and swaps the icon between like and thumb_up_active,
     * with no server call here. A missing or empty email opens sign-in. Offline opens
     * NoThanksActivity with request code 91, and transitions are turned off both before and after
     * the launch.
     */
    private fun linearLike() {
        if (sharedpreferences.contains(EMAIL.name)) {
            if (sharedpreferences.getString(EMAIL.name, "")!!.isNotEmpty()) {
                if (cd.isNetworkAvailable) {
                    if (isLike) {
                        isLike = false
                        imgLike.setImageResource(R.mipmap.like)
                    } else {
                        isLike = true
                        imgLike.setImageResource(R.mipmap.thumb_up_active)
                    }
                } else {
                    activity!!.overridePendingTransition(0, 0)
                    activity!!.startActivityForResult(
                        Intent(
                            applicationContext,
                            NoThanksActivity::class.java
                        ).putExtra("type", 91), 91
                    )
                    activity!!.overridePendingTransition(0, 0)
                }
            } else {
                signInClickAction()
            }
        } else {
            signInClickAction()
        }
    }

    /**
     * Uses the same gates as linearLike. When they pass, it reveals the bottom comment bar;
     * offline it uses request code 92.
     */
    private fun linearComment() {
        if (sharedpreferences.contains(EMAIL.name)) {
            if (sharedpreferences.getString(EMAIL.name, "")!!.isNotEmpty()) {
                if (cd.isNetworkAvailable) {
                    linearBottomCommnetView.visibility = View.VISIBLE
                } else {
                    activity!!.overridePendingTransition(0, 0)
                    activity!!.startActivityForResult(
                        Intent(applicationContext, NoThanksActivity::class.java).putExtra(
                            "type",
                            92
                        ), 92
                    )
                    activity!!.overridePendingTransition(0, 0)
                }
            } else {
                signInClickAction()
            }
        } else {
            signInClickAction()
        }
    }

    /**
     * Trims every character at or below a space before the empty check. For example, "   " trims
     * to "" and puts the "Enter Comment..." error on the focused field. Offline it uses request
     * code 93.
     */
    private fun imgCommentSend() {
        if (sharedpreferences.contains(EMAIL.name)) {
            if (sharedpreferences.getString(EMAIL.name, "")!!.isNotEmpty()) {
                if (cd.isNetworkAvailable) {
                    if (edtComment.text.toString().trim { it <= ' ' }.isEmpty()) {
                        edtComment.requestFocus()
                        edtComment.error = "Enter Comment..."
                    } else {
                    }
                } else {
                    activity!!.overridePendingTransition(0, 0)
                    activity!!.startActivityForResult(
                        Intent(applicationContext, NoThanksActivity::class.java).putExtra(
                            "type",
                            93
                        ), 93
                    )
                    activity!!.overridePendingTransition(0, 0)
                }
            } else {
                signInClickAction()
            }
        } else {
            signInClickAction()
        }
    }

    /**
     * Dispatches on resultCode, not requestCode. A result of 91, 92 or 93 reruns the like, comment
     * or send action, which checks sign-in and network again. Any other result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            91 -> linearLike()
            92 -> linearComment()
            93 -> imgCommentSend()
        }
    }


    /**
     * Unregisters the previous ad before registering it again on the new view. The layout is
     * inflated with attachToRoot false and then added explicitly. The options container is cleared
     * before the AdOptionsView is inserted at index 0, so repeated calls do not stack options
     * views.
     */
    private fun inflateAd(nativeAd: NativeAd, nativeAdLayout: NativeAdLayout) {
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(activity)
        // Inflate the Ad view.
        val adView = inflater.inflate(R.layout.adapter_unified_ad, nativeAdLayout, false)
        nativeAdLayout.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(applicationContext, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and call-to-action button are clickable; the media and icon views are
        // passed separately to registerViewForInteraction.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }
    /**
     * Makes the content-hiding in onAdLoaded's touch listener run once per activity instance.
     */
    private var isHideLayout= false
    /**
     * Ignores callbacks for any ad other than the current nativeAd, checked by identity, so a
     * stale load cannot fill the container. It also returns early if the layout has no
     * native_ad_container. An AdOptionsView is placed both in the activity-level container and
     * inside the inflated ad view.
     */
    override fun onAdLoaded(ad: Ad) {
        Log.e("onAdLoaded------","onAdLoaded")
        if (nativeAd == null || nativeAd !== ad) {
            return
        }
        if (findViewById<View>(R.id.native_ad_container) == null) {
            return
        }

        // Unregister last ad
        nativeAd!!.unregisterView()

        // Setup the Native Ad View
        nativeAdLayout!!.visibility = View.VISIBLE
        if (adChoicesContainer != null) {
            adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
            adChoicesContainer!!.removeAllViews()
            adChoicesContainer!!.addView(adOptionsView, 0)
        }

        // Inflate Native Ad into Container
        val adLayout = nativeAdLayout
        if (adLayout != null) {
            inflateAd(nativeAd!!, adLayout)
        }
        // The listener returns false so it does not consume the touch and the ad's own click
        // handling still runs. The first touch hides the close button, the scroll content and the
        // comment bar, and nothing shown here brings them back.
        nativeAd!!.setOnTouchListener { _: View?, _: MotionEvent? ->
            if (!isHideLayout) {
                isHideLayout = true
                imgClose.visibility = View.GONE
                nestedScroll.visibility = View.GONE
                linearBottomCommnetView.visibility = View.GONE
            }
            false
        }
    }

    override fun onAdClicked(ad: Ad) {
        Log.e("onAdClicked------","onAdClicked")
    }

    /**
     * Errors are only logged; the ad container stays hidden.
     */
    override fun onError(ad: Ad?, adError: AdError?) {
        Log.e("onError------", adError?.errorMessage ?: "onError")
    }

    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onMediaDownloaded(ad: Ad?) {
    }



    /**
     * Does not call super. While AdStateHelper reports an ad showing, back does nothing. Otherwise
     * it starts MainActivitys without animation and finishes this activity, so it does not simply
     * return to the previous back-stack entry.
     */
    override fun onBackPressed() {
        if (AdStateHelper.isAdShowing()) {
            return
        }

            val intent= Intent(this,MainActivitys::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()

    }



    /**
     * Does not finish this activity, so returning from sign-in lands back here with the current
     * like state and views unchanged.
     */
    private fun signInClickAction() {
        startActivity(Intent(applicationContext, SignInActivity::class.java))
        overridePendingTransition(0, 0)
    }
}
