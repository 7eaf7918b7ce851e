/*
 * Shows one uploaded post and lets the user like it, comment on it, save it and share it; its kind
 * (text, image, video or GIF), media URL or text, counters and uploader details arrive as intent
 * extras. onCreate reads the extras and picks a branch from ActionType, and that branch sets the
 * shared fields FileName and type and the click handlers that the later share and download methods
 * rely on. Like, comment and count requests send an encrypted JSON body with generalInfoId and the
 * regIDVdo preference through Retrofit, then decrypt the reply before updating the counters. When
 * regIDVdo is 0 they first open VideoLogin and resume from onActivityResult. Sharing checks
 * whether FileName already exists in the app folder and either sends it through FileProvider or
 * downloads or renders it first. Native ads come from AdHelper, with a com.facebook.ads NativeAd
 * as a fallback after early failures.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import cn.jzvd.JzvdStd
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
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
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener as SdNativeAdListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import org.sufficientlysecure.htmltextview.HtmlTextView
import cn.jzvd.Jzvd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ads2.AdsGlobalClass
import app.ads.dialog.CommonDialog
import app.imageloader.ImageModel
import video.player.VideoPlayerImpl
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.AppRequestManager
import ads.nativeview.CommonUtils2
import ads.nativeview.DataLoadingErrorReporter
import ads.nativeview.ImageStorage
import ads.nativeview.LikeDispatcher
import ads.nativeview.LikeDispatcher2
import ads.nativeview.NetworkChecker
import ads.nativeview.ValueHolder
import ads.nativeview.getAppFolderName
import ads.nativeview.getBaseStorageDir
import ads.nativeview.getDrawableCompat
import ads.nativeview.getThemeColor
import ads.nativeview.gone
import ads.nativeview.visible
import java.io.File
import java.util.Random
import javax.inject.Inject
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Hilt generates Hilt_MyUploadPreviewActivity as the superclass and performs field injection
 * there. The class also implements the com.facebook.ads NativeAdListener interface, whose
 * callbacks are the onAdLoaded, onError and related overrides near the end.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MyUploadPreviewActivity : Hilt_MyUploadPreviewActivity(), NativeAdListener {

    /**
     * Injected by Hilt during super.onCreate, so it can be read only after that call. onCreate
     * reads the display-ad setting from it, and loadGoogleNative reads the native ad unit id.
     */
    @Inject
    lateinit var prefenrencUtils: AppPrefs

    /**
     * Built in onCreate from activity. imgCommentSend, linearLike and getCountData call
     * isConnected() before enqueueing a request, and show the generic error dialog instead when it
     * returns false.
     */
    internal lateinit var cd: NetworkChecker

    /**
     * Index of this post in the caller's list, passed unchanged to LikeDispatcher, LikeDispatcher2
     * and BottomSheetComment. setLikeUser uses the same kind of index into
     * MyUploadActivity.getVideoList. An intent without the extra gives 0.
     */
    internal var position = 0
    /**
     * Post id from the id extra. It is sent as generalInfoId in the like, comment and count
     * requests, and appended to the IMAGE, Video_FILT or GIF prefix to form FileName, so two posts
     * with the same id, prefix and extension map to the same saved file.
     */
    internal var Id = 0
    internal var GroupId = 0
    internal var CategoryId = 0
    /**
     * Chooses the onCreate branch: 1, 2, 3 and 4 match TEXT_TYPE, IMAGE_TYPE, VIDEO_TYPE and
     * GIF_TYPE. Any other value skips every branch, leaving FileName and type empty and the share
     * and download buttons without the handlers these branches set.
     */
    internal var ActionType = 0
    internal var LanguageId = 0
    internal var UploadedBy = 0
    /**
     * Comment count as received from the intent. After sends, the shown total is this value plus
     * the successful sends counted in commentCount, until getCountData overwrites txtComment with
     * the server's figure.
     */
    internal var Comment = 0
    internal var Like = 0
    internal var whereFrom = 0
    /**
     * Starts at 1, so the first successful send shows Comment + 1; it is raised after each
     * success. With Comment = 10, two accepted comments display 11 and then 12. A rejected send
     * shows Comment again and leaves this counter alone.
     */
    internal var commentCount = 1
    internal var Share = 0

    internal lateinit var nestedScroll: NestedScrollView
    internal lateinit var imgClose: ImageView
    internal lateinit var imgUser: CircleImageView
    internal lateinit var txtUserFullName: TextView
    internal lateinit var imgShare: ImageView
    internal lateinit var relativeDataDetails: LinearLayout
    internal lateinit var relativeContent: RelativeLayout
    internal lateinit var txtText: HtmlTextView
    internal lateinit var imgMainImage: ImageView
    internal lateinit var txtGif: TextView
    internal lateinit var progressGif: ProgressBar
    internal lateinit var linearWhatsApp: LinearLayout
    internal lateinit var imgWhatsApp: ImageView
    internal lateinit var txtWhatsApp: TextView
    internal lateinit var linearLike: LinearLayout
    internal lateinit var imgLike: ImageView
    internal lateinit var txtLike: TextView
    internal lateinit var linearComment: LinearLayout
    internal lateinit var imgComment: ImageView
    internal lateinit var txtComment: TextView
    internal lateinit var linearDownload: LinearLayout
    internal lateinit var imgViewDownload: ImageView
    internal lateinit var linearBottomCommnetView: LinearLayout
    internal lateinit var edtComment: EditText
    internal lateinit var imgCommentSend: ImageView

    /**
     * Taken from the isLike extra; getCountData draws the like icon from the server's isLike field
     * rather than from this value.
     */
    internal var isLike = false
    internal lateinit var UserName: String
    internal lateinit var UserStatus: String
    internal lateinit var UserImage: String
    internal lateinit var Data: String
    internal lateinit var Caption: String

    /**
     * Set to Data in onCreate for every post type. startDownloadAndShare downloads from it
     * whatever the type, and the video branch also plays it.
     */
    var videoUrl: String? = ""
    internal lateinit var VideoThumb: String
    internal lateinit var CategoryName: String
    internal var Status: Boolean? = null
    internal lateinit var sharedpreferences: SharedPreferences
    /**
     * Set to this at the top of onCreate and dereferenced with !! throughout, so no method that
     * uses it may run before that assignment. The Retrofit onResponse callbacks skip their work
     * when it is null.
     */
    internal var activity: AppCompatActivity? = null
    private var mAPIService: ApiInterface? = null
    /**
     * Shared by every request method: each stores its new Call here before enqueueing, so the
     * field holds only the most recently started request.
     */
    internal lateinit var call: Call<String>

    internal lateinit var relativeHeader: RelativeLayout

    var type = ""
    var typeName = ""
    /**
     * Name of the saved media file, built in onCreate as prefix + Id + extension, such as
     * IMAGE42.jpg. Download, existence checks and sharing all look the file up by this name, so it
     * must be set before shareDowCode runs.
     */
    var FileName = ""
    var videoId = 0

    var admobObj: AdsGlobalClass? = null
    private var nativeAdLayout: NativeAdLayout? = null
    private var adOptionsView: AdOptionsView? = null
    private var adChoicesContainer: LinearLayout? = null
    /**
     * Counts AdHelper failures in loadGoogleNative. Only the first two failures, with values 1 and
     * 2, may start the com.facebook.ads fallback.
     */
    var adFailed = 0
    private var appFailed = 0
    var currentNativeAd: com.google.android.gms.ads.formats.UnifiedNativeAd? = null

    //Facebook Native Ad
    private var nativeAd: NativeAd? = null
    private var nativeAdMedia: MediaView? = null
    internal var displayad = 0

    //Original Screen rotation flag storage
    private var originalScreenOrientationFlag = 0


    /**
     * Reports whether a package is installed by asking PackageManager for its info: a successful
     * lookup gives true, and NameNotFoundException gives false. Other exceptions from
     * getPackageInfo are not caught, and activity must already be set.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = activity!!.packageManager
        var app_installed: Boolean
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
        }
        return app_installed
    }

    /**
     * Creates a new MediaViewEventLogger on each call; inflateAd attaches it to the ad's
     * MediaView.
     */
    private fun getMediaViewListener(): MediaViewListener {
        return MediaViewEventLogger()
    }

    /**
     * Posts the text in edtComment as a comment. A regIDVdo of 0 means no logged-in user: the
     * method stores 96 in ValueHolder and opens VideoLogin with request code 96, and
     * onActivityResult calls this method again on result code 96. Otherwise it sends
     * generalInfoId, regId and the comment, encrypted with Crypto, through commentByUser.
     */
    private fun imgCommentSend() {
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val regId = sharedPreferences.getInt("regIDVdo", 0)

        if (regId == 0) {
            ValueHolder.setValue(96)
            startActivityForResult(Intent(
                    this,
                    VideoLogin::class.java
            ), 96)
        } else {
            if (cd.isConnected()) {
                val request = JSONObject()

                try {
                    request.put("generalInfoId", Id)
                    val sharedPreferences1 =
                        activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                    val editor1 = sharedPreferences1.edit()
                    request.put("regId", sharedPreferences1.getInt("regIDVdo", 0))
                    request.put("comment", edtComment.text)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // If Crypto.encrypt throws, the body becomes null and the call on the next line is
                // still made with that null body. linearLike and getCountData follow the same
                // pattern.
                val body: RequestBody? = try {
                    Crypto.encrypt(request.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                call = mAPIService!!.commentByUser(body)
                call.enqueue(object : Callback<String> {

                    override fun onResponse(
                        callback: Call<String>,
                        response: Response<String>
                    ) {
                        if (activity != null) {
                            if (response.code() == 200) {
                                val responseD = response.body()!!
                                var objectDetail: JSONObject? = null
                                try {
                                    // A decrypt or parse failure leaves objectDetail null. The !!
                                    // in the next block then throws, the outer catch prints it,
                                    // and neither the counter nor the edit box changes.
                                    objectDetail =
                                        JSONObject(Crypto.decrypt(responseD, activity))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                try {

                                    // A true status dispatches the raised total (Comment +
                                    // commentCount), shows it and clears the box before
                                    // incrementing. A false status dispatches and shows the
                                    // unchanged Comment but still clears the typed text.
                                    if (objectDetail!!.getBoolean("status")) {
                                        LikeDispatcher(
                                            activity!!,
                                            whereFrom,
                                            position,
                                            Comment + commentCount,
                                            Id
                                        )
                                        // Uses the local Long formatter, so 1234 comments show as
                                        // 1k.
                                        txtComment.text =
                                            formatCount((Comment + commentCount).toLong())
                                        edtComment.text.clear()
                                        commentCount++

                                    } else {
                                        LikeDispatcher(
                                            activity!!,
                                            whereFrom,
                                            position,
                                            Comment,
                                            Id
                                        )
                                        txtComment.text = formatCount(Comment.toLong())
                                        edtComment.text.clear()
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } else if (response.code() == 404) {
                                showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                            } else {
                                try {
                                    val objError = JSONObject(
                                        response.errorBody()!!
                                            .string()
                                    )
                                    showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                    // Network or conversion failures land here and show the same generic dialog as
                    // the error codes.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                    }
                })
            } else {
                // Offline: no request is made and only the generic dialog is shown.
                showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
            }
        }
    }

    /**
     * Fills the native ad template already inside adView (onAdLoaded passes nativeAdLayout) from
     * the NativeAd. It looks up the icon, title, body, sponsored label, social context and
     * call-to-action views by id, so the layout must contain all of them or the casts fail. It
     * then registers the layout for interaction, with icon, media and button as the clickable
     * areas, and tags each view with its component role.
     */
    private fun inflateAd(nativeAd: NativeAd, adView: View) {
        // Setting the Text.
        val nativeAdIcon = adView.findViewById<View>(R.id.native_ad_icon) as MediaView
        val nativeAdTitle = adView.findViewById<View>(R.id.native_ad_title) as TextView
        val nativeAdBody = adView.findViewById<View>(R.id.native_ad_body) as TextView
        val sponsoredLabel =
            adView.findViewById<View>(R.id.native_ad_sponsored_label) as TextView
        val nativeAdSocialContext =
            adView.findViewById<View>(R.id.native_ad_social_context) as TextView
        val nativeAdCallToAction =
            adView.findViewById<View>(R.id.native_ad_call_to_action) as Button
        nativeAdMedia = adView.findViewById<View>(R.id.native_ad_media) as MediaView
        nativeAdMedia!!.setListener(getMediaViewListener())
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)

        // You can use the following to specify the clickable areas.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)
        // Registers the layout with the media view and icon view as the ad's media and icon.
        // onAdLoaded calls unregisterView first, so a reload does not leave the previous
        // registration attached.
        nativeAd.registerViewForInteraction(
            nativeAdLayout,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
        // The component tags tell the ad SDK which view shows which ad asset.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT)
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION)
    }

    /**
     * Opens the comment sheet for this post. Without a logged-in user (regIDVdo is 0) it stores 95
     * in ValueHolder and opens VideoLogin with request code 95, and result code 95 brings control
     * back here. The sheet receives the post id, whereFrom and position along with the uploader's
     * image, name and status.
     */
    private fun linearComment() {
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val regId = sharedPreferences.getInt("regIDVdo", 0)

        if (regId == 0) {
            ValueHolder.setValue(95)
            startActivityForResult(Intent(
                    this,
                    VideoLogin::class.java
            ), 95)
        } else {
            val fragment = BottomSheetComment.newInstance(
                Id,
                whereFrom,
                position,
                UserImage,
                UserName,
                UserStatus
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    /**
     * Sends a like request for this post. Without a logged-in user it stores 94 and opens
     * VideoLogin with request code 94, and result code 94 resumes it. The request carries only
     * generalInfoId and regId, so the server decides the new state. The reply's status is passed
     * to LikeDispatcher2 as the like flag.
     */
    private fun linearLike() {
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val regId = sharedPreferences.getInt("regIDVdo", 0)

        if (regId == 0) {
            ValueHolder.setValue(94)
            startActivityForResult(Intent(
                    this,
                    VideoLogin::class.java
            ), 94)
        } else {
            if (cd.isConnected()) {
                val request = JSONObject()

                try {
                    request.put("generalInfoId", Id)
                    val sharedPreferences1 =
                        activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                    val editor1 = sharedPreferences1.edit()
                    request.put("regId", sharedPreferences1.getInt("regIDVdo", 0))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val body: RequestBody? = try {
                    Crypto.encrypt(request.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                call = mAPIService!!.likeByUser(body)
                call.enqueue(object : Callback<String> {

                    override fun onResponse(
                        callback: Call<String>,
                        response: Response<String>
                    ) {
                        if (activity != null) {
                            if (response.code() == 200) {
                                val responseD = response.body()!!
                                var objectDetail: JSONObject? = null
                                try {
                                    objectDetail =
                                        JSONObject(Crypto.decrypt(responseD, activity))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                try {
                                    if (objectDetail!!.getBoolean("status")) {
                                        LikeDispatcher2(
                                            activity!!,
                                            whereFrom,
                                            position,
                                            true,
                                            Id
                                        )
                                        // Reloads from the server instead of adjusting txtLike
                                        // locally, so the shown count and icon match the server
                                        // after either outcome.
                                        getCountData()

                                    } else {
                                        LikeDispatcher2(
                                            activity!!,
                                            whereFrom,
                                            position,
                                            false,
                                            Id
                                        )
                                        getCountData()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (response.code() == 404) {
                                showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                            } else {
                                try {
                                    val objError = JSONObject(
                                        response.errorBody()!!
                                            .string()
                                    )

                                    showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                    }
                })
            } else {
                showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
            }
        }
    }

    // Compact count text such as 1k or 2M; falls back to the plain number
    private fun formatCount(count: Long): String {
        return try {
            // Values below 1000, including zero and negatives, are returned as plain digits: 999
            // gives 999.
            if (count < 1000) {
                "" + count
            } else {
                // exp is the whole part of the log base 1000 of count: 1234 gives 1.03, so 1, and
                // 2,400,000 gives 2.12, so 2. It selects both the divisor 1000^exp and the suffix
                // letter at index exp - 1.
                val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
                // %.0f rounds the scaled value to a whole number: 1234 / 1000 = 1.234 gives 1k,
                // and 2,400,000 / 1,000,000 = 2.4 gives 2M. The largest Long reaches exp 6 and the
                // last of the six letters, so the index stays in range.
                String.format(
                    "%.0f%c",
                    count / 1000.0.pow(exp.toDouble()),
                    "kMBTPE"[exp - 1]
                )
            }
        } catch (e: Exception) {
            count.toString()
        }
    }

    /**
     * Builds the screen for one post, and the order of its steps matters. setContentView comes
     * before every findViewById. activity is assigned before the ad, network and helper objects
     * that dereference it. In each media branch, FileName is set before shareDowCode checks for
     * the saved file. It ends by wiring like, comment and send and calling getCountData to load
     * live counts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allpreview)
        relativeHeader = findViewById(R.id.relativeHeader)
        // Header background with both bottom corners rounded by 80 pixels, filled and tinted with
        // the theme's colorPrimary.
        relativeHeader.background = MaterialShapeDrawable(ShapeAppearanceModel().toBuilder().setBottomLeftCorner(CornerFamily.ROUNDED, 80F).setBottomRightCorner(CornerFamily.ROUNDED, 80F).build()).apply {
            setTint(getThemeColor(this@MyUploadPreviewActivity, android.R.attr.colorPrimary))
            paintStyle = Paint.Style.FILL
        }
        activity = this
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(activity)
        cd = NetworkChecker(activity)
        displayad = prefenrencUtils.getDisplayAd()

        // activity was assigned just above, so this branch runs: it saves the current requested
        // orientation and then locks the screen with SCREEN_ORIENTATION_NOSENSOR.
        if (activity != null) {
            originalScreenOrientationFlag = requestedOrientation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }

        // Initializes the interstitial helper once; admobObj is the instance whose
        // showInterstitial the share and download click handlers call.
        AdsGlobalClass.initialize(activity!!)
        admobObj = AdsGlobalClass()

        // The com.facebook.ads container stays hidden until onAdLoaded shows it; loadGoogleNative
        // hides it again when the AdHelper ad succeeds.
        nativeAdLayout = findViewById<View>(R.id.native_ad_container) as NativeAdLayout
        nativeAdLayout!!.visibility = View.GONE
        adChoicesContainer = findViewById(R.id.ad_choices_container)

        //Google Native Ads
        val validation_prefs = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val validationEditor = validation_prefs.edit()
        // AdHelper native ads load only when PackageManager reports one of the two installer names
        // in this list and the preferences contain a nadId entry. A null installer skips the load.
        // The id passed later comes from AppPrefs; the nadId value is only tested for presence.
        val validInstallersList =
            ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        val installer_id = activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
        if (installer_id != null && validInstallersList.contains(installer_id) && validation_prefs.getString("nadId", null) != null
        ) {
            loadGoogleNative()
        }

        // Reads the post from the intent. Int extras fall back to 0, but every string extra is
        // read with !!, so a caller that omits categoryName, userName, UserStatus, userImage,
        // data, thumb or caption makes onCreate throw. The key UserStatus starts with a capital
        // letter, unlike the others.
        position = intent.getIntExtra("position", 0)
        whereFrom = intent.getIntExtra("whereFrom", 0)
        Id = intent.getIntExtra("id", 0)
        GroupId = intent.getIntExtra("groupId", 0)
        CategoryId = intent.getIntExtra("categoryId", 0)
        ActionType = intent.getIntExtra("actionType", 0)
        LanguageId = intent.getIntExtra("languageId", 0)
        UploadedBy = intent.getIntExtra("uploadedBy", 0)
        CategoryName = intent.getStringExtra("categoryName")!!
        UserName = intent.getStringExtra("userName")!!
        UserStatus = intent.getStringExtra("UserStatus")!!
        UserImage = intent.getStringExtra("userImage")!!
        Data = intent.getStringExtra("data")!!
        Comment = intent.getIntExtra("comment", 0)
        VideoThumb = intent.getStringExtra("thumb")!!
        Caption = intent.getStringExtra("caption")!!
        Like = intent.getIntExtra("like", 0)
        Comment = intent.getIntExtra("comment", 0)
        Share = intent.getIntExtra("share", 0)
        Status = intent.getBooleanExtra("status", false)
        isLike = intent.getBooleanExtra("isLike", false)

        nestedScroll = findViewById(R.id.nestedScroll)
        imgClose = findViewById(R.id.imgClose)
        imgUser = findViewById(R.id.imgUser)
        txtUserFullName = findViewById(R.id.txtUserFullName)
        imgShare = findViewById(R.id.imgShare)
        relativeDataDetails = findViewById(R.id.relativeDataDetails)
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


        // Close goes through onBackPressed, so an active video player gets the first chance to
        // handle the press.
        imgClose.setOnClickListener { onBackPressed() }

        imgShare.visibility = View.GONE

        // Picks one of the drawables named img_0 to img_4 at random (nextInt(5) gives 0 to 4) as
        // the avatar's error image and exception fallback. getIdentifier returns 0 when the named
        // drawable does not exist.
        val drawableResourceId = activity!!.resources.getIdentifier(
            "img_" + Random().nextInt(5), "drawable", packageName)

        // The catch handles only exceptions thrown while building the request, such as a failed
        // cast to AppRequestManager. Glide handles a failed download through the error drawable
        // instead.
        try {
            (Glide.with(activity!!) as AppRequestManager)
                .load(ImageModel(UserImage))
                .placeholder(R.drawable.default_gray_image_behaviour)
                .error(drawableResourceId)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgUser)
        } catch (e: Exception) {
            imgUser.setImageResource(drawableResourceId)
        }
        txtUserFullName.text = UserName

        videoUrl = Data

        if (appInstalledOrNot("com.whatsapp")) {
            imgWhatsApp.setImageDrawable(getDrawableCompat(this,
                    R.drawable.vc_whatsapp
            ))
        } else {
            imgWhatsApp.setImageDrawable(getDrawableCompat(this,
                    R.drawable.vc_whatsapp
            ))
        }

        // Text post: Data is the text itself. It is shown in txtText on a background from
        // KTUtils.color(), and the share buttons send the text with no file. Because shareDowCode
        // is not called here, FileName stays empty and the download button keeps the copy handler
        // below.
        if (ActionType == TEXT_TYPE) {
            val rnd = Random()
            val color = Color.argb(255, 27, 125, 154)
            relativeContent.setBackgroundColor(
                KTUtils.color()
            )
            imgViewDownload.setImageResource(R.drawable.iv_ic_downloads)
            txtText.visibility = View.VISIBLE
            imgMainImage.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE
            txtText.text = Data
            type = "text/plain"
            typeName = "text"

            linearWhatsApp.setOnClickListener { sharemsgT(Data, Caption) }
            findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener { sharemsgTALL(Data, Caption) }

            // Replaces the download for text posts: the whole text goes to the clipboard under the
            // label Source Text, and a toast confirms it.
            linearDownload.setOnClickListener {
                val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", Data)
                manager.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied succesfully..", Toast.LENGTH_SHORT).show()
            }

        } else if (ActionType == IMAGE_TYPE) {

            // Image post: Data is the image URL. The Lottie animation starts while the image
            // loads, and any pending load on imgMainImage is cleared first. A second request for
            // the same URL with ?quality=1 appended serves as Glide's thumbnail. Spaces are
            // encoded as %20 in both URLs.
            imgMainImage.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE

            imgMainImage.visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.animationView).visible()
            findViewById<LottieAnimationView>(R.id.animationView).playAnimation()

            (Glide.with(activity!!) as AppRequestManager).clear(imgMainImage)

            (Glide.with(activity!!) as AppRequestManager)
                .load(ImageModel(Data.replace(" " , "%20")))
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail((Glide.with(activity!!) as AppRequestManager)
                    .load(ImageModel(Data.replace(" " , "%20") + "?quality=1")))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.default_gray_image_behaviour)
                .listener(object : RequestListener<Drawable> {
                    // On a load failure the image view is made visible, and the error message is
                    // reported for this post id through DataLoadingErrorReporter on the UI thread.
                    // When Glide passes no exception, e!! throws and the inner catch absorbs it.
                    // Returning false lets Glide still show the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imgMainImage.visible()
                        runOnUiThread {
                            try {
                                DataLoadingErrorReporter(activity!!, Id, e!!.message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        return false
                    }

                    // Returning true tells Glide the listener has set the resource itself. That is
                    // why the target gets the drawable here with a 250 ms cross-fade; without this
                    // call the image would not appear.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imgMainImage.visible()
                        target!!.onResourceReady(resource!!, DrawableCrossFadeTransition(250, isFirstResource))
                        return true
                    }
                }).circleCrop().into(imgMainImage)

            var fullImageName = "IMAGE$Id"

            val url: String = Data
            var imageFormat: String? = ".mp4"
            if (url.isNotEmpty()) {
                val uri = Uri.parse(url).path
                val file = File(uri)

                imageFormat = "." + file.extension
                val extension: String = file.extension
                if (extension.isEmpty()) {
                    imageFormat = ".mp4"
                }
            }
            fullImageName = fullImageName + imageFormat!!
            FileName = fullImageName

            // Called only after FileName is set, because it chooses between the download and done
            // icons by checking whether that file already exists. The 1 marks an image for
            // startDownload.
            shareDowCode(1)
            type = "image/*"
            typeName = "image"

            // Both share buttons call showInterstitial with the interstitial id from a new
            // AppPrefs and a listener object that holds this activity; the share itself is left to
            // that listener.
            linearWhatsApp.setOnClickListener {
                admobObj!!.showInterstitial(activity!!, MyUploadPreviewActivityImageWhatsAppListener(this), AppPrefs(activity).getInterstitialId())
            }
            findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener {
                admobObj!!.showInterstitial(activity!!, MyUploadPreviewActivityImageShareListener(this), AppPrefs(activity).getInterstitialId())
            }


        } else if (ActionType == VIDEO_TYPE) {

            // Video post: the player in vdolayout is set up with the URL and the app name as
            // title, gets its poster from VideoThumb through Glide, and starts playing at once.
            imgMainImage.visibility = View.GONE
            txtGif.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.VISIBLE

            txtText.visibility = View.GONE

            findViewById<JzvdStd>(R.id.jz_video).setUp(videoUrl, resources.getString(R.string.app_name), 0, VideoPlayerImpl::class.java)
            this.let {
                Glide.with((activity as MyUploadPreviewActivity))
                    .load(ImageModel(VideoThumb))
                    .into(findViewById<JzvdStd>(R.id.jz_video).posterImageView)
            }
            findViewById<JzvdStd>(R.id.jz_video).startVideo()

            // Uses the image branch's naming rule with the Video_FILT prefix: Id 7 and a path
            // ending in clip.mp4 give Video_FILT7.mp4. shareDowCode gets 2.
            var fullVideoName = "Video_FILT$Id"

            val url: String = Data
            var videoFormat: String? = ".mp4"
            if (url.isNotEmpty()) {
                val uri = Uri.parse(url).path
                val file = File(uri)

                videoFormat = "." + file.extension
                val extension: String = file.extension
                if (extension.isEmpty()) {
                    videoFormat = ".mp4"
                }
            }
            fullVideoName = fullVideoName + videoFormat!!

            FileName = fullVideoName

            shareDowCode(2)
            type = "video/*"
            typeName = "video"

            linearWhatsApp.setOnClickListener {
                admobObj!!.showInterstitial(activity!!, MyUploadPreviewActivityVideoWhatsAppListener(this), AppPrefs(activity).getInterstitialId())
            }
            findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener {
                admobObj!!.showInterstitial(activity!!, MyUploadPreviewActivityVideoShareListener(this), AppPrefs(activity).getInterstitialId())
            }

        } else if (ActionType == GIF_TYPE) {
            // GIF post: the progress bar and the txtGif label stay visible until the GIF request
            // finishes.
            txtText.visibility = View.GONE
            imgMainImage.visibility = View.VISIBLE
            txtGif.visibility = View.VISIBLE
            progressGif.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.vdolayout).visibility = View.GONE

            // A URL containing .gif in any letter case is decoded as an animated GIF. Both
            // listener methods hide the progress views and return false, so Glide still displays
            // the result or the error. Other URLs load as a still image with the gray placeholder,
            // and the progress views are hidden at once.
            if (Data.contains(".gif", true)) {

                (Glide.with(activity!!) as AppRequestManager)
                    .asGif()
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressGif.visibility = View.GONE
                            txtGif.visibility = View.GONE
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
                    })
                    .load(ImageModel(Data))
                    .into(imgMainImage)

            } else {
                progressGif.visibility = View.GONE
                txtGif.visibility = View.GONE

                (Glide.with(activity!!) as AppRequestManager)
                    .load(ImageModel(Data.replace(" " , "%20")))
                    .placeholder(R.drawable.default_gray_image_behaviour)
                    .error(R.drawable.default_gray_image_behaviour)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgMainImage)
            }

            var fullImageName = "GIF$Id"

            val url: String = Data
            var imageFormat: String? = ".mp4"
            if (url.isNotEmpty()) {
                val uri = Uri.parse(url).path
                val file = File(uri)

                imageFormat = "." + file.extension
                val extension: String = file.extension
                if (extension.isEmpty()) {
                    imageFormat = ".mp4"
                }
            }
            fullImageName = fullImageName + imageFormat!!
            FileName = fullImageName

            shareDowCode(3)
            type = "image/*"
            typeName = "gif"


            linearWhatsApp.setOnClickListener {
                admobObj!!.showInterstitial(activity!!, MyUploadPreviewActivityGifWhatsAppListener(this), AppPrefs(activity).getInterstitialId())
            }
            findViewById<LinearLayout>(R.id.linearAllShare).setOnClickListener {
                admobObj!!.showInterstitial(activity!!, MyUploadPreviewActivityGifShareListener(this), AppPrefs(activity).getInterstitialId())
            }

        }

        // txtWhatsApp shows the share count from the intent; getCountData fills the like and
        // comment labels.
        txtWhatsApp.text = Share.toString()
        linearLike.setOnClickListener { linearLike() }

        linearComment.setOnClickListener { linearComment() }

        imgCommentSend.setOnClickListener { imgCommentSend() }
        // getCountData shows the progress bar, then fills the like and comment counts and the like
        // icon from the server.
        getCountData()
    }

    /**
     * Sets the download button's first state and its click handler. An existing saved file shows
     * the done icon and marks the button not clickable; otherwise the download icon shows. On a
     * tap, devices below Android 6 go straight to startDownload. Newer ones first ask Dexter for
     * WRITE_EXTERNAL_STORAGE and hand number to ShareDownloadPermissionListener, with a toast on a
     * Dexter error.
     */
    private fun shareDowCode(number: Int) {
        if (File(getStorageDir(this.activity!!), FileName).exists()) {
            findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
            imgViewDownload.visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
            linearDownload.isClickable = false
        } else {
            findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
            imgViewDownload.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_done).visibility = View.GONE
            linearDownload.isClickable = true
        }
        linearDownload.setOnClickListener { view ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                startDownload(number)
            }
            else {
                Dexter.withActivity(activity)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(ShareDownloadPermissionListener(this, number)).withErrorListener { error: DexterError? -> Toast.makeText(activity, "Some Error! ", Toast.LENGTH_SHORT).show() }.onSameThread().check()
            }
        }
    }

    /**
     * Checks for the file again at tap time, since it may have been saved after onCreate. An
     * existing file switches to the done state; otherwise the interstitial is shown with
     * MyUploadPreviewAdCloseListener carrying the type code.
     */
    fun startDownload(type: Int) {
        if (File(getStorageDir(this.activity!!), FileName).exists()) {
            findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
            imgViewDownload.visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).isClickable = false
        } else {
            admobObj!!.showInterstitial(this.activity!!,
                MyUploadPreviewAdCloseListener(type, this),
                AppPrefs(activity).getInterstitialId())
        }
    }

    /**
     * Downloads videoUrl into ImageStorage's download folder under FileName, unless ImageStorage
     * already reports that file as saved, in which case only the done state is shown. The request
     * is tagged downloadTest with medium priority. MyUploadPreviewShareListener gets the folder
     * and _type, which is the 1 or 2 passed by sharemsg and sharemsgALL.
     */
    fun startDownloadAndShare(_type: Int) {

        if (ImageStorage.isFileSaved(
                FileName,
                this.activity!!
            )
        ) {
            findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
            imgViewDownload.visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).isClickable = false
        } else {

            val storageDirPath = File(ImageStorage.getDownloadDir(this.activity!!))
            val onDownloadListener = MyUploadPreviewShareListener(storageDirPath, this, _type)
            val requestBuilder = com.androidnetworking.common.ANRequest.DownloadBuilder<com.androidnetworking.common.ANRequest.DownloadBuilder<*>>(videoUrl, storageDirPath.absolutePath, FileName)
            requestBuilder.setTag("downloadTest")
            requestBuilder.setPriority(com.androidnetworking.common.Priority.MEDIUM)
            val downloadJob = com.androidnetworking.common.ANRequest<com.androidnetworking.common.ANRequest<*>>(requestBuilder)
            downloadJob.setDownloadProgressListener { downloaded, total ->
                imgViewDownload.visibility = View.GONE
                findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                this.activity!!.runOnUiThread {
                    // The percent is computed in whole numbers before conversion: 512 of 2048
                    // bytes gives 25, and 1 of 3 gives 33, not 33.3. The circle shows the rounded
                    // value both as text and as progress.
                    val percent: Float = (downloaded * 100 / total).toFloat()
                    findViewById<CircleProgressBar>(R.id.video_prog).text = percent.roundToInt().toString()
                    findViewById<CircleProgressBar>(R.id.video_prog).setProgress(percent)
                }
            }
            downloadJob.startDownload(onDownloadListener)
        }
    }

    /**
     * Saves a rendered bitmap instead of downloading. A null bitmap is skipped and a failed save
     * is only printed; either way the finally block switches to the done state. Afterwards, type 1
     * goes to sharemsgBitmap and type 2 to sharemsgALLBitmap, the two methods that call this one.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun startDownloadAndShareBitmap(type: Int, bitmap1: Bitmap?) {

        if (ImageStorage.isFileSaved(
                FileName,
                this.activity!!
            )
        ) {
            findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
            imgViewDownload.visibility = View.GONE
            findViewById<ImageView>(R.id.img_done).isClickable = false
        } else {
            try {
                try {
                    if (bitmap1 != null) {
                        ImageStorage.saveBitmap(this.activity!!, FileName, bitmap1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } finally {
                findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
                findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
                imgViewDownload.visibility = View.GONE
                findViewById<ImageView>(R.id.img_done).isClickable = false
            }

            if (type == 1) {
                sharemsgBitmap(FileName, Caption)
            } else if (type == 2) {
                sharemsgALLBitmap(FileName, Caption)
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun setLikeUser(posi: Int, isLike: Boolean) {
        // Updates the static list owned by MyUploadActivity: the item at posi must exist and be an
        // ActionHelp, or the lookup or cast throws. The like flag is set and the count moves by
        // one, so liking at 5 gives 6 and unliking at 5 gives 4; then the adapter is told to
        // redraw.
        val model: ActionHelp = MyUploadActivity.getVideoList[posi] as ActionHelp
        model.isLike = isLike
        if (isLike) {
            model.like = model.like + 1
        } else {
            model.like = model.like - 1
        }
        MyUploadActivity.recyclerView.adapter!!.notifyItemChanged(posi)
        MyUploadActivity.recyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size, drawing its background, or
     * plain white when it has none, first. The view must already be laid out, because a zero width
     * or height makes createBitmap throw. At 4 bytes per pixel, a 1080 by 1080 view takes
     * 4,665,600 bytes.
     */
    fun getBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = view.background
        if (background != null) {
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * The Jzvd orientation values are static, so they apply to every player in the process.
     * onResume sets both to 1, and onPause writes a different fullscreen value after releasing
     * playback.
     */
    override fun onResume() {
        super.onResume()
        Jzvd.FULLSCREEN_ORIENTATION = 1
        Jzvd.NORMAL_ORIENTATION = 1

    }

    /**
     * When Jzvd.backPress reports that the player handled the press, the activity stays open;
     * otherwise the activity finishes.
     */
    override fun onBackPressed() {
        if (Jzvd.backPress()) return
        super.onBackPressed()
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Releasing all players stops playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
        Jzvd.FULLSCREEN_ORIENTATION = 6
        Jzvd.NORMAL_ORIENTATION = 1
    }

    /**
     * Shows a one-button dialog built on this.activity with the okay label, no window title and no
     * dismissal by touching outside. A transparent window means only the dialog's own layout is
     * drawn. It is shown only while the activity is not finishing, since network callbacks can
     * arrive after finish.
     */
    fun showAlert_Dialog(context: Context?, title:String, message:String, isFinish:Boolean?){
        val dialog = CommonDialog(this.activity!!, title, message, null, getString(R.string.okay), true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = AlertDialogListener(dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!this.activity!!.isFinishing)
            dialog.show()
    }

    /**
     * Shares the saved file, preferring the com.whatsapp package. The message is the caption, when
     * not empty, followed by the two promotional strings with the sharingurl preference between
     * them. Without storage permission, the method only requests it with code 1 and returns. The
     * FileName parameter shadows the field, so the passed name is used.
     */
    fun sharemsg(FileName: String, caption: String) {
        val appPack = "com.whatsapp"
        val pm = activity!!.packageManager
        val launchIntent = pm.getLaunchIntentForPackage(appPack)

        val durl1 =
            activity!!.getString(R.string.download_app_status_daily) + "\n"
        val bondary =
            activity!!.getString(R.string.download_app_status_daily_add) + "\n"
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val sharingUrl = sharedPreferences.getString("sharingurl", "")
        val text = if (caption.isEmpty()) {
            durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        } else {
            caption + " \n\n" + durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        }
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        // getLaunchIntentForPackage returns null when com.whatsapp has no launchable activity
        // visible to this app; the plain ACTION_SEND below is then used instead. In both paths a
        // missing file starts startDownloadAndShare(1) instead of sharing.
        if (launchIntent != null) {
            val f =
                File(getStorageDir(this.activity!!), FileName)
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.setPackage("com.whatsapp")
            if (f.exists()) {
                // The file is exposed through FileProvider under the authority packageName +
                // .provider, which has to match the provider declared for the app. It is sent with
                // the type set in onCreate.
                val videoURI =
                    FileProvider.getUriForFile(activity!!, activity!!.packageName + ".provider", f)
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, text)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, videoURI)
                activity!!.startActivity(share)
            } else {
                startDownloadAndShare(1)
            }
        } else {
            val f =
                File(getStorageDir(this.activity!!), FileName)
            val share = Intent()
            share.action = Intent.ACTION_SEND
            if (f.exists()) {

                val videoURI =
                    FileProvider.getUriForFile(activity!!, activity!!.packageName + ".provider", f)
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, text)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, videoURI)
                activity!!.startActivity(share)
            } else {
                startDownloadAndShare(1)
            }
        }
    }

    // App folder in shared storage, created when missing
    private fun getStorageDir(activity: Context): File {
        val storageDir: File
        storageDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(getBaseStorageDir(activity), getAppFolderName(activity))
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/" + activity.resources.getString(R.string.app_name))
        }
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return storageDir
    }

    /**
     * Same message and permission handling as sharemsg but without a target package, so the system
     * picks the receiving app. A missing file starts startDownloadAndShare(2).
     */
    fun sharemsgALL(FileName: String, caption: String) {

        val durl1 =
            activity!!.getString(R.string.download_app_status_daily) + "\n"
        val bondary =
            activity!!.getString(R.string.download_app_status_daily_add) + "\n"
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val sharingUrl = sharedPreferences.getString("sharingurl", "")
        val text = if (caption.isEmpty()) {
            durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        } else {
            caption + " \n\n" + durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        }
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        val f =
            File(getStorageDir(this.activity!!), FileName)
        if (f.exists()) {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            val videoURI =
                FileProvider.getUriForFile(activity!!,activity!!.packageName + ".provider", f)
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, text)
            share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
            share.putExtra(Intent.EXTRA_STREAM, videoURI)
            activity!!.startActivity(share)
        } else {
            startDownloadAndShare(2)
        }
    }

    /**
     * Renders pic_layout to a bitmap and shares the saved file with any app. ll_detail is made
     * visible, and the capture is posted 200 ms later so the layout has been drawn by then. If the
     * file exists it is shared through FileProvider; otherwise the bitmap goes to
     * startDownloadAndShareBitmap(2).
     */
    fun sharemsgALLBitmap(FileName: String, caption: String) {
        val durl1 =
            activity!!.getString(R.string.download_app_status_daily) + "\n"
        val bondary =
            activity!!.getString(R.string.download_app_status_daily_add) + "\n"
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val sharingUrl = sharedPreferences.getString("sharingurl", "")
        val text = if (caption.isEmpty()) {
            durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        } else {
            caption + " \n\n" + durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        }
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        try {
            val f =
                File(getStorageDir(this.activity!!), FileName)

            findViewById<RelativeLayout>(R.id.ll_detail).visible()
            // The drawing cache is switched on only around the capture; getBitmap draws the view
            // onto its own canvas.
            Handler().postDelayed({

                findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = true
                val bitmap =
                    getBitmap(findViewById<LinearLayout>(R.id.pic_layout))
                findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = false

                if (f.exists()) {
                    val videoURI =
                        FileProvider.getUriForFile(activity!!,activity!!.packageName + ".provider", f)
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = type
                    share.putExtra(Intent.EXTRA_TEXT, text)
                    share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                    share.putExtra(Intent.EXTRA_STREAM, videoURI)
                    activity!!.startActivity(share)
                } else {
                    startDownloadAndShareBitmap(2, bitmap)
                }

            }, 200)
        } catch (e: Exception) {
            Handler().postDelayed({
                findViewById<RelativeLayout>(R.id.ll_detail).gone()
            }, 300)
        } finally {
            // finally runs as soon as the capture is posted, so ll_detail is hidden 300 ms after
            // the call, about 100 ms after the capture. On an exception the catch posts a second,
            // identical hide.
            Handler().postDelayed({
                findViewById<RelativeLayout>(R.id.ll_detail).gone()
            }, 300)
        }
    }

    /**
     * Works like sharemsgALLBitmap but prefers com.whatsapp. In both paths the captured bitmap is
     * inserted into MediaStore with FileName as its title, and the returned content Uri is shared,
     * not the FileProvider Uri of the saved file. The file's existence only decides between
     * sharing and startDownloadAndShareBitmap(1).
     */
    fun sharemsgBitmap(FileName: String, caption: String) {

        val appPack = "com.whatsapp"
        val pm = activity!!.packageManager
        val launchIntent = pm.getLaunchIntentForPackage(appPack)

        val durl1 =
            activity!!.getString(R.string.download_app_status_daily) + "\n"
        val bondary =
            activity!!.getString(R.string.download_app_status_daily_add) + "\n"
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val sharingUrl = sharedPreferences.getString("sharingurl", "")
        val text = if (caption.isEmpty()) {
            durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        } else {
            caption + " \n\n" + durl1 + " \n\n" + sharingUrl  + "\n\n" + bondary
        }

        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        try {
            if (launchIntent != null) {
                val f =
                File(getStorageDir(this.activity!!), FileName)
                findViewById<RelativeLayout>(R.id.ll_detail).visible()

                Handler().postDelayed({

                    findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = true
                    val bitmap =
                        getBitmap(findViewById<LinearLayout>(R.id.pic_layout))
                    findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = false

                    if (f.exists()) {
                        val path = MediaStore.Images.Media.insertImage(activity!!.contentResolver, bitmap, FileName, null)
                        val uri = Uri.parse(path)
                        FileProvider.getUriForFile(activity!!, activity!!.packageName + ".provider", f)

                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.setPackage("com.whatsapp")
                        share.type = type
                        share.putExtra(Intent.EXTRA_TEXT, text)
                        share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                        share.putExtra(Intent.EXTRA_STREAM, uri)
                        activity!!.startActivity(share)
                        } else {
                        startDownloadAndShareBitmap(1, bitmap)
                        }

                }, 200)
            }
            else {
                val f =
                File(getStorageDir(this.activity!!), FileName)
                findViewById<RelativeLayout>(R.id.ll_detail).visible()

                Handler().postDelayed({

                    findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = true
                    val bitmap =
                        getBitmap(findViewById<LinearLayout>(R.id.pic_layout))
                    findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = false

                    // In this path the MediaStore insert happens before the existence check, so
                    // each run creates a gallery entry, including runs that then save the bitmap
                    // instead of sharing.
                    val path = MediaStore.Images.Media.insertImage(activity!!.contentResolver, bitmap, FileName, null)
                    val uri = Uri.parse(path)

                    if (f.exists()) {
                        FileProvider.getUriForFile(activity!!, activity!!.packageName + ".provider", f)
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.type = type
                        share.putExtra(Intent.EXTRA_TEXT, text)
                        share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                        share.putExtra(Intent.EXTRA_STREAM, uri)
                        activity!!.startActivity(share)
                    } else {
                        startDownloadAndShareBitmap(1, bitmap)
                    }

                }, 200)
            }
        } catch (e: Exception) {
            Handler().postDelayed({
                findViewById<RelativeLayout>(R.id.ll_detail).gone()
            }, 300)
        } finally {
            Handler().postDelayed({
                findViewById<RelativeLayout>(R.id.ll_detail).gone()
            }, 300)
        }
    }

    /**
     * Shares a text post as plain text, so no file or permission is needed. The body puts the
     * caption first when present, then the text, then the promotional lines and sharingurl:
     * caption Hi with text Hello gives Hi, a newline, then Hello and the rest. The com.whatsapp
     * package is targeted when it can be launched.
     */
    fun sharemsgT(data: String, caption: String) {
        val appPack = "com.whatsapp"
        val pm = activity!!.packageManager
        val launchIntent = pm.getLaunchIntentForPackage(appPack)
        val shareBody: String
        val durl1 =
            activity!!.getString(R.string.download_app_status_daily) + "\n"
        val bondary =
            activity!!.getString(R.string.download_app_status_daily_add) + "\n"
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val sharingUrl = sharedPreferences.getString("sharingurl", "")
        shareBody = if (caption.isEmpty()) {
            data + " \n\n" + durl1  + "\n\n" + sharingUrl  + "\n\n" + bondary
        } else {
            caption + " \n" + data + " \n\n" + durl1  + "\n\n" + sharingUrl  + "\n\n" + bondary
        }
        if (launchIntent != null) {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.setPackage("com.whatsapp")
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, shareBody)
            share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
            activity!!.startActivity(share)
        } else {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, shareBody)
            share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
            activity!!.startActivity(share)
        }
    }


    /**
     * Builds the same body as sharemsgT and sends it to any app.
     */
    fun sharemsgTALL(data: String, caption: String) {
        val durl1 =
            activity!!.getString(R.string.download_app_status_daily) + "\n"
        val bondary =
            activity!!.getString(R.string.download_app_status_daily_add) + "\n"
        val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val sharingUrl = sharedPreferences.getString("sharingurl", "")
        val shareBody: String
        shareBody = if (caption.isEmpty()) {
            data + " \n\n" + durl1  + "\n\n" + sharingUrl  + "\n\n" + bondary
        } else {
            caption + " \n" + data + " \n\n" + durl1  + "\n\n" + sharingUrl  + "\n\n" + bondary
        }
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = type
        share.putExtra(Intent.EXTRA_TEXT, shareBody)
        share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
        activity!!.startActivity(share)
    }


    /**
     * Releases the held unified native ad, if there is one, before the activity is torn down.
     */
    override fun onDestroy() {
        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * Branches on resultCode, so VideoLogin must return 94, 95 or 96 as its result for the like,
     * comment sheet or comment send to resume. Each of those methods re-reads regIDVdo, so if
     * login left it at 0 the login screen opens again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            94-> {
                linearLike()
            }
            95-> {
                linearComment()
            }
            96-> {
                imgCommentSend()
            }
        }
    }

    /**
     * Loads the live counters for this post. enable() shows the progress bar first, and each
     * outcome calls disable(), except a response that arrives while activity is null. A success
     * fills the comment and like counts from generalInformations and shows vc_like only when a
     * user is logged in and the server's isLike is true.
     */
    @SuppressLint("SetTextI18n")
    fun getCountData() {
        enable()
        if (cd.isConnected()) {
            val request = JSONObject()

            try {
                request.put("generalInfoId", Id)
                val sharedPreferences =
                    activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                request.put("regId", sharedPreferences.getInt("regIDVdo", 0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val body: RequestBody? = try {
                Crypto.encrypt(request.toString(), activity).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            call = mAPIService!!.findById(body)
            call.enqueue(object : Callback<String> {

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (activity != null) {
                        if (response.code() == 200) {
                            val responseD = response.body()!!
                            try {
                                val objectDetail =
                                    JSONObject(Crypto.decrypt(responseD, activity))
                                // A false status leaves the labels as they were and only hides the
                                // progress bar.
                                if (objectDetail.getBoolean("status")) {
                                    val data = objectDetail.getJSONObject("generalInformations")

                                    txtComment.text = CommonUtils2.formatCount(data.getInt("comment"))

                                    txtLike.text = CommonUtils2.formatCount(data.getInt("like"))

                                    val sharedPreferences = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                                    val editor = sharedPreferences.edit()

                                    val regId = sharedPreferences.getInt("regIDVdo", 0)

                                    if (regId == 0) {
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                    } else {
                                        if (!data.getBoolean("isLike")) {
                                            imgLike.setImageResource(R.drawable.vc_unlike)
                                        } else {
                                            imgLike.setImageResource(R.drawable.vc_like)
                                        }
                                    }

                                    disable()
                                } else {
                                    disable()
                                }
                            } catch (e: Exception) {
                                try {
                                    disable()
                                    e.printStackTrace()
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    disable()
                                }
                            }
                        } else if (response.code() == 404) {
                            showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                            disable()
                        } else {
                            disable()
                            try {
                                val objError = JSONObject(
                                    response.errorBody()!!
                                        .string()
                                )

                                showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    disable()
                    showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
                }
            })
        } else {
            disable()
            showAlert_Dialog(activity, getString(R.string.something_wrong), getString(R.string.check_internet_try_later), false)
        }
    }


    /**
     * enable and disable swap the progress bar with viewBottom; getCountData pairs them around its
     * request.
     */
    fun enable() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<View>(R.id.viewBottom).visibility = View.GONE
    }

    fun disable() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<View>(R.id.viewBottom).visibility = View.VISIBLE
    }

    /**
     * Shows the two-button cancel and download-share dialog on the given context, which must not
     * be null. DialogDownloadShareListener receives the clicks together with this activity. Unlike
     * showAlert_Dialog, this method does not check isFinishing before show.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun dialogDownloadShare(context: Context?, title:String, message:String, isFinish:Boolean?){
        val dialog = CommonDialog(context!!, title, message, context.getString(R.string.cancel), context.getString(R.string.download_share), false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = DialogDownloadShareListener(dialog, this)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Handles a loaded com.facebook.ads native ad. It ignores callbacks for any ad other than the
     * current nativeAd, or when the layout has no container. Otherwise it removes the previous
     * registration, shows the container, replaces the ad choices view at index 0, and lets
     * inflateAd fill the template.
     */
    override fun onAdLoaded(ad: Ad) {
        if (nativeAd == null || nativeAd !== ad) {
            return
        }
        if (findViewById<View?>(R.id.native_ad_container) == null) {
            return
        }


        // Unregister last ad
        nativeAd!!.unregisterView()

        // Add the Ad view into the ad container.
        nativeAdLayout!!.visibility = View.VISIBLE
        if (adChoicesContainer != null) {
            adOptionsView =
                AdOptionsView(activity, nativeAd, nativeAdLayout)
            adChoicesContainer!!.removeAllViews()
            adChoicesContainer!!.addView(adOptionsView, 0)
        }

        // Inflate the Ad view.
        if (nativeAdLayout != null) {
            inflateAd(nativeAd!!, nativeAdLayout!!)
        }

        // The touch listener only logs which part was touched on ACTION_DOWN. It returns false, so
        // the touch is not consumed and the SDK still handles the click.
        nativeAd!!.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                when (v.id) {
                    R.id.native_ad_call_to_action -> Log.e("FBN", "Call to action button clicked")
                    R.id.native_ad_media -> Log.e("FBN", "Main image clicked")
                    else -> Log.e("FBN", "Other ad component clicked")
                }
            }
            false
        }
    }

    /**
     * The error, click, impression and media callbacks do nothing. After an error the container
     * keeps its current state, which is hidden unless an earlier ad loaded.
     */
    override fun onError(ad: Ad?, adError: AdError?) {
    }

    override fun onAdClicked(ad: Ad?) {
    }

    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onMediaDownloaded(ad: Ad?) {
    }

    //Google Native Ads
    fun loadGoogleNative() {
        // Asks AdHelper to show a native ad in native_ad_containerG with the id from AppPrefs.
        // Success hides the com.facebook.ads layout and shows the frame. Each failure raises
        // adFailed. On the first and second failures only, the com.facebook.ads ad is loaded if
        // the installer check passes and fbnadIdSingle is stored; a third failure does nothing.
        AdHelper().showNativeAd(
            activity,
            prefenrencUtils.getNativeAdId(),
            findViewById<FrameLayout>(R.id.native_ad_containerG),
            false,
            3,
            findViewById<ImageView>(R.id.Image_overViewTwo),
            object : SdNativeAdListener {
                override fun setNativeSuccess() {
                    nativeAdLayout!!.gone()
                    findViewById<FrameLayout>(R.id.native_ad_containerG).visible()
                }

                override fun setNativeFailed() {
                    adFailed++
                    if (adFailed <= 2) {
                        val validation_prefs = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                        val editor = validation_prefs.edit()
                        val validInstallersList =
                            ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
                        val installer_id = activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
                        if (installer_id != null && validInstallersList.contains(installer_id) && validation_prefs.getString("fbnadIdSingle", null) != null) {
                            loadFb()
                        }
                    }
                }
            })
    }

    //Facebook Ads
    fun loadFb()
    {
        // Creates the com.facebook.ads NativeAd with the fbnadIdSingle id when the installer check
        // passes and the id is stored, and with null otherwise. loadGoogleNative makes the same
        // check before calling, so on that path the id is present. Each call replaces nativeAd, so
        // onAdLoaded ignores callbacks from an earlier instance.
        val validation_prefs = activity!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = validation_prefs.edit()
        val validInstallersList =
            ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        val installer_id = activity!!.packageManager.getInstallerPackageName(activity!!.packageName)
        nativeAd = NativeAd(
            activity, if (installer_id != null && validInstallersList.contains(installer_id) && validation_prefs.getString("fbnadIdSingle", null) != null)
        {
            validation_prefs.getString("fbnadIdSingle", null)
        }
        else
        {
            null
        })
        nativeAd!!.buildLoadAdConfig()
            .withAdListener(this)
        nativeAd!!.loadAd()
    }

    companion object {
        /**
         * Values of the actionType extra that select the onCreate branch.
         */
        val TEXT_TYPE = 1
        val IMAGE_TYPE = 2
        val VIDEO_TYPE = 3
        val GIF_TYPE = 4
        /**
         * Name of the SharedPreferences file that holds regIDVdo, sharingurl, nadId and
         * fbnadIdSingle.
         */
        val mypreference = "EASYMONEY"
    }
}
