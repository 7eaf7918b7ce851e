/*
 * Shows one server item, picked by the "id" intent extra, and lets the user like, comment on,
 * share, download or set it as wallpaper. onCreate binds the views and may start a Google native
 * ad, then getData posts an encrypted request whose reply fills the item fields and calls
 * mainData, which renders the item by ActionType and wires every action button. FileName, type and
 * videoUrl are shared state that mainData writes and the download and share methods read, so those
 * methods only work once the item has loaded. Liking and commenting need a non-zero "regIDVdo" in
 * the "EASYMONEY" preferences; without one VideoLogin is started for a result, and
 * onActivityResult replays the action. Most share, download and wallpaper taps first pass through
 * an interstitial from admobObj whose close listener carries on.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import cn.jzvd.Jzvd
import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAdListener
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import org.sufficientlysecure.htmltextview.HtmlTextView
import retrofit2.Call
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.view.View
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import ads.nativeview.ImageStorage
import ads.nativeview.getImageFile
import app.extensions.ViewVisibility
import java.io.File
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import app.ads.dialog.CommonDialog
import app.imageloader.ImageModel
import ads.nativeview.AdHelper
import ads.nativeview.AppRequestManager
import ads.nativeview.CommonUtils2
import ads.nativeview.DataLoadingErrorReporter
import ads.nativeview.ValueHolder
import ads.nativeview.getDrawable
import ads.nativeview.getThemeAttrValue
import ads.nativeview.gone
import ads.nativeview.hide
import ads.nativeview.show
import ads.nativeview.visible
import ads.nativeview.visibleIf
import cn.jzvd.JzvdStd
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response
import video.player.VideoPlayerImpl
import java.util.ArrayList
import java.util.Arrays
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllPreviewNotificationActivity : Hilt_AllPreviewNotificationActivity(), NativeAdListener {

    internal lateinit var imgClose: ImageView
    internal lateinit var imgUser: CircleImageView
    internal lateinit var imgMainImage: ImageView
    internal lateinit var imgLike: ImageView
    internal lateinit var imgComment: ImageView
    internal lateinit var imgCommentSend: ImageView
    internal lateinit var imgShare: ImageView
    internal lateinit var imgWhatsApp: ImageView
    internal lateinit var imgViewDownload: ImageView
    internal lateinit var txtUserFullName: TextView
    internal lateinit var txtText: HtmlTextView
    internal lateinit var txtGif: TextView
    internal lateinit var txtLike: TextView
    internal lateinit var txtComment: TextView
    internal lateinit var txtWhatsApp: TextView
    internal lateinit var linearDownload: LinearLayout
    internal lateinit var linearBottomCommnetView: LinearLayout
    internal lateinit var relativeContent: RelativeLayout
    internal lateinit var progressGif: ProgressBar
    internal lateinit var nestedScroll: NestedScrollView
    /**
     * These lateinit strings are only assigned by getData after a successful reply, so reading
     * Caption, Data, UserImage or UserName before that throws
     * UninitializedPropertyAccessException; the click listeners that read them are only attached
     * by mainData, which runs after they are set.
     */
    internal lateinit var Caption: String
    internal lateinit var CategoryName: String
    internal lateinit var UserName: String
    internal lateinit var Data: String
    internal lateinit var VideoThumb: String
    internal lateinit var UserImage: String
    internal var Status: Boolean? = null
    /**
     * Content type code from the server reply; mainData compares it with TEXT_TYPE to GIF_TYPE to
     * choose the rendering branch.
     */
    internal var ActionType = 0
    internal var CategoryId = 0
    internal var UploadedBy = 0
    /**
     * Like and Comment keep the counts as getData loaded them. linearLike and imgCommentSend
     * compute the numbers they display from these values and never write them back.
     */
    internal var Like = 0
    internal var Comment = 0
    /**
     * Item id taken from the intent in onCreate (0 when the extra is absent). It is sent as
     * generalInfoId in every request and becomes part of FileName, for example "IMAGE42.jpg" for
     * id 42.
     */
    internal var Id = 0
    internal var Share = 0

    internal lateinit var linearLike: LinearLayout
    internal lateinit var linearComment: LinearLayout
    internal lateinit var linearWhatsApp: LinearLayout
    /**
     * Each request method overwrites this with the newest Retrofit call before enqueueing it, so
     * it only ever refers to the last request started.
     */
    internal lateinit var call: Call<String>
    /**
     * Added to Comment after each accepted comment and then incremented. With Comment = 10 the
     * first success shows 11 and the second shows 12.
     */
    internal var commentCount = 1

    /**
     * Set to this in onCreate. The many activity!! uses below rely on onCreate having run first.
     */
    internal var activity: AppCompatActivity? = null
    internal lateinit var cd: NetworkChecker
    lateinit var ermAppDB: AppDatabase
    internal lateinit var edtComment: EditText
    internal lateinit var sharedpreferences: SharedPreferences
    internal lateinit var dataWatermark: String
    var currentNativeAd: UnifiedNativeAd? = null
    internal var LanguageId: Int = 0
    private var interstitialAdFB: InterstitialAd? = null

    lateinit var prefenrencUtils: AppPrefs

    internal var GroupId: Int = 0

    var admobObj: AdsGlobalClass? = null

    internal var displayad = 0

    /**
     * Counts failed loads of the bottom Google native ad; only the non-Google-ad branch of
     * loadGoogleNative increments it.
     */
    var adFailed = 0

    var videoId = 0
    /**
     * Created by the image branch of mainData and cancelled in onDestroy so that no tick runs
     * after the screen is gone.
     */
    var mCountDownTimer: CountDownTimer? = null


    /**
     * Set to Data by mainData. The AndroidNetworking downloads in startDownload and
     * startDownloadAndShare fetch from this URL.
     */
    var videoUrl: String? = ""

    /**
     * Built by mainData from a type prefix, Id and the extension of Data. Every existence check,
     * save and share looks up this same name, so it has to be assigned before any of them runs.
     */
    var FileName: String = ""

    /**
     * MIME type used for the ACTION_SEND intents. mainData sets it per content type, and each
     * click lambda sets it again just before its share starts.
     */
    var type: String = ""

    var typeName: String = ""

    // From .7: the Audience Network native slot, the like flag and the saved orientation.
    private var mAPIService: ApiInterface? = null
    private var nativeAdLayout: NativeAdLayout? = null
    private var nativeAd: NativeAd? = null
    private var adOptionsView: AdOptionsView? = null
    private var adChoicesContainer: LinearLayout? = null
    /**
     * Set by the first touch on the Audience Network ad so that the overlay views are hidden only
     * once.
     */
    private var isHideLayout = false
    /**
     * Like state from the getData reply; setLike can also change it.
     */
    private var isLike = false
    /**
     * Requested orientation saved in onCreate before it is locked to NOSENSOR.
     */
    private var originalScreenOrientationFlag = 0

    /**
     * The four content type codes are 1 to 4, with text as 1 and GIF as 4 (the codes the other
     * screens of the tree use for the same server items).
     */
    companion object {
        /**
         * Preference file name. Elsewhere in this class the same file is opened with the literal
         * "EASYMONEY", so the two must stay equal for all reads to hit one file.
         */
        val mypreference = "EASYMONEY"
        val TEXT_TYPE = 1
        val IMAGE_TYPE = 2
        val VIDEO_TYPE = 3
        val GIF_TYPE = 4
    }

    @SuppressLint("InlinedApi", "WrongViewCast", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allpreview)
        // Gives the header a background in the theme's colorPrimary, with only its two bottom
        // corners rounded at a radius of 80 px.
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
        activity= this
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        // The API service comes from ApiUtils with this activity; getData, linearLike and
        // imgCommentSend all send their requests through it.
        mAPIService = ApiUtils.getAPIService(activity)

        cd= NetworkChecker(activity)

        displayad =prefenrencUtils.getAdDisplayCount()
        if (activity != null) {
            // The current orientation is kept first, then NOSENSOR makes the screen ignore the
            // rotation sensor while this activity is shown.
            originalScreenOrientationFlag = requestedOrientation
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        // The ad dialog is created before admobObj exists, so it is ready when the first
        // showInterstitialAd call comes from a click lambda.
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
        // The Audience Network container starts hidden; only onAdLoaded makes it visible, once its
        // ad has arrived.
        nativeAdLayout!!.visibility=View.GONE

        adChoicesContainer = findViewById(R.id.ad_choices_container)

        val mSharedPreferencePanda: SharedPreferences =
            activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)


        val panda_editor = mSharedPreferencePanda.edit()
        // getInstallerPackageName returns the package of the store that installed this app, or
        // null when it was installed another way. The Google native ad loads only when the
        // installer is one of these two packages and a "nadId" entry exists in the preferences.
        val installerList = Arrays.asList(
            "com.android.vending",
            "com.google.android.feedback"
        )
        val alloInstalledApp = ArrayList(installerList)
        val appInstalledOrNot =
            activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
        if (appInstalledOrNot != null) {

            if (alloInstalledApp.contains(appInstalledOrNot)) {
                if (mSharedPreferencePanda.getString("nadId", null) != null) {
                    loadGoogleNative()
                }
            }


        }

        // Id has to be read before getData, because the request body is built from it.
        Id=intent.getIntExtra("id",0)

        imgClose.setOnClickListener {
            onCreateLambda0(this, it)
        }

        // Called last, after every view is bound, because the response callbacks write straight
        // into those views.
        getData()

    }


    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so that its callbacks cannot reach the
        // views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        super.onDestroy()
        if (interstitialAdFB != null) interstitialAdFB!!.destroy()
    }

    override fun onError(ad: Ad?, adError: AdError?) {

        adError?.errorMessage?.let { Log.e("errrrFBN------", it) }
    }

    public override fun onPause() {
        super.onPause()
        // Any Jzvd playback stops when the screen leaves the foreground. onPause sets the
        // fullscreen orientation to 6 and the normal one to 1, while onResume sets both to 1, so
        // fullscreen playback on this screen uses the same orientation value as normal playback.
        Jzvd.releaseAllVideos()
        Jzvd.FULLSCREEN_ORIENTATION = 6
        Jzvd.NORMAL_ORIENTATION = 1
    }

    public override fun onResume() {
        super.onResume()
        Jzvd.FULLSCREEN_ORIENTATION = 1
        Jzvd.NORMAL_ORIENTATION = 1
    }

    override fun onAdLoaded(ad: Ad?) {
        Log.e("onAdLoaded------","onAdLoaded")
        // Ignores callbacks for any ad other than the one loadFb stored last, so a stale ad is
        // never bound into the layout.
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
        // An AdOptionsView is placed at index 0 of the activity-level ad choices container;
        // inflateAd then adds another one inside the ad's own inflated layout.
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
        // On the first touch of the ad, the close button, the content scroll and the comment bar
        // are hidden; isHideLayout stops this from running again on later touches.
        nativeAd!!.setOnTouchListener { _: View?, _: MotionEvent? ->
            if (!isHideLayout) {
                isHideLayout = true
                imgClose.visibility = View.GONE
                nestedScroll.visibility = View.GONE
                linearBottomCommnetView.visibility = View.GONE
            }
            // Returning false leaves the touch unconsumed, so the ad's own click handling still
            // receives it.
            false
        }
    }

    override fun onAdClicked(ad: Ad?) {
        Log.e("onAdClicked------","onAdClicked")
    }


    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onMediaDownloaded(ad: Ad?) {
    }

    // Shares the downloaded file through WhatsApp when it is installed, otherwise to any app;
    // downloads it first when it is not on the device yet.
    fun sharemsg(FileName: String, caption: String) {
        // WhatsApp counts as available when the package manager can give a launch intent for
        // "com.whatsapp"; that choice picks the branch below.
        val sendIntent = activity!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val emoji = activity!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val conditions = activity!!.resources.getString(R.string.download_app_status_daily_add) + "\n"

        val sharedpreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = sharedpreferences.edit()

        val sharingurl = sharedpreferences.getString("sharingurl", "")

        // With an empty caption the text is the status line, a blank line, the sharing URL from
        // preferences, a blank line and the closing line. A caption is put in front with a space
        // and a blank line. For caption "Hi" the text starts "Hi \n\n" followed by the status
        // line.
        val newstring: String = if (caption.isEmpty()) {
            val sb = StringBuilder().append(emoji).append(" ")
            val newString1 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString1
        } else {
            val sb = StringBuilder().append(caption).append(" ").append('\n').append("\n").append(emoji)
                .append(" ")
            val newString2 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString2
        }

        // Without write permission the request is made with code 1 and nothing is shared on this
        // call; the user has to tap again once the permission is granted.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf<String>(permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else if (sendIntent != null) {
            val mediaStorageDir: File
            // From API 29 the folder is getAppName() inside the app's external media directory;
            // before that it is a folder named by R.string.app_name at the root of external
            // storage. It is created when missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = File(activity!!.getExternalMediaDir(), activity!!.getAppName())

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            } else {
                mediaStorageDir =
                    File(
                        Environment.getExternalStorageDirectory()
                            .toString() + '/'.toString() + activity!!.resources.getString(R.string.app_name)
                    )
                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            }
            val videoFile = File(mediaStorageDir, FileName)

            if (videoFile.exists()) {
                // The authority packageName + ".provider" has to match the FileProvider declared
                // in the manifest, or getUriForFile throws IllegalArgumentException.
                val uri =
                    FileProvider.getUriForFile(
                        activity!!,
                        activity!!.packageName + ".provider",
                        videoFile
                    )

                val share = Intent(Intent.ACTION_SEND)
                share.setPackage("com.whatsapp")
                // Uses the type field, which the click lambda set just before calling, so the MIME
                // type follows the current content.
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, newstring)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                activity!!.startActivity(share)
            } else {
                // The file is not in this folder yet, so it is downloaded and then shared with
                // action type 1.
                startDownloadAndShare(1)
            }
        } else {
            val mediaStorageDir: File
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = File(activity!!.getExternalMediaDir(), activity!!.getAppName())

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            } else {
                mediaStorageDir =
                    File(
                        Environment.getExternalStorageDirectory()
                            .toString() + '/'.toString() + activity!!.resources.getString(R.string.app_name)
                    )
                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            }
            val videoFile = File(mediaStorageDir, FileName)
            if (videoFile.exists()) {
                val uri =
                    FileProvider.getUriForFile(
                        activity!!,
                        activity!!.packageName + ".provider",
                        videoFile
                    )
                // This intent has no package set, so any app that accepts the MIME type can handle
                // it; it is started directly, without a chooser.
                val share = Intent(Intent.ACTION_SEND)
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, newstring)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                activity!!.startActivity(share)
            } else {
                startDownloadAndShare(1)
            }
        }
    }

    /**
     * Works like sharemsg but never targets WhatsApp, and a missing file starts
     * startDownloadAndShare with action type 2.
     */
    fun sharemsgALL(FileName: String, caption: String) {
        val emoji = activity!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val conditions = activity!!.resources.getString(R.string.download_app_status_daily_add) + "\n"

        val sharedpreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = sharedpreferences.edit()

        val sharingurl = sharedpreferences.getString("sharingurl", "")

        val newstring: String = if (caption.isEmpty()) {
            val sb = StringBuilder().append(emoji).append(" ")
            val newString1 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString1
        } else {
            val sb = StringBuilder().append(caption).append(" ").append('\n').append("\n").append(emoji)
                .append(" ")
            val newString2 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString2
        }

        if (ContextCompat.checkSelfPermission(
                activity!!,
                permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf<String>(permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            val mediaStorageDir: File
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = File(activity!!.getExternalMediaDir(), activity!!.getAppName())

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            } else {
                mediaStorageDir = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + '/'.toString() + activity!!.resources.getString(R.string.app_name)
                )

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            }

            val videoFile = File(mediaStorageDir, FileName)

            if (videoFile.exists()) {
                val uri =
                    FileProvider.getUriForFile(
                        activity!!,
                        activity!!.packageName + ".provider",
                        videoFile
                    )
                val share = Intent(Intent.ACTION_SEND)
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, newstring)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                activity!!.startActivity(share)
            } else {
                startDownloadAndShare(2)
            }
        }
    }


    /** Intent.FLAG_ACTIVITY_NEW_DOCUMENT: the wallpaper chooser opens as its own task. */
    val BINDER_CRASH = 1 shl 28

    // Renders the view, with its background (white if it has none), into a new bitmap.
    fun getBitmap(view: View): Bitmap? {
        // Uses the view's laid-out size. A view with zero width or height makes
        // Bitmap.createBitmap throw IllegalArgumentException, which the try in startDownload
        // catches, so this method either returns a bitmap or throws and never returns null.
        val resultBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            // The background is painted first so that transparent parts of the view come out over
            // it instead of as transparent pixels in the saved file.
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return resultBitmap
    }

    /**
     * Changes the download control to its finished state: the circular progress is hidden, the
     * done tick is shown, the download icon is hidden and the tick stops taking clicks.
     */
    private fun showDownloadDone() {
        findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        imgViewDownload.visibility = View.GONE
        findViewById<ImageView>(R.id.img_done).isClickable = false
    }

    // Code 1 saves the rendered card (picture + text) as an image; any other code downloads the
    // media file from videoUrl. An already saved file is never fetched again.
    fun startDownload(i1: Int) {
        val activity = activity!!
        // ImageStorage.fileExists decides whether a file named FileName is already saved; if it
        // is, only the finished state is shown.
        if (ImageStorage.fileExists(FileName, activity)) {
            showDownloadDone()
        } else if (i1 != 1) {
            val file = ImageStorage.getDirectory(activity)
            // The media is written into ImageStorage.getDirectory under FileName; the tag
            // "downloadTest" labels the request in AndroidNetworking.
            AndroidNetworking.download(videoUrl, file.absolutePath, FileName)
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    imgViewDownload.visibility = View.GONE
                    findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                    activity.runOnUiThread {
                        // The percentage uses Long division before toFloat, so it is always a
                        // whole number: 1023 of 2048 bytes gives 102300 / 2048 = 49, not 49.95.
                        val progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                        findViewById<CircleProgressBar>(R.id.video_prog).setText("" + Math.round(progress))
                        findViewById<CircleProgressBar>(R.id.video_prog).setProgress(progress)
                    }
                }
                .startDownload(DownloadCompleteListener(file, this))
        } else {
            val detail = findViewById<View>(R.id.ll_detail)
            ViewVisibility.show(detail)
            // Posted so the shown detail panel is laid out before it is captured.
            Handler().postDelayed({
                try {
                    // pic_layout is the view rendered into the saved image; ll_detail was shown
                    // just before so that it is part of the capture.
                    val bitmap = getBitmap(findViewById(R.id.pic_layout))
                    if (bitmap != null) {
                        ImageStorage.saveBitmap(activity, FileName, bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // In finally, so the detail panel is hidden again and the finished state shown
                    // even when the capture or the save throws.
                    ViewVisibility.hide(detail)
                    showDownloadDone()
                }
            }, 100)
        }
    }

    // Downloads the media and then offers it through a chooser; action type 1 adds the caption.
    fun startDownloadAndShare(functionActionType: Int) {
        // An already saved file only switches the control to its finished state; this path starts
        // no share.
        if (ImageStorage.fileExists(FileName, activity!!)) {
            showDownloadDone()
        } else {
            val directory = ImageStorage.getDirectory(activity!!)
            AndroidNetworking.download(videoUrl, directory.absolutePath, FileName)
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { loaded, total ->
                    activity!!.runOnUiThread {
                        imgViewDownload.visibility = View.GONE
                        findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                        // Same whole-percent calculation as in startDownload; here the visibility
                        // changes also run on the UI thread.
                        val percent = (loaded * 100 / total).toFloat()
                        findViewById<CircleProgressBar>(R.id.video_prog).setText(Math.round(percent).toString())
                        findViewById<CircleProgressBar>(R.id.video_prog).setProgress(percent)
                    }
                }
                .startDownload(DownloadAndShareListener(directory, this, functionActionType))
        }
    }

    // Saves the bitmap (unless saved already) and hands it to the system "set as" chooser.
    fun startDownloadAndsetWallpaper(functionActionType: Int, bitmap: Bitmap?) {
        // The bitmap is saved only when no file with this name exists, and a null bitmap saves
        // nothing; the chooser below opens in every case.
        if (ImageStorage.fileExists(FileName, activity!!)) {
            showDownloadDone()
        } else {
            try {
                if (bitmap != null) {
                    ImageStorage.saveBitmap(activity!!, FileName, bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                showDownloadDone()
            }
        }
        // The URI points to getImageFile(FileName), so the wallpaper chooser gets the saved copy
        // rather than the in-memory bitmap.
        val fileUri = FileProvider.getUriForFile(
            activity!!,
            activity!!.packageName + ".provider",
            getImageFile(FileName, activity!!)
        )
        // ACTION_ATTACH_DATA with an image URI asks the system for apps that can use the picture,
        // such as a "set as wallpaper" target; FLAG_GRANT_READ_URI_PERMISSION lets the chosen app
        // read the FileProvider URI.
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setDataAndType(fileUri, "image/*")
        intent.putExtra("mime_type", "image/jpg")
        intent.addFlags(BINDER_CRASH)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.status_as)))
    }

    /**
     * Builds the same text as the inline builders in sharemsg. With an empty caption: status line,
     * " \n\n", sharing URL, "\n\n", closing line; a caption adds caption + " \n\n" in front.
     */
    private fun shareText(caption: String): String {
        val datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaptionAdd = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"
        val idsave = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        return if (caption.isEmpty()) {
            datacaption + " \n\n" + idsave + "\n\n" + datacaptionAdd
        } else {
            caption + " \n\n" + datacaption + " \n\n" + idsave + "\n\n" + datacaptionAdd
        }
    }

    /**
     * Same folder rule as sharemsg: the app-named folder in the external media directory from API
     * 29, otherwise the app_name folder at the external storage root; it is created when missing.
     */
    private fun mediaFolder(): File {
        val rootpath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(activity!!.getExternalMediaDir(), activity!!.getAppName())
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/" + activity!!.resources.getString(R.string.app_name))
        }
        if (!rootpath.exists()) rootpath.mkdirs()
        return rootpath
    }

    // Shares the saved image with the share text; WhatsApp is targeted when installed.
    private fun shareMessageToShare(media: File, shareMsg: String, whatsApp: Boolean) {
        val share = Intent(Intent.ACTION_SEND)
        // With WhatsApp the intent goes straight to that package; otherwise it is wrapped in a
        // chooser titled R.string.status_as.
        if (whatsApp) share.setPackage("com.whatsapp")
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_TEXT, shareMsg)
        if (media.exists()) {
            val uri = FileProvider.getUriForFile(activity!!, activity!!.packageName + ".provider", media)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity!!.startActivity(if (whatsApp) share else Intent.createChooser(share, resources.getString(R.string.status_as)))
    }

    private fun shareBitmap(FileName: String, caption: String, whatsApp: Boolean) {
        val shareMsg = shareText(caption)
        if (ContextCompat.checkSelfPermission(activity!!, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Nothing is shared on this call; the caller asks again once it is granted.
            ActivityCompat.requestPermissions(activity!!, arrayOf(permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        val llcontact = findViewById<View>(R.id.ll_detail)
        try {
            val mydir = File(mediaFolder(), FileName)
            // ll_detail is set gone before the share is posted 200 ms later; shareMessageToShare
            // sends the saved file and does not capture this view.
            ViewVisibility.setGone(llcontact)
            Handler().postDelayed({ shareMessageToShare(mydir, shareMsg, whatsApp) }, 200)
        } finally {
            // The detail panel comes back about 100 ms after the share starts.
            Handler().postDelayed({ ViewVisibility.setVisible(llcontact) }, 300)
        }
    }

    /** Shares the saved image to WhatsApp when it is installed, else through a chooser. */
    fun sharemsgBitmap(FileName: String, caption: String) {
        val waIntent = activity!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        shareBitmap(FileName, caption, waIntent != null)
    }

    /** Shares the saved image to any app. */
    fun sharemsgALLBitmap(FileName: String, caption: String) {
        shareBitmap(FileName, caption, false)
    }


    // ---- From .7: ad loading, result routing, back navigation ----

    fun loadFb(){
        // Asks Audience Network for a native ad. The result arrives asynchronously in onAdLoaded
        // or onError on this activity.
        val mSharedPreferencePanda: SharedPreferences =
            activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)


        val panda_editor = mSharedPreferencePanda.edit()
        val nativeAdId: String?
        val installerList = Arrays.asList(
            "com.android.vending",
            "com.google.android.feedback"
        )
        val installerAllowList = ArrayList(installerList)
        val appInstalledOrNot =
            activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
        // The placement ID is read from "fbnadIdSingle" only for a Play Store or Google feedback
        // install; any other installer, or none, leaves it null.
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
    fun loadGoogleNative(){
        // The preference picks the slot: the Google ad fills the upper container with the bottom
        // slot hidden, or the bottom container with the upper slot hidden. Each container is shown
        // only after setNativeSuccess.
        if (prefenrencUtils.isShowGoogleAd()){
            findViewById<RelativeLayout>(R.id.mainadRelativeBottom).hide()
            findViewById<RelativeLayout>(R.id.mainadRelaAbove).show()
            val adHelper = AdHelper()
            adHelper.showNativeAd(
                activity,
                prefenrencUtils.getNativeAdId(),
                findViewById<FrameLayout>(R.id.native_ad_containerGAbove),false,1,findViewById<ImageView>(R.id.Image_overViewOne),
                object: com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener{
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
                    // Only failures in the bottom slot are counted; a failure in the upper slot
                    // does nothing.
                    adFailed++
                }
                override fun setNativeSuccess() {
                    // When the Google ad in the bottom slot succeeds, the Audience Network layout
                    // is hidden so only one ad is visible there.
                    nativeAdLayout!!.hide()
                    findViewById<FrameLayout>(R.id.native_ad_containerG).show()
                }
                })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The action to retry is chosen by the result code that VideoLogin sets (the value put in
        // ValueHolder), not by the request code; 91, 92 and 93 match the like, comment and send
        // paths, and any other result does nothing.
        when (resultCode) {
            91 -> linearLike()
            92 -> linearComment()
            93 -> imgCommentSend()
        }
    }


    private fun inflateAd(nativeAd: NativeAd, nativeAdLayout: NativeAdLayout) {
        // Unregisters first so that the earlier view binding of this ad is dropped before the new
        // layout is registered.
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(activity)
        // Inflate the Ad view.
        val adView = inflater.inflate(R.layout.adapter_unified_ad, nativeAdLayout, false)
        // The ad view is inflated with attachToRoot false and added by hand, so it becomes a child
        // of nativeAdLayout exactly once.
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
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and the call-to-action button are passed as clickable views; the body,
        // the social context and the sponsored label do not open the ad.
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

    override fun onBackPressed() {
        // Back is swallowed while an interstitial is on screen.
        if (AdsGlobalClass.isAdShowing()) {
            return
        }

            // Back always opens MainActivitys with no transition animation and closes this screen,
            // instead of returning to whatever started it.
            val intent= Intent(this,MainActivitys::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()

    }

    // ---- From .6: loads the item the notification names ----

    fun getData() {
        // The spinner is shown first; every exit below (success, status false, exception, 404,
        // other codes, network failure and offline) calls disable, so the spinner never stays up.
        enable()

        if (cd.isConnected()) {
            val jsonObject = JSONObject()
            try {
                // The payload carries the item id and the registration id, which is 0 when the
                // user has none; it is encrypted with Crypto before it is sent.
                jsonObject.put("generalInfoId", Id)
                val sharedPreferences = activity!!.getSharedPreferences(
                    "EASYMONEY", MODE_PRIVATE
                )
                sharedPreferences.edit()
                jsonObject.put("regId", sharedPreferences.getInt("regIDVdo", 0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                // The request payload is sent encrypted
                body = Crypto.encrypt(jsonObject.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.findById(body)
            call.enqueue(object : Callback<String> {
                @SuppressLint("SetTextI18n", "LogNotTimber")
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Replies are only processed while activity is still set.
                    if (activity != null) {

                        // Only HTTP 200 has a body to decrypt; 404 and other codes go to the alert
                        // branches below.
                        if (response.code() == 200) {
                            val resource = response.body()!!

                            try {
                                val jsonObject1 =
                                    JSONObject(Crypto.decrypt(resource, activity))
                                // The decrypted JSON has to carry status true; status false only
                                // hides the spinner and leaves the screen empty.
                                val success = jsonObject1.getBoolean("status")
                                if (success) {
                                    val jsonObjectGeneralInfo =
                                        jsonObject1.getJSONObject("generalInformations")
                                    GroupId = jsonObjectGeneralInfo.getInt("groupId")
                                    CategoryId = jsonObjectGeneralInfo.getInt("categoryId")
                                    ActionType = jsonObjectGeneralInfo.getInt("actionType")
                                    LanguageId = jsonObjectGeneralInfo.getInt("languageId")
                                    UploadedBy = jsonObjectGeneralInfo.getInt("uploadedBy")
                                    CategoryName =
                                        jsonObjectGeneralInfo.getString("categoryName")
                                    UserName = jsonObjectGeneralInfo.getString("userName")
                                    UserImage = jsonObjectGeneralInfo.getString("userImage")
                                    Caption = jsonObjectGeneralInfo.getString("caption")
                                    Data = jsonObjectGeneralInfo.getString("data")

                                    // dataWatermark falls back to Data when the key is missing,
                                    // empty or the literal string "null"; for example
                                    // {"dataWatermark":"null"} gives dataWatermark = Data.
                                    if (jsonObjectGeneralInfo.has("dataWatermark")
                                        && !jsonObjectGeneralInfo.getString("dataWatermark").isEmpty()
                                        && jsonObjectGeneralInfo.getString("dataWatermark") != "null"
                                    ) {
                                        dataWatermark =
                                            jsonObjectGeneralInfo.getString("dataWatermark")
                                    } else {
                                        dataWatermark = Data
                                    }

                                    VideoThumb = jsonObjectGeneralInfo.getString("thumb")
                                    Like = jsonObjectGeneralInfo.getInt("like")
                                    Comment = jsonObjectGeneralInfo.getInt("comment")
                                    Share = jsonObjectGeneralInfo.getInt("share")
                                    Status = jsonObjectGeneralInfo.getBoolean("status")
                                    isLike = jsonObjectGeneralInfo.getBoolean("isLike")
                                    // The counts are shortened by CommonUtils2.abbreviateLong
                                    // before they are shown.
                                    txtComment.text = CommonUtils2.abbreviateLong(
                                        jsonObjectGeneralInfo.getInt("comment").toLong()
                                    )
                                    txtLike.text = CommonUtils2.abbreviateLong(
                                        jsonObjectGeneralInfo.getInt("like").toLong()
                                    )

                                    val sharedPreferences = activity!!.getSharedPreferences(
                                        "EASYMONEY", Context.MODE_PRIVATE
                                    )
                                    sharedPreferences.edit()
                                    // Without a registration id the unliked icon is always shown,
                                    // whatever isLike says; with one, isLike picks the icon.
                                    if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                    } else {
                                        if (!jsonObjectGeneralInfo.getBoolean("isLike")) {
                                            imgLike.setImageResource(R.drawable.vc_unlike)
                                        } else {
                                            imgLike.setImageResource(R.drawable.vc_like)
                                        }
                                    }
                                    // mainData runs only after all fields are set, because it
                                    // reads Data, ActionType, Id and the user fields.
                                    mainData()

                                    disable()
                                } else {
                                    disable()
                                }

                            } catch (e: Exception) {
                                // Any failure while parsing or rendering, including a missing JSON
                                // key, ends here: the spinner is hidden and nothing else is shown.
                                try {
                                    disable()

                                    e.printStackTrace()
                                } catch (e1: JSONException) {
                                    e1.printStackTrace()
                                    disable()

                                }
                            }
                        } else if (response.code() == 404) {
                            showAlert_Dialog(
                                activity,
                                getString(R.string.something_wrong),
                                getString(
                                    R.string.check_internet_try_later
                                ),
                                false
                            )
                            disable()

                        } else {
                            // The alert is shown only when the error body parses as JSON;
                            // otherwise only the stack trace is printed and no dialog appears.
                            disable()

                            try {
                                JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(
                                    activity,
                                    getString(R.string.something_wrong),
                                    getString(
                                        R.string.check_internet_try_later
                                    ),
                                    false
                                )
                            } catch (e1: JSONException) {
                                e1.printStackTrace()
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }
                    }
                }

                // A transport failure, such as no connection or a timeout, gets the same generic
                // alert as an HTTP error.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    disable()
                    showAlert_Dialog(
                        activity,getString(R.string.something_wrong),
                                getString(
                            R.string.check_internet_try_later
                        ), false
                    )
                }
            })
        } else {
            disable()
            showAlert_Dialog(
                activity,getString(R.string.something_wrong),
                        getString(
                    R.string.check_internet_try_later
                ),false
            )
        }
    }

    // ---- From .5: loading state ----

    fun disable() {
        // disable and enable swap the spinner with the bottom bar, so at any time only one of the
        // two is visible.
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(ProgressBar.GONE)
        findViewById<View>(R.id.viewBottom).setVisibility(View.VISIBLE)
    }

    fun enable() {
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(ProgressBar.VISIBLE)
        findViewById<View>(R.id.viewBottom).setVisibility(View.GONE)
    }

    // ---- From .9: alert, text shares, like flag ----

    fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        status: Boolean?
    ) {
        val okay = getString(R.string.okay)
        // The dialog is built on activity rather than on the context argument, and it has only an
        // OK button, which dismisses it.
        val dialog = CommonDialog(activity!!, title, message, null, okay, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {}
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is not shown while the activity is finishing, because showing a dialog on a
        // finishing activity can fail with a window token error.
        if (!activity!!.isFinishing) {
            dialog.show()
        }
    }



    /**
     * Lets other code change the stored like state without going through linearLike.
     */
    internal fun setLike(like:Boolean){
        isLike = like
    }

    /**
     * Shares the text item as plain text. With caption "" and data "Hi" the message is "Hi \n\n",
     * the status line (which already ends in a newline), "\n\n", the sharing URL, "\n\n" and the
     * closing line.
     */
    fun sharemsgT(data: String, caption: String) {
        val waIntent = activity!!.getPackageManager().getLaunchIntentForPackage("com.whatsapp")
        var datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaption_add  = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"

        val sharedPreferences = activity!!.getSharedPreferences(
            "EASYMONEY",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit()

        val idsave = sharedPreferences.getString("sharingurl", "")
        var shareMsg: String = ""
        if (caption.isEmpty()) {
            shareMsg = data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        } else {
            shareMsg = caption + " \n\n" + data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        }


        // WhatsApp gets the intent directly when it is installed; otherwise ACTION_SEND is started
        // without a chooser, so the system resolves the handler.
        if (waIntent != null) {
            val share = Intent(Intent.ACTION_SEND)
            share.setPackage("com.whatsapp")
            share.setType(type)
            share.putExtra(Intent.EXTRA_TEXT, shareMsg)
            share.putExtra(
                Intent.EXTRA_TITLE,
                activity!!.getResources().getString(R.string.app_name)
            )
            activity!!.startActivity(share)
        } else {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType(type)
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
            sendIntent.putExtra(
                Intent.EXTRA_TITLE,
                activity!!.getResources().getString(R.string.app_name)
            )
            activity!!.startActivity(sendIntent)
        }
    }

    /**
     * Same message as sharemsgT, but it never targets WhatsApp.
     */
    fun sharemsgTALL(data: String, caption: String) {
        var datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaption_add  = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"

        val sharedPreferences = activity!!.getSharedPreferences(
            "EASYMONEY",
            Context.MODE_PRIVATE
        )
        sharedPreferences.edit()

        val idsave = sharedPreferences.getString("sharingurl", "")
        var shareMsg: String = ""
        if (caption.isEmpty()) {
            shareMsg = data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        } else {
            shareMsg = caption + " \n\n" + data + " \n\n" + datacaption + "\n\n" + idsave + "\n\n" + datacaption_add
        }

            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType(type)
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
            sendIntent.putExtra(
                Intent.EXTRA_TITLE,
                activity!!.getResources().getString(R.string.app_name)
            )
            activity!!.startActivity(sendIntent)
    }

    // ---- From .2: like ----

    private fun linearLike() {
        val shareLogin = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = shareLogin.edit()
        val clickLike = shareLogin.getInt("regIDVdo", 0)

        // A zero registration id means no login: 91 goes both into ValueHolder and into the
        // request code, and onActivityResult calls this method again after a result code of 91.
        if (clickLike == 0) {
            ValueHolder.setValue(91)
            val intent = Intent(this, VideoLogin::class.java)
            startActivityForResult(intent, 91)
        } else if (cd.isConnected()) {
            val videoDetails = JSONObject()
            try {
                videoDetails.put("generalInfoId", Id)
                val share = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                val userDetails = share.edit()
                val regId = share.getInt("regIDVdo", 0)
                videoDetails.put("regId", regId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var encryptedResponse: RequestBody? = null
            try {
                encryptedResponse =
                    Crypto.encrypt(videoDetails.toString(), activity)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The server toggles the like; the status in the reply tells whether the item is now
            // liked.
            call = mAPIService!!.likeByUser(encryptedResponse)
            call.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            val responseBody = response.body()!!
                            var jsonObject: JSONObject? = null
                            try {
                                val decryptedResponse = Crypto.decrypt(responseBody, activity)
                                jsonObject =
                                    JSONObject(decryptedResponse)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // When decrypting fails jsonObject stays null and this !! throws
                                // inside the outer try, so the icon and the count stay as they
                                // were.
                                val status = jsonObject!!.getBoolean("status")
                                val likeView: TextView
                                val likeCount: Long
                                if (status) {
                                    imgLike.setImageResource(R.drawable.vc_like)
                                    likeView = txtLike
                                    // The count is always derived from Like as getData loaded it,
                                    // so it shows Like + 1 when liked and Like - 1 when unliked.
                                    likeCount = (Like + 1).toLong()
                                } else {
                                    imgLike.setImageResource(R.drawable.vc_unlike)
                                    likeView = txtLike
                                    likeCount = (Like - 1).toLong()
                                }
                                var number = ""
                                try {
                                    // abbreviate counts of 1000 and more with k, M, B, T, P, E
                                    number = if (likeCount < 1000L) {
                                        likeCount.toString()
                                    } else {
                                        val value = likeCount.toDouble()
                                        // exp is the number of thousand-steps: 1500 gives
                                        // log(1500) / log(1000) ≈ 1.06, so exp = 1, 1500 / 1000 =
                                        // 1.5 is formatted with "%.0f" as "2", and "kMBTPE"[0]
                                        // adds "k", giving "2k"; 25400 gives "25k".
                                        val exp = (Math.log(value) / Math.log(1000.0)).toInt()
                                        String.format(
                                            "%.0f%c",
                                            value / Math.pow(1000.0, exp.toDouble()),
                                            "kMBTPE"[exp - 1]
                                        )
                                    }
                                } catch (e: Exception) {
                                    // If formatting throws, for example when exp points past the
                                    // six suffix letters, the plain number is shown.
                                    number = likeCount.toString()
                                }
                                likeView.text = number
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            showAlert_Dialog(
                                activity,
                                getString(R.string.something_wrong),
                                getString(R.string.check_internet_try_later),
                                false
                            )
                        } else {
                            try {
                                val errorResponse = response.errorBody()!!.string()
                                // As in getData, the alert needs an error body that parses as
                                // JSON; any other body only prints a stack trace.
                                val mainObject = JSONObject(errorResponse)
                                showAlert_Dialog(
                                    activity,
                                    getString(R.string.something_wrong),
                                    getString(R.string.check_internet_try_later),
                                    false
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    showAlert_Dialog(
                        activity,
                        getString(R.string.something_wrong),
                        getString(R.string.check_internet_try_later),
                        false
                    )
                }
            })
        } else {
            showAlert_Dialog(
                activity,
                getString(R.string.something_wrong),
                getString(R.string.check_internet_try_later),
                false
            )
        }
    }

    // ---- From the unnumbered piece: install check, comment ----

    private fun appInstalledOrNot(uri: String): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is not installed, which
        // becomes false here.
        val pm = activity!!.packageManager
        var app_installed: Boolean
        app_installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    private fun imgCommentSend() {
        val keyword = edtComment.text
        // A comment made only of whitespace counts as empty and gets the "please write a comment"
        // toast.
        if (!keyword.trim().isBlank()) {
            val sharedPreferences = this.activity!!.getSharedPreferences(mypreference, MODE_PRIVATE)
            sharedPreferences.edit()
            // No registered user yet: ask for login before commenting
            if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
                // The same code, 93, goes into ValueHolder and the request code, so
                // onActivityResult retries the send after login.
                ValueHolder.setValue(93)
                startActivityForResult(
                    Intent(this@AllPreviewNotificationActivity, VideoLogin::class.java),
                    93
                )
            } else {
                // This check uses cd.isNetworkAvailable, while getData and linearLike use
                // cd.isConnected().
                if (cd.isNetworkAvailable) {
                    val psmObject = JSONObject()
                    try {
                        psmObject.put("generalInfoId", Id)
                        val regPreferences = this.activity!!.getSharedPreferences(mypreference, MODE_PRIVATE)
                        regPreferences.edit()
                        psmObject.put("regId", regPreferences.getInt("regIDVdo", 0))
                        // The typed text is added to the payload next to the item id and the
                        // registration id, then all of it is encrypted.
                        psmObject.put("comment", edtComment.text)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var KEY: RequestBody? = null
                    try {
                        KEY = Crypto.encrypt(psmObject.toString(), this.activity)
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    call = mAPIService!!.commentByUser(KEY)
                    call.enqueue(object : Callback<String> {
                        override fun onResponse(
                            call: Call<String>,
                            response: Response<String>
                        ) {
                            if (activity != null) {
                                if (response.code() == 200) {
                                    val Status = response.body()!!
                                    var psmObject: JSONObject? = null
                                    try {
                                        psmObject = JSONObject(
                                            Crypto.decrypt(
                                                Status,
                                                activity
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    try {
                                        // The safe call makes a failed decrypt (psmObject null)
                                        // follow the else branch. On success the count goes up by
                                        // commentCount, which then grows by one for the next
                                        // comment.
                                        if (psmObject?.getBoolean("status") == true) {
                                            txtComment.text = CommonUtils2.abbreviateLong((Comment + commentCount).toLong())
                                            edtComment.text.clear()
                                            commentCount += 1
                                        } else {
                                            // A rejected comment resets the count to the loaded
                                            // value and still clears the input.
                                            txtComment.text = CommonUtils2.abbreviateLong(Comment.toLong())
                                            edtComment.text.clear()
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else if (response.code() == 404) {
                                    showAlert_Dialog(
                                        activity,
                                        getString(R.string.something_wrong),
                                        getString(R.string.check_internet_try_later),
                                        false
                                    )
                                } else {
                                    try {
                                        val jObjError =
                                            JSONObject(response.errorBody()!!.string())
                                        showAlert_Dialog(
                                            activity,
                                            getString(R.string.something_wrong),
                                            getString(R.string.check_internet_try_later),
                                            false
                                        )
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<String>, t: Throwable) {
                            showAlert_Dialog(
                                activity,
                                getString(R.string.something_wrong),
                                getString(R.string.check_internet_try_later),
                                false
                            )
                        }
                    })
                } else {
                    showAlert_Dialog(
                        activity,
                        getString(R.string.something_wrong),
                        getString(R.string.check_internet_try_later),
                        false
                    )
                }
            }
        } else Toast.makeText(
            activity,
            resources.getString(R.string.pleasewritecomment),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun linearComment() {
        val sharedPreferences = this.activity!!.getSharedPreferences(mypreference, MODE_PRIVATE)
        sharedPreferences.edit()
        // Like linearLike, a missing registration id sends the user to VideoLogin with 92, which
        // onActivityResult maps back to this method.
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            ValueHolder.setValue(92)
            startActivityForResult(
                Intent(this@AllPreviewNotificationActivity, VideoLogin::class.java),
                92
            )
        } else {
            val bottomSheetFragment =
                BottomSheetComment.newInstance(Id, 6, 0, UserImage, UserName, "")
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        }
    }

    // ---- From .3: shows the item ----

    /**
     * Shows the sender's header and the content of the current item by its type,
     * and wires the share, download, like and comment actions.
     */
    private fun mainData() {
        imgShare.visibility = View.GONE

        // nextInt(5) gives 0 to 4, so the fallback avatar is one of the drawables img_0 to img_4,
        // looked up by name at run time.
        val randomInt = Random().nextInt(5)
        val imgResource = activity!!.resources.getIdentifier("img_$randomInt", "drawable", packageName)

        (Glide.with(activity as AllPreviewNotificationActivity) as AppRequestManager)
            .asDrawable().load(ImageModel(UserImage))
            .placeholder(R.drawable.default_gray_image_behaviour).error(imgResource)
            .priority(com.bumptech.glide.Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imgUser)

        txtUserFullName.text = UserName

        // The download methods fetch videoUrl, so it is set from Data before any branch wires a
        // download.
        videoUrl = Data
        // The WhatsApp button shows the WhatsApp icon only when that package is installed, and a
        // generic share icon otherwise.
        if(appInstalledOrNot("com.whatsapp"))
        {
            imgWhatsApp.setImageDrawable(getDrawable(this, R.drawable.vc_whatsapp))
       }
        else{
            imgWhatsApp.setImageDrawable(getDrawable(this, R.drawable.video_share))
        }
        when {
            ActionType == TEXT_TYPE -> {
                val rnd = Random()
                val color = Color.argb(255, 27, 125, 154)
                // The text card gets its background color from KTUtils.color().
                relativeContent.setBackgroundColor(KTUtils.color())
                imgViewDownload.setImageResource(R.drawable.iv_ic_downloads)
                txtText.visibility = View.VISIBLE
                imgMainImage.visibility = View.GONE
                txtGif.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
                txtText.text = Data
                type = "text/plain"
                typeName="text"
                linearWhatsApp.setOnClickListener { mainDataLambda1(this, it) }
                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener { mainDataLambda2(this, it) }
                // For text items the download button copies the text to the clipboard instead of
                // downloading anything.
                linearDownload.setOnClickListener { mainDataLambda3(this, it) }
            }
            ActionType == IMAGE_TYPE -> {
                imgMainImage.visibility = View.GONE
                txtGif.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
                imgMainImage.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.linearWallpaper).visible()
                // The Lottie animation works as the loading indicator until Glide reports success
                // or failure.
                findViewById<LottieAnimationView>(R.id.animationView).visible()
                findViewById<LottieAnimationView>(R.id.animationView).visible()
                findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
                (Glide.with(activity!!) as AppRequestManager).clear(imgMainImage)
                (Glide.with(activity!!) as AppRequestManager).asDrawable().load(ImageModel(Data.replace(" ","%20"))).transition(
                    DrawableTransitionOptions.withCrossFade()).thumbnail(
                    (Glide.with(activity!!) as AppRequestManager)
                        .asDrawable().load(ImageModel(Data.replace(Regex(" "),"%20")+"?quality=1")))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.default_gray_image_behaviour).listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<LottieAnimationView>(R.id.animationView).gone()
                                findViewById<LottieAnimationView>(R.id.animationView).cancelAnimation()
                                imgMainImage.visible()
                                runOnUiThread {
                                    try {
                                        // The failure is reported with the item id and Glide's
                                        // message; a null exception makes e!! throw, which the
                                        // catch swallows.
                                        DataLoadingErrorReporter(
                                            activity!!,
                                            Id,
                                            e!!.message
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Returning false lets Glide show the error drawable itself.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<LottieAnimationView>(R.id.animationView).gone()
                                findViewById<LottieAnimationView>(R.id.animationView).cancelAnimation()
                                imgMainImage.visible()
                                // The listener returns true below, so Glide does not set the
                                // image; it is handed to the target here with a 250 ms cross-fade.
                                target!!.onResourceReady(
                                    resource!!,
                                    DrawableCrossFadeTransition(250, isFirstResource)
                                )
                                // The loaded drawable is turned into a bitmap once and kept for
                                // the wallpaper button.
                                val bitmap = resource.toBitmap()
                                // The wallpaper button works only after the full image has loaded.
                                // FileName is read when the button is tapped, by which time the
                                // assignment below has already run.
                                findViewById<LinearLayout>(R.id.linearWallpaper).setOnClickListener {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        Dexter.withActivity(activity)
                                            .withPermissions( permission.WRITE_EXTERNAL_STORAGE)
                                            .withListener(object : MultiplePermissionsListener {
                                                override
                                                fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                                    if (report.areAllPermissionsGranted()) {
                                                        setWallpaperMy(bitmap,FileName)
                                                    }
                                                }

                                                override fun onPermissionRationaleShouldBeShown(
                                                    permissions: List<com.karumi.dexter.listener.PermissionRequest?>?,
                                                    token: PermissionToken?
                                                ) {
                                                    // Continuing the request lets the system dialog
                                                    // appear again instead of showing a rationale.
                                                    token?.continuePermissionRequest()
                                                }
                                            }
                                            ).withErrorListener {
                                                Toast.makeText(activity,"Some Error! ",Toast.LENGTH_SHORT).show()
                                            }.onSameThread()
                                            .check()
                                    } else {
                                        setWallpaperMy(bitmap,FileName)
                                    }
                                }
                                return true
                            }

                        }).into(imgMainImage)

                // The file name is the prefix, Id and the extension of the URL path. Id 42 with
                // Data ending in "/media/pic.jpg" gives "IMAGE42.jpg"; a path without an
                // extension, or empty Data, ends in ".mp4".
                FileName= "IMAGE"+Id+ if (Data.isNullOrEmpty()) {
                    // No data: fall back to the default extension
                    ".mp4"
                } else {
                    // Construct a File object from the given path
                    val file = File(Uri.parse(Data).path)

                    // Get the file extension
                    val fileExtension = file.extension

                    // Use the file extension to determine the appropriate filename extension
                    if (fileExtension.isNotEmpty()) {
                        ".$fileExtension" // For example: .jpg, .png, etc.
                    } else {
                        ".mp4" // Default extension in case the file extension cannot be determined
                    }
                }
                // shareDowCode reads FileName, so it has to come after the assignment above; code
                // 1 makes the download button render the card.
                shareDowCode(1)
                type="image/*"
                typeName="image"
                linearWhatsApp.setOnClickListener { mainDataLambda4(this, it) }
                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener { mainDataLambda5(this, it) }
                // The countdown ring is shown, and the timer started, only when
                // AppPrefs.isNotAllowed() is false.
                findViewById<CircleProgressBar>(R.id.custom_progress4).visibleIf(!prefenrencUtils.isNotAllowed())
                if (!prefenrencUtils.isNotAllowed())
                {
                    // The coroutine only posts to the UI thread; the CountDownTimer is created
                    // there because it needs a Looper.
                    GlobalScope.launch {
                        runOnUiThread {
                            val random = Random()
                            // nextInt(6) + 5 gives 5 to 10, so the ring runs for 5 to 10 seconds;
                            // for 7 the timer lasts 7000 ms.
                            var randomInt = random.nextInt(6) + 5

                            findViewById<CircleProgressBar>(R.id.custom_progress4).setMaxValue(randomInt)
                            findViewById<CircleProgressBar>(R.id.custom_progress4).setProgress(0f)
                            // ProgressCountdownTimer shows the seconds left and, at the end, records the
                            // item as watched in ermAppDB.
                            val maxValue = Ref.IntRef()
                            maxValue.element = randomInt
                            mCountDownTimer = ProgressCountdownTimer(this@AllPreviewNotificationActivity, maxValue, randomInt.toLong() * 1000)
                            mCountDownTimer!!.start()
                        }
                    }

                }

            }
            ActionType == VIDEO_TYPE -> {
                imgMainImage.visibility = View.GONE
                txtGif.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.VISIBLE
                txtText.visibility = View.GONE
                // The Jzvd player is set up with videoUrl, the app name as title and
                // VideoPlayerImpl as the player class; it starts at once with the thumbnail as its
                // poster.
                findViewById<JzvdStd>(R.id.jz_video).setUp(
                    videoUrl, resources.getString(R.string.app_name), 0, VideoPlayerImpl::class.java
                )
                Glide.with(activity as AllPreviewNotificationActivity)
                    .load(VideoThumb).into(findViewById<JzvdStd>(R.id.jz_video).posterImageView)
                findViewById<JzvdStd>(R.id.jz_video).startVideo()
                // Same naming as the image branch with the prefix "Video_FILT": Id 7 and a path
                // ending in ".mp4" give "Video_FILT7.mp4".
                FileName= "Video_FILT"+Id+ if (Data.isNullOrEmpty()) {
                    // No data: fall back to the default extension
                    ".mp4"
                } else {
                    // Construct a File object from the given path
                    val file = File(Uri.parse(Data).path)

                    // Get the file extension
                    val fileExtension = file.extension

                    // Use the file extension to determine the appropriate filename extension
                    if (fileExtension.isNotEmpty()) {
                        ".$fileExtension" // For example: .jpg, .png, etc.
                    } else {
                        ".mp4" // Default extension in case the file extension cannot be determined
                    }
                }
                // Code 2 makes the download button fetch the file from videoUrl.
                shareDowCode(2)
                type="video/*"
                typeName="video"
                linearWhatsApp.setOnClickListener { mainDataLambda6(this, it) }
                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener { mainDataLambda7(this, it) }
            }
            ActionType == GIF_TYPE -> {
                txtText.visibility = View.GONE
                imgMainImage.visibility = View.VISIBLE
                txtGif.visibility = View.VISIBLE
                // The GIF spinner and label are shown until Glide reports a result.
                progressGif.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
                (Glide.with(activity!!) as AppRequestManager)
                    .asGif().listener(
                        object : RequestListener<GifDrawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressGif.visibility = View.GONE
                                txtGif.visibility = View.GONE
                                // Both listener methods return false, so Glide still sets the GIF
                                // or the error image on imgMainImage itself.
                                return false
                            }
                            override fun onResourceReady(
                                resource: GifDrawable?,
                                model: Any?,
                                target: Target<GifDrawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                progressGif.visibility = View.GONE
                                txtGif.visibility = View.GONE
                                return false
                            }

                        }
                    ).load(Data).into(imgMainImage)

                // Same naming with the prefix "GIF"; a GIF URL without an extension still gets
                // ".mp4", for example "GIF9.mp4".
                FileName= "GIF"+Id+ if (Data.isNullOrEmpty()) {
                    // No data: fall back to the default extension
                    ".mp4"
                } else {
                    // Construct a File object from the given path
                    val file = File(Uri.parse(Data).path)

                    // Get the file extension
                    val fileExtension = file.extension

                    // Use the file extension to determine the appropriate filename extension
                    if (fileExtension.isNotEmpty()) {
                        ".$fileExtension" // For example: .jpg, .png, etc.
                    } else {
                        ".mp4" // Default extension in case the file extension cannot be determined
                    }
                }
                // Code 3 also makes the download button fetch the file from videoUrl.
                shareDowCode(3)
                type="image/*"
                typeName="gif"
                linearWhatsApp.setOnClickListener { mainDataLambda8(this, it) }

                findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener { mainDataLambda9(this, it) }
            }
        }
        // The WhatsApp button's label shows the share count from the reply, not a shortened form.
        txtWhatsApp.text = Share.toString()
        // The like, comment and send listeners are set for every content type, after the
        // type-specific wiring.
        linearLike.setOnClickListener { mainDataLambda10(this, it) }
        linearComment.setOnClickListener { mainDataLambda11(this, it) }
        imgCommentSend.setOnClickListener { mainDataLambda12(this, it) }

    }

    // ---- From .4: the listeners mainData and onCreate set, wallpaper and download button ----

    private fun onCreateLambda0(owner: AllPreviewNotificationActivity, view: View) {
        owner.onBackPressed()
    }

    private fun mainDataLambda1(owner: AllPreviewNotificationActivity, view: View) {
        // type is set before sharing because sharemsgT reads the field for the intent's MIME type.
        owner.type = "text/plain"
        owner.sharemsgT(owner.Data, owner.Caption)
    }

    private fun mainDataLambda2(owner: AllPreviewNotificationActivity, view: View) {
        owner.type = "text/plain"
        owner.sharemsgTALL(owner.Data, owner.Caption)
    }

    private fun mainDataLambda3(owner: AllPreviewNotificationActivity, view: View) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The copied label is "Source Text"
        // and the text is the item's Data.
        val manager = owner.getSystemService("clipboard") as ClipboardManager
        val data = ClipData.newPlainText("Source Text", owner.Data)
        manager.setPrimaryClip(data)
        Toast.makeText(
            owner.activity,
            owner.getString(R.string.copy_successful),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun mainDataLambda4(owner: AllPreviewNotificationActivity, view: View) {
        owner.type = "image/*"
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            ShareBitmapAdCloseListener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda5(owner: AllPreviewNotificationActivity, view: View) {
        // Same as the WhatsApp button, but ShareAllBitmapAdCloseListener carries on after the ad.
        owner.type = "image/*"
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            ShareAllBitmapAdCloseListener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda6(owner: AllPreviewNotificationActivity, view: View) {
        owner.type = "video/*"
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            ShareFileAdCloseListener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda7(owner: AllPreviewNotificationActivity, view: View) {
        // The share-to-any-app button for video uses ShareAllFileAdCloseListener.
        owner.type = "video/*"
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            ShareAllFileAdCloseListener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda8(owner: AllPreviewNotificationActivity, view: View) {
        owner.type = "image/*"
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            ShareFileAdCloseListener2(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda9(owner: AllPreviewNotificationActivity, view: View) {
        // The GIF share-to-any-app button hands over to StorageAdCloseListener after the ad.
        owner.type = "image/*"
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            StorageAdCloseListener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda10(owner: AllPreviewNotificationActivity, view: View) {
        owner.linearLike()
    }

    private fun mainDataLambda11(owner: AllPreviewNotificationActivity, view: View) {
        owner.linearComment()
    }

    private fun mainDataLambda12(owner: AllPreviewNotificationActivity, view: View) {
        owner.imgCommentSend()
    }

    private fun setWallpaperMy(bitmap: Bitmap, s: String) {
        // The wallpaper flow also sits behind an interstitial; WallpaperAdCloseListener gets the
        // file name, this activity and the bitmap.
        admobObj!!.showInterstitialAd(
            activity!!,
            WallpaperAdCloseListener(s, this, bitmap),
            AppPrefs(activity).gatedKey)
    }

    private fun shareDowCode(i1: Int) {
        // FileName is copied once here, and that copy is the name the existence check below looks
        // for.
        val s = FileName
        val activity = activity!!
        val file: File
        // From API 29 files go under the app's external media directory in a folder named by
        // getAppName(). Older versions use the download directory from ImageStorage.getDirectory().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = File(activity.getExternalMediaDir(), activity.getAppName())
            if (!file.exists()) {
                file.mkdirs()
            }
        } else {
            file = ImageStorage.getDirectory(activity)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        // An existing file leaves the button disabled with the done tick; otherwise the download
        // icon is shown and the button can be clicked.
        if (File(file, s).exists()) {
            findViewById<CircleProgressBar>(R.id.video_prog).setVisibility(View.GONE)
            imgViewDownload.setVisibility(View.GONE)
            findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
            linearDownload.isClickable = false
        } else {
            findViewById<CircleProgressBar>(R.id.video_prog).setVisibility(View.GONE)
            imgViewDownload.setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.img_done).setVisibility(View.GONE)
            linearDownload.isClickable = true
        }
        linearDownload.setOnClickListener(View.OnClickListener { view ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Below API 23 permissions are granted at install time, so the download starts
                // straight away.
                startDownload(i1)
            } else {
                // From API 23 Dexter checks the write permission on this thread, and
                // SharePermissionListener gets the same code i1 to pass on once access is granted.
                Dexter.withActivity(this.activity).withPermissions(*arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"))
                    .withListener(SharePermissionListener(this, i1))
                    .withErrorListener(PermissionRequestErrorListener { dexterError ->
                        Toast.makeText(
                            this.activity,
                            "Some Error! ",
                            Toast.LENGTH_SHORT
                        ).show()
                    }).onSameThread().check()
            }
        })
    }

    // ---- From .5: bitmap share after saving, download-and-share dialog ----

    private fun startDownloadAndShareBitmap(functionActionType: Int, bitmap: Bitmap?) {
        // An already saved file only shows the finished state; in that case nothing is shared.
        if (ImageStorage.fileExists(FileName, activity!!)) {

            showDownloadDone()
        } else {
            try {
                if (bitmap != null) {
                    ImageStorage.saveBitmap(activity!!, FileName, bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {

                showDownloadDone()
            }
            // After a save attempt, action 1 shares to WhatsApp when installed (else a chooser),
            // action 2 shares to any app, and any other code shares nothing.
            when (functionActionType) {
                1 -> {
                    sharemsgBitmap(FileName, Caption)
                }
                2 -> {
                    sharemsgALLBitmap(FileName, Caption)
                }
            }
        }

    }

    fun dialogDownloadShare(context: Context?, title: String, message: String, cancel: Boolean?) {
        // context!! throws NullPointerException for a null context, so callers have to pass a live
        // one; the labels come from that context.
        val cancelLbl: String = context!!.getString(R.string.cancel)
        val okLbl: String = context.getString(R.string.download_share)
        val dialog = CommonDialog(context, title, message, cancelLbl, okLbl, false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // The positive button downloads and shares with the caption (action type 1), as
        // DialogDownloadShareListener.2.kt does for this screen; the negative one only closes.
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onPositiveButtonClick() {
                dialog.dismiss()
                // Without the permission this tap only requests it with code 1; the download and
                // share need another tap.
                if (ContextCompat.checkSelfPermission(activity!!, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity!!, arrayOf(permission.WRITE_EXTERNAL_STORAGE), 1)
                } else {
                    startDownloadAndShare(1)
                }
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Unlike showAlert_Dialog, this shows the dialog without first checking whether the
        // activity is finishing.
        dialog.show()
    }

}
