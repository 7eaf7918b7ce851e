/*
 * Shows one saved item (text, image, video or GIF, picked by the "action" intent extra) and lets
 * the user share it, send it to WhatsApp, or delete its file. onCreate reads the "url", "thumb",
 * "name" and "action" extras, binds the views and shows only the widget for that type. The same
 * "url" string is both the displayed content and the file path used by sharing and deletion.
 * Native ads come from a Facebook NativeAd, whose callbacks this activity handles as its listener,
 * and a Google native ad loaded through AdHelper into a second container; whichever succeeds hides
 * the other's container. Jzvd's global orientation settings are switched in onPause and onResume.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import cn.jzvd.JzvdStd

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.tktk.tokvdo.R

import dagger.hilt.android.AndroidEntryPoint

import cn.jzvd.Jzvd

import com.google.android.gms.ads.formats.UnifiedNativeAd
import video.player.VideoPlayerImpl
import app.storage.ThemeUtils
import app.ads.dialog.CommonDialog
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import ads.nativeview.getThemeAttrValue
import app.extensions.ViewVisibility

import java.io.File
import java.util.Arrays
import java.util.Random

import javax.inject.Inject

import org.sufficientlysecure.htmltextview.HtmlTextView

import retrofit2.Call

/**
 * Hilt injects prefenrencUtils during super.onCreate, so onCreate may read it only after that
 * call.
 */
@AndroidEntryPoint
class AllDownloadActivity : Hilt_AllDownloadActivity(), NativeAdListener {

    /**
     * Holds prefenrencUtils.getDisplayAd(), read once in onCreate.
     */
    internal var displayad: Int = 0
    private var adChoicesContainer: LinearLayout? = null
    /**
     * One of TEXT_TYPE to GIF_TYPE from the "action" extra. The default 0 matches no branch in
     * onCreate, so the layout's own visibilities stay.
     */
    internal var ActionType = 0
    /**
     * MIME type put on the share intents. It is set for image, video and GIF items and stays ""
     * for text items.
     */
    var type: String = ""
    /**
     * Copy of Data, used by shareAll and sharemsg as the file path to share.
     */
    var videoUrl: String? = ""
    var videoId: Int = 0
    internal var commentCount = 1
    /**
     * Orientation requested before onCreate locked the screen to SCREEN_ORIENTATION_NOSENSOR.
     */
    private var originalScreenOrientationFlag = 0

    val activity: AllDownloadActivity = this

    /**
     * The preference file name used throughout, and the codes that onCreate matches against the
     * "action" extra.
     */
    companion object {
        val mypreference = "EASYMONEY"
        val TEXT_TYPE = 1
        val IMAGE_TYPE = 2
        val VIDEO_TYPE = 3
        val GIF_TYPE = 4
    }

    /**
     * Container for the Facebook ad. It is hidden in onCreate and shown by onAdLoaded, and
     * setNativeSuccess dereferences it, so it must be assigned before any ad callback.
     */
    private var nativeAdLayout: NativeAdLayout? = null
    /**
     * The current Facebook ad. onAdLoaded drops callbacks for any other Ad instance.
     */
    private var nativeAd: com.facebook.ads.NativeAd? = null

    @Suppress("unused")
    fun loadFb() {
        val sharedPref: SharedPreferences = activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()

        // A stored "fbnadIdSingle" id is used only when the installer is one of these two Google
        // Play packages. Otherwise null is passed as the placement id.
        val googlePlay: List<String> = Arrays.asList("com.android.vending", "com.google.android.feedback")
        val stuff = ArrayList(googlePlay)
        val installer: String? = activity.packageManager.getInstallerPackageName(activity.packageName)
        val fbnadId: String? =
            if (installer != null && stuff.contains(installer)
                && sharedPref.getString("fbnadIdSingle", null) != null) {
                sharedPref.getString("fbnadIdSingle", null)
            } else {
                null
            }
        // The listener is this activity, so load results arrive in onError and onAdLoaded.
        nativeAd = com.facebook.ads.NativeAd(activity, fbnadId)
        nativeAd!!.buildLoadAdConfig()
            .withAdListener(this)

        nativeAd!!.loadAd()
    }

    internal lateinit var call: Call<String>
    /**
     * Counts failures from both ad paths. onError retries the Google ad only while the count is at
     * most 2: the first and second errors (counts 1 and 2) retry, the third (count 3) does not.
     */
    var adFailed = 0
    private lateinit var mAPIService: ApiInterface
    @Inject
    lateinit var prefenrencUtils: AppPrefs
    internal lateinit var sharedpreferences: SharedPreferences

    /**
     * Google native ad released in onDestroy when set.
     */
    var currentNativeAd: UnifiedNativeAd? = null


    private var nativeAdMedia: MediaView? = null
    private var adOptionsView: AdOptionsView? = null

    internal lateinit var cd: NetworkChecker

    internal lateinit var imgClose: ImageView
    internal lateinit var txtUserFullName: TextView
    internal lateinit var nestedScroll: ScrollView
    internal lateinit var relativeContent: RelativeLayout
    internal lateinit var relativeDataDetails: RelativeLayout
    internal lateinit var txtText: HtmlTextView
    internal lateinit var imgMainImage: ImageView
    internal lateinit var txtGif: TextView
    internal lateinit var imgWhatsApp: ImageView
    internal lateinit var imgViewDownload: ImageView
    /**
     * Set from the "url" extra with toString(), so a missing extra becomes the text "null" rather
     * than a null value.
     */
    internal lateinit var Data: String
    /**
     * Poster image URL for the video player, from the "thumb" extra.
     */
    internal lateinit var VideoThumb: String

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true the back press is swallowed and the activity stays open.
        if (Jzvd.backPress())
            return
        super.onBackPressed()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alldownload)
        val toolbar = findViewById<RelativeLayout>(R.id.relativeHeader)

        // The theme's colorPrimary tints a drawable whose two bottom corners are rounded with an
        // 80-pixel radius; the drawable becomes the header background.
        val color = getThemeAttrValue(
            activity,
            android.R.attr.colorPrimary
        )

        val shapeAppearanceModel =
            ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80.0f)
                .build()

        val background = MaterialShapeDrawable(shapeAppearanceModel)
        background.setTint(color)
        background.setPaintStyle(Paint.Style.FILL)

        toolbar.background = background
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        displayad = prefenrencUtils.getDisplayAd()

        if (activity != null) {
            originalScreenOrientationFlag = activity.requestedOrientation
            // Fixes the orientation for this screen after the original flag is saved.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
        nativeAdLayout = findViewById(R.id.native_ad_container)
        nativeAdLayout!!.visibility = View.GONE
        adChoicesContainer = findViewById(R.id.ad_choices_container)

        val sharedPref: SharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()

        val googlePlay: List<String> = Arrays.asList("com.android.vending", "com.google.android.feedback")
        val stuff = ArrayList(googlePlay)
        val installer: String? = activity.packageManager.getInstallerPackageName(activity.packageName)
        // The Google native ad loads only when the app came from Google Play and an "nadId" is
        // stored. This runs after nativeAdLayout is assigned, which the success callback relies
        // on.
        if (installer != null && stuff.contains(installer) && sharedPref.getString("nadId", null) != null) {
            loadGoogleNative()
        }

        Data = intent.getStringExtra("url").toString()
        VideoThumb = intent.getStringExtra("thumb").toString()
        nestedScroll = findViewById(R.id.nestedScroll)
        imgClose = findViewById(R.id.imgClose)
        txtUserFullName = findViewById(R.id.txtUserFullName)
        relativeDataDetails = findViewById(R.id.relativeDataDetails)
        relativeContent = findViewById(R.id.relativeContent)
        txtText = findViewById(R.id.txtText)
        imgMainImage = findViewById(R.id.imgMainImage)
        txtGif = findViewById(R.id.txtGif)
        imgWhatsApp = findViewById(R.id.imgWhatsApp)
        imgViewDownload = findViewById(R.id.imgViewDownload)

        imgClose.setOnClickListener { onBackPressed() }
        txtUserFullName.text = intent.getStringExtra("name")

        // Sharing and deleting both use this path, so they act on the same file that is displayed.
        videoUrl = Data
        ActionType = intent.getIntExtra("action", 0)
        // Text items: the content area gets a color from KTUtils.color() and Data is shown as the
        // body text, with every media view hidden.
        if (ActionType == TEXT_TYPE) {
            val r = Random()
            Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(
                256
            ))
            relativeContent.setBackgroundColor(
                KTUtils.color()
            )
            txtText.visibility = View.VISIBLE
            imgMainImage.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(
                R.id.vdolayout
            ).visibility = View.GONE
            txtText.text = Data
        } else if (ActionType == IMAGE_TYPE) {
            type = "image/*"
            txtText.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(
                R.id.vdolayout
            ).visibility = View.GONE
            imgMainImage.visibility = View.VISIBLE
            // The image loads at immediate priority, with a gray placeholder shown until it
            // arrives.
            ThemeUtils.withFragmentActivity(activity).loadUrl(Data)
                .placeholder(R.drawable.default_gray_image_behaviour)
                .priority(Priority.IMMEDIATE)
                .into(imgMainImage)
        } else if (ActionType == VIDEO_TYPE) {
            type = "video/*"
            imgMainImage.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.VISIBLE
            txtText.visibility = View.GONE
            // The player gets the item path, the app name as title and VideoPlayerImpl as its
            // player class. Glide then puts the thumbnail into its poster view.
            findViewById<JzvdStd>(R.id.jz_video).setUp(
                videoUrl, resources.getString(R.string.app_name),
                0, VideoPlayerImpl::class.java
            )
            Glide.with(activity).load(VideoThumb)
                .into(findViewById<JzvdStd>(R.id.jz_video).posterImageView)
        } else if (ActionType == GIF_TYPE) {
            // GIFs share the image MIME type and ImageView but are decoded as animated through
            // asGif().
            type = "image/*"
            txtText.visibility = View.GONE
            imgMainImage.visibility = View.VISIBLE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
            Glide.with(activity).asGif().load(Data)
                .into(imgMainImage)
        }

        // The WhatsApp row calls sharemsg, the download row opens the general share chooser via
        // shareAll, and the delete row asks for confirmation first.
        findViewById<LinearLayout>(R.id.linearWhatsApp).setOnClickListener {
            sharemsg()
        }

        findViewById<LinearLayout>(R.id.linearDownload).setOnClickListener {
            shareAll()
        }
        findViewById<LinearLayout>(R.id.linearDelete).setOnClickListener {
            showAlert_DialogDelete(activity, getString(R.string.delete), getString(R.string.r_u_sure_delete))
        }
    }

    /**
     * Only logs media events under the "FBN" tag; playback is not changed.
     */
    private fun getMediaViewListener(): MediaViewListener {
        return object : com.facebook.ads.MediaViewListener {
            override fun onVolumeChange(mediaView: MediaView, volume: Float) {
                Log.e("FBN", "MediaViewEvent: Volume $volume")
            }

            override fun onPause(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Paused")
            }

            override fun onFullscreenForeground(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenForeground")
            }

            override fun onFullscreenBackground(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenBackground")
            }

            override fun onExitFullscreen(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: ExitFullscreen")
            }

            override fun onEnterFullscreen(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: EnterFullscreen")
            }

            override fun onPlay(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Play")
            }

            override fun onComplete(mediaView: MediaView) {
                Log.e("FBN", "MediaViewEvent: Completed")
            }
        }
    }

    /**
     * Fills the ad views found under adView from the loaded ad. It registers the icon, media and
     * call-to-action as the only clickable parts, then tags each view with its component role for
     * the ad SDK.
     */
    private fun inflateAd(nativeAd: com.facebook.ads.NativeAd, adView: View) {
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)

        nativeAdMedia!!.setListener(getMediaViewListener())

        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)

        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews)

        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT)
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION)
    }

    /**
     * Logs the SDK error if any, counts the failure and falls back to the Google native ad under
     * the same Play-installer and "nadId" check as onCreate.
     */
    override fun onError(ad: Ad, adError: AdError?) {
        if (adError != null) {
            if (adError.errorMessage != null) {
                Log.e("errrrFBN------", adError.errorMessage!!)
            }
        }
        adFailed++
        if (adFailed <= 2) {
            val sharedPref: SharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            val googlePlay: List<String> = Arrays.asList("com.android.vending", "com.google.android.feedback")
            val stuff = ArrayList(googlePlay)
            val installer: String? = activity.packageManager.getInstallerPackageName(activity.packageName)
            if (installer != null && stuff.contains(installer)
                && sharedPref.getString("nadId", null) != null) {
                loadGoogleNative()
            }
        }
    }

    override fun onAdLoaded(ad: Ad) {
        Log.e("onAdLoaded------", "onAdLoaded")
        // Ignores callbacks for an ad that is no longer the current one, so a late result cannot
        // fill the views.
        if (nativeAd == null || nativeAd !== ad) {
            return
        }
        if (findViewById<View>(R.id.native_ad_container) == null) {
            return
        }
        // Unregister last ad
        nativeAd!!.unregisterView()

        // The Facebook ad won, so its container is shown and the Google container is hidden.
        nativeAdLayout!!.visibility = View.VISIBLE

        val l2 = findViewById<FrameLayout>(R.id.native_ad_containerG)
        ViewVisibility.hide(l2)
        // Add adChoices icon
        if (adChoicesContainer != null) {
            // The AdChoices view replaces anything already in its container, so repeated loads do
            // not stack icons.
            adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
            adChoicesContainer!!.removeAllViews()
            adChoicesContainer!!.addView(adOptionsView, 0)
        }

        // Inflate Native Ad into Container
        nativeAdLayout?.let {
            inflateAd(nativeAd!!, it)
        }
        // The touch listener only logs which part was pressed.
        nativeAd!!.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {

                    when (view?.id) {
                        R.id.native_ad_call_to_action ->
                            Log.e("FBN", "Call to action button clicked")
                        R.id.native_ad_media ->
                            Log.e("FBN", "Main image clicked")
                        else -> {
                            // Other ad component clicked.
                            Log.e("FBN", "Other ad component clicked")
                        }
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the ad SDK still handles the click.
            false
        }
    }

    override fun onAdClicked(ad: Ad) {
        Log.e("onAdClicked------", "onAdClicked")
    }

    override fun onLoggingImpression(ad: Ad?) {
        // Ad impression logged callback
    }

    /**
     * Only the Google native ad is destroyed here; the Facebook ad is not released in this method.
     */
    override fun onDestroy() {
        if (currentNativeAd != null)
            currentNativeAd!!.destroy()
        super.onDestroy()
    }

    override fun onMediaDownloaded(ad: Ad?) {
    }

    fun loadGoogleNative() {
        val adHelper = AdHelper()
        // Loads the Google ad into native_ad_containerG with Image_overViewOne passed along. On
        // success the Facebook container is hidden and the Google one shown; on failure only
        // adFailed grows, with no retry from here.
        adHelper.showNativeAd(activity, prefenrencUtils.nadIdIfAllowed,
            findViewById<ViewGroup>(R.id.native_ad_containerG), false, 3, findViewById<View>(R.id.Image_overViewOne), object :
                com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener {
                override fun setNativeFailed() {
                    adFailed++
                }

                override fun setNativeSuccess() {
                    val l2 = nativeAdLayout!!
                    ViewVisibility.hide(l2)
                    val l = findViewById<FrameLayout>(R.id.native_ad_containerG)
                    ViewVisibility.show(l)
                }

            })
    }

    override fun onPause() {
        super.onPause()
        // Stops every Jzvd player when the screen leaves the foreground. The orientation values
        // are global statics shared by all Jzvd players, so they also affect other screens.
        Jzvd.releaseAllVideos()
        Jzvd.FULLSCREEN_ORIENTATION = 6
        Jzvd.NORMAL_ORIENTATION = 1
    }

    override fun onResume() {
        super.onResume()
        // Both orientation settings are set back to the same value while this screen is visible.
        Jzvd.FULLSCREEN_ORIENTATION = 1
        Jzvd.NORMAL_ORIENTATION = 1
    }

    fun shareAll() {


        // The share text is the two strings around the stored "sharingurl", separated by blank
        // lines. With no stored URL the default "" leaves just an empty line between them.
        val app_name = activity.getString(R.string.download_app_status_daily) + "\n"
        val message = activity.getString(R.string.download_app_status_daily_add) + "\n"

        val sharedPref: SharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val whatsapp_story_share = app_name + " " + "\n" + "\n" + sharedPref.getString("sharingurl", "") + "\n" + "\n" + message


        // Sharing requires an existing file at videoUrl. Otherwise a note dialog asks the user to
        // download first.
        val videoFile = File(videoUrl!!)
        if (videoFile.exists()) {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for this app, or getUriForFile throws.
            val videoURI = FileProvider.getUriForFile(activity, activity.packageName + ".provider", videoFile)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // Qualified with the activity so the Intent's own type property is not assigned to
                // itself.
                this.type = this@AllDownloadActivity.type
                putExtra(Intent.EXTRA_TEXT, whatsapp_story_share)
                putExtra(Intent.EXTRA_TITLE, activity.resources.getString(R.string.app_name))
                putExtra(Intent.EXTRA_STREAM, videoURI)
            }
            activity.startActivity(
                shareIntent
            )
        } else {
            val path = activity.resources.getString(R.string.note)
            val err = getString(R.string.pls_download_vdo)
            showAlert_Dialog(activity, path, err, false)
        }


    }

    /**
     * Same message and file URI as shareAll, but the intent is bound to the WhatsApp package.
     */
    fun sharemsg() {

        val app_name = activity.getString(R.string.download_app_status_daily) + "\n"
        val message = activity.getString(R.string.download_app_status_daily_add) + "\n"

        val sharedPref: SharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val whatsapp_story_share = app_name + " " + "\n" + "\n" + sharedPref.getString("sharingurl", "") + "\n" + "\n" + message




        // A null launch intent means WhatsApp is not installed, which gives a different error
        // dialog than a missing file.
        val isWhatAppExist = activity.packageManager.getLaunchIntentForPackage("com.whatsapp")

        if (isWhatAppExist != null) {

            val videoFile = File(videoUrl!!)
            if (videoFile.exists()) {
                val videoURI = FileProvider.getUriForFile(activity, activity.packageName + ".provider", videoFile)
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    setPackage("com.whatsapp")
                    this.type = this@AllDownloadActivity.type
                    putExtra(Intent.EXTRA_TEXT, whatsapp_story_share)
                    putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.app_name))
                    putExtra(Intent.EXTRA_STREAM, videoURI)
                }
                activity.startActivity(
                    shareIntent
                )
            } else {
                val path = resources.getString(R.string.note)
                val err = getString(R.string.pls_download_bfor_sare)
                showAlert_Dialog(activity, path, err, false)
            }

        } else {
            val path = resources.getString(R.string.error)
            val err = getString(R.string.whats_doesnt_install)
            showAlert_Dialog(activity, path, err, false)

        }

    }

    /**
     * Shows a dialog with no button labels passed and a positive action that only dismisses it.
     * The title and message come from the caller.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, isFinish: Boolean?) {
        val cdd = CommonDialog(activity, title, message, null, null, true, false, false)
        cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)

        cdd.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {

            }

            override fun onPositiveButtonClick() {
                cdd.dismiss()
            }
        }

        // Transparent window background so only the dialog's own layout is drawn.
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Showing a dialog on a finishing activity would fail to attach a window, so it is skipped
        // then.
        if (!activity.isFinishing) cdd.show()
    }




    /**
     * Asks before deleting Data, with the no and yes labels.
     */
    fun showAlert_DialogDelete(context: Context, title: String, message: String) {
        val cdd = CommonDialog(
            context,
            title,
            message,
            activity.getString(R.string.no_s),
            activity.getString(R.string.yes_s), false, false, false
        )
        cdd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cdd.setCanceledOnTouchOutside(false)

        cdd.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {
                cdd.dismiss()
            }

            // Deletion happens only if Data is an existing, writable regular file. Otherwise the
            // dialog just closes without a message.
            override fun onPositiveButtonClick() {
                val myFile = File(Data)
                if (myFile.exists() && myFile.isFile && myFile.canWrite()) {
                    val sharedPref: SharedPreferences =
                        activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = sharedPref.edit()
                    val editor2 = sharedPref.edit()
                    // Records "isDeletPressed" = true in the shared preferences before the file is
                    // removed.
                    editor2.putBoolean("isDeletPressed", true)
                    editor2.apply()
                    Toast.makeText(activity, activity.getString(R.string.delete_sucess), Toast.LENGTH_SHORT).show()
                    myFile.delete()
                    // Closes this screen, since its item is gone.
                    finish()
                }
                cdd.dismiss()
            }
        }
        cdd.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cdd.show()
    }
}
