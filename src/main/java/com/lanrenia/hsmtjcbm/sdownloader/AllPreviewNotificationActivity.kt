/*
 * Shows a single notification post, whose author name, image, text and counters are held in the
 * activity's fields, and lets the user comment on it, open a comment sheet and see a native ad.
 * Both comment paths first read the stored registration id from the mypreference
 * SharedPreferences, and an id of 0 sends the user to VideoLogin with a request code instead.
 * Sending a comment builds a JSON payload, encrypts it with Crypto and posts it through
 * mAPIService. The reply is then decrypted, and txtComment is updated from Comment plus the local
 * commentCount. Native ad content is bound into views by inflateAd, with the ad and media
 * listeners left empty. The nullable activity field, mAPIService and the lateinit views must be
 * set before these methods run, since each one dereferences them directly.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase.NativeComponentTag
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import app.ads2.AdsGlobalClass
import ads.nativeview.NetworkChecker
import ads.nativeview.PreferenceUtils
import ads.nativeview.ValueHolder
import com.tktk.tokvdo.R
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import org.sufficientlysecure.htmltextview.HtmlTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * The annotation enables Hilt injection for this activity, which also acts as its own
 * NativeAdListener, though every one of those callbacks below is empty.
 */
@AndroidEntryPoint
class AllPreviewNotificationActivity : AppCompatActivity(), NativeAdListener {

    /**
     * mypreference names the SharedPreferences file that holds the registration id, and the four
     * type values number content kinds from 1 to 4.
     */
    companion object {
        val mypreference = "EASYMONEY"
        val TEXT_TYPE = 1
        val IMAGE_TYPE = 2
        val VIDEO_TYPE = 3
        val GIF_TYPE = 4
    }

    lateinit var ermAppDB: AppDatabase
    private lateinit var interstitialAdFB: InterstitialAd



    private var appFailed = 0
    private var adFailed = 0
    private lateinit var currentNativeAd: UnifiedNativeAd
    /**
     * Host reference used for preferences, package lookups, Crypto calls and dialogs; the methods
     * below read it with !! so it must be non-null before they run, while the network callback
     * skips its work when it is null.
     */
    internal var activity: AppCompatActivity? = null
    internal lateinit var cd: NetworkChecker
    private lateinit var nativeAd: NativeAd
    private lateinit var admobObj: AdsGlobalClass
    private var mAPIService: ApiInterface? = null
    private var mCountDownTimer: CountDownTimer? = null
    lateinit var prefenrencUtils: PreferenceUtils
    lateinit var sharedpreferences: SharedPreferences


    /**
     * Id identifies the post both in the comment request payload and when opening the comment
     * sheet.
     */
    internal var Id = 0
    internal lateinit var UserName: String
    private var GroupId = 0
    lateinit var Caption: String
    private var UploadedBy = 0
    lateinit var Data: String
    private var CategoryId = 0
    private var LanguageId = 0
    lateinit var CategoryName: String
    private var ActionType = 0
    lateinit var VideoThumb: String
    internal lateinit var UserImage: String
    private var Share = 0
    private var Like = 0
    /**
     * Comment is the base comment count shown for the post; commentCount, which starts at 1, is
     * added to it after each comment the server accepts.
     */
    internal var Comment = 0
    private var isLike = false
    private var Status: Boolean? = null

    lateinit var txtUserFullName: TextView
    lateinit var imgUser: CircleImageView
    lateinit var imgClose: ImageView
    lateinit var txtLike: TextView
    internal lateinit var txtComment: TextView
    lateinit var txtWhatsApp: TextView
    lateinit var imgLike: ImageView
    lateinit var imgWhatsApp: ImageView
    lateinit var imgComment: ImageView
    lateinit var linearLike: LinearLayout
    lateinit var linearComment: LinearLayout
    lateinit var linearWhatsApp: LinearLayout
    internal lateinit var edtComment: EditText
    lateinit var imgCommentSend: ImageView
    lateinit var linearBottomCommnetView: LinearLayout
    lateinit var relativeContent: RelativeLayout

    lateinit var txtText: HtmlTextView
    lateinit var txtGif: TextView
    lateinit var imgMainImage: ImageView
    lateinit var imgViewDownload: ImageView
    lateinit var imgShare: ImageView
    lateinit var linearDownload: LinearLayout
    lateinit var progressGif: ProgressBar
    lateinit var nestedScroll: NestedScrollView
    private var nativeAdLayout: NativeAdLayout? = null
    private var adOptionsView: AdOptionsView? = null
    lateinit var dataWatermark: String
    private var adChoicesContainer: LinearLayout? = null
    private var nativeAdMedia: MediaView? = null
    private var videoId = 0
    internal var commentCount = 1
    private var videoUrl = ""
    /**
     * Equals 268435456, that is 0x10000000, a single bit set at position 28.
     */
    private val BINDER_CRASH = 1 shl 28
    private var originalScreenOrientationFlag = 0
    private var FileName = ""
    private var type = ""
    private var typeName = ""
    /**
     * Holds the latest comment request; each send replaces it, and inside onResponse and onFailure
     * the callback's own call parameter shadows it.
     */
    internal lateinit var call: Call<String>
    private var displayad = 0

    /**
     * Returns true when the PackageManager finds the given package name; a NameNotFoundException
     * yields false. Other exceptions propagate, and a null activity throws before the lookup.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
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




    /**
     * Builds a fresh MediaViewListener whose callbacks all do nothing, so playback, volume and
     * fullscreen changes of the ad media cause no reaction here.
     */
    private fun getMediaViewListener(): MediaViewListener {
        return object : MediaViewListener {
            override fun onPlay(mediaView: MediaView) {}

            override fun onVolumeChange(mediaView: MediaView, volume: Float) {}

            override fun onPause(mediaView: MediaView) {}

            override fun onComplete(mediaView: MediaView) {}

            override fun onEnterFullscreen(mediaView: MediaView) {}

            override fun onExitFullscreen(mediaView: MediaView) {}

            override fun onFullscreenBackground(mediaView: MediaView) {}

            override fun onFullscreenForeground(mediaView: MediaView) {}
        }
    }


    /**
     * Sends the typed comment. Blank input only shows a toast, an unregistered user is routed to
     * login, and a missing network shows the error dialog; otherwise the request runs
     * asynchronously and the counter changes in its callback.
     */
    private fun imgCommentSend() {
        val keyword = edtComment.text
        // The text is trimmed only for this check; the text put into the payload keeps its
        // surrounding whitespace.
        if (!keyword.trim().isBlank()) {
            val sharedPreferences = this.activity!!.getSharedPreferences(mypreference, MODE_PRIVATE)
            sharedPreferences.edit()
            // No registered user yet: ask for login before commenting
            if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
                // The same number, 93, goes into ValueHolder and into the request code, marking
                // that login was started from sending a comment, while 92 marks the comment sheet.
                ValueHolder.setValue(93)
                startActivityForResult(
                    Intent(this@AllPreviewNotificationActivity, VideoLogin::class.java),
                    93
                )
            } else {
                if (cd.isNetworkAvailable) {
                    // Payload keys are generalInfoId (the post Id), regId (the stored registration
                    // id) and comment; a JSONException is only logged, keeping whatever keys were
                    // already put.
                    val psmObject = JSONObject()
                    try {
                        psmObject.put("generalInfoId", Id)
                        val regPreferences = this.activity!!.getSharedPreferences(mypreference, MODE_PRIVATE)
                        regPreferences.edit()
                        psmObject.put("regId", regPreferences.getInt("regIDVdo", 0))
                        psmObject.put("comment", edtComment.text)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var KEY: RequestBody? = null
                    try {
                        // The JSON string is encrypted by Crypto and sent as an application/json
                        // body; if this throws, the exception is logged and KEY stays null.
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
                            // The UI is updated only while activity is non-null; otherwise the
                            // response is dropped.
                            if (activity != null) {
                                if (response.code() == 200) {
                                    val Status = response.body()!!
                                    // Stays null when decryption or parsing fails, which makes the
                                    // status check below false and takes the else branch.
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
                                        // A missing or non-boolean status key throws a
                                        // JSONException that is caught below, so neither the
                                        // counter nor the input field changes.
                                        if (psmObject?.getBoolean("status") == true) {
                                            // With Comment = 10 and commentCount = 1, the first
                                            // accepted comment shows the formatted 11 and raises
                                            // commentCount to 2; the next accepted one shows 12.
                                            txtComment.text = numberToSuffix((Comment + commentCount).toLong())
                                            edtComment.text.clear()
                                            commentCount += 1
                                        } else {
                                            // A rejected comment shows the base Comment value and
                                            // clears the input, leaving commentCount as it was.
                                            txtComment.text = numberToSuffix(Comment.toLong())
                                            edtComment.text.clear()
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else if (response.code() == 404) {
                                    // A 404 and every other non-200 code end in this same generic
                                    // alert.
                                    showAlert_Dialog(
                                        activity,
                                        getString(R.string.something_wrong),
                                        getString(R.string.check_internet_try_later),
                                        false
                                    )
                                } else {
                                    try {
                                        // The error body is parsed as JSON before alerting; if it
                                        // is not valid JSON, the exception is logged and no alert
                                        // appears.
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

                        // Network or conversion failures also end in the generic alert.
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

    /**
     * Binds the loaded NativeAd's text into the child views of the given layout and registers
     * clicks. registerViewForInteraction receives the nativeAdLayout field, not this parameter, so
     * the field must already reference the container of these views.
     */
    private fun inflateAd(nativeAd: NativeAd, nativeAdLayout: View) {
        val nativeAdIcon = nativeAdLayout.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = nativeAdLayout.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdBody = nativeAdLayout.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = nativeAdLayout.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext =
            nativeAdLayout.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdCallToAction = nativeAdLayout.findViewById<Button>(R.id.native_ad_call_to_action)
        // Kept in a field as well as used here, so the media view stays reachable after this
        // method returns.
        nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media)
        nativeAdMedia!!.setListener(getMediaViewListener())

        // Set the Text.
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)

        // You can use the following to specify the clickable areas.
        val clickableViews: MutableList<View> = ArrayList()
        // Only the icon, the media view and the button are clickable; the title, body and social
        // context are not.
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            this.nativeAdLayout,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )

        //Tag components please use the following:
        NativeComponentTag.tagView(nativeAdIcon, NativeComponentTag.AD_ICON)
        // Each tag marks which ad component a view displays, so the ad SDK can identify the icon,
        // title, body, social context and button.
        NativeComponentTag.tagView(nativeAdTitle, NativeComponentTag.AD_TITLE)
        NativeComponentTag.tagView(nativeAdBody, NativeComponentTag.AD_BODY)
        NativeComponentTag.tagView(nativeAdSocialContext, NativeComponentTag.AD_SOCIAL_CONTEXT)
        NativeComponentTag.tagView(nativeAdCallToAction, NativeComponentTag.AD_CALL_TO_ACTION)
    }


    /**
     * Opens the comment sheet for this post, or the login screen with request code 92 when no
     * registration id is stored. UserImage and UserName are lateinit, so they must be assigned
     * before this runs.
     */
    private fun linearComment() {
        val sharedPreferences = this.activity!!.getSharedPreferences(mypreference, MODE_PRIVATE)
        sharedPreferences.edit()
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

    /**
     * All NativeAdListener callbacks are empty, so ad loading, errors, clicks and impressions
     * trigger nothing in this activity.
     */
    override fun onMediaDownloaded(ad: Ad?) {}

    override fun onError(ad: Ad?, adError: AdError?) {}

    override fun onAdLoaded(ad: Ad?) {}

    override fun onAdClicked(ad: Ad?) {}

    override fun onLoggingImpression(ad: Ad?) {}




}
