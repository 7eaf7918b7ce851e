/*
 * Backs a RecyclerView list of feed items in an Activity or Fragment, and handles the like and
 * comment actions on them. Both actions read a stored registration id from shared preferences
 * first. With no id the user is sent to the login screen using a request code, and that request
 * and its target item are kept in fields. With an id, a comment opens a bottom sheet after an
 * interstitial ad closes. A like sends an encrypted request and updates the icon and count from
 * the decrypted reply. Companion helpers turn download byte counts into percentages for a circular
 * progress view and a notification.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Functions
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.DpNotification
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tktk.tokvdo.R
import io.reactivex.disposables.CompositeDisposable
import com.downloader.Progress
import kotlin.jvm.internal.Ref
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.nativeview.AppPrefs
import ads.nativeview.LikeDispatcher2
import ads.nativeview.ValueHolder
import app.extensions.ViewVisibility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * tagId and parentFragment default to 0 and null, so hosts that pass a non-zero itemWidth need not
 * give a fragment; the login redirects below use parentFragment only when itemWidth is 0.
 */
class MainAllVideoAdapter(mContext: Activity, arrayList: ArrayList<Any>, itemWidth: Int, tagyArray: ArrayList<Tags>, tagId: Int= 0,
                          parentFragment: Fragment?= null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Used as the Context for preferences, toasts, dialogs, permission checks and login Intents,
     * and as the thread target for runOnUiThread in the companion helpers.
     */
    val mContext: Activity = mContext
    private var arrayList: ArrayList<Any> = arrayList
    /**
     * Also picks who launches the login screen: 0 means the parent fragment, so the result comes
     * back to that fragment rather than to the activity.
     */
    private var itemWidth = itemWidth

    private val tagyArray: ArrayList<Tags> = tagyArray
    private val tagId = tagId
    private val parentFragment = parentFragment

    /**
     * Passed unchanged to BottomSheetComment and LikeDispatcher2 together with the item position.
     */
    var whereFrom = 0

    private var connectionDetector: ConnectionDetector
    private var readMoreOption: ReadMoreOption
    private var admobObj: AdsGlobalClass? = null
    private var sharedpreferences: SharedPreferences? = null

    /**
     * Built once per adapter from the shared client; the non-null assertion throws during
     * construction if LokkedApp has no client yet.
     */
    private val mAPIService: ApiInterface? = LokkedApp.getClient()!!.create(ApiInterface::class.java)

    lateinit var mLinearLayoutManager: LinearLayoutManager
    private var loadMoreListener: OnLoadMoreListener? = null
    private var isLoading = false
    private var mposition = 0

    /**
     * Runs before any binding; the ReadMoreOption built here collapses long text behind a red
     * underlined "More" label and expands it again with a grey "Less" label.
     */
    init {
        connectionDetector = ConnectionDetector(mContext)
        admobObj = AdsGlobalClass()
        readMoreOption = ReadMoreOption.Builder(mContext)
                .textLength(3)
                .moreLabel("More")
                .lessLabel("Less")
                .moreLabelColor(Color.RED)
                .lessLabelColor(Color.GRAY)
                .labelUnderLine(true)
                .expandAnimation(true)
                .build()
    }

    private var kamaoListner: MainAllVideoAdapter.KamaoListaner? = null

    private var hataoListner: MainAllVideoAdapter.HataoListaner? = null

    /**
     * Callback contracts that hosts register to hear about removals, list actions and chip
     * selection changes.
     */
    interface HataoListaner { fun hataoF(pos: Int) }

    interface KamaoListaner { fun kmaijLo() }

    interface OnLoadMoreListener { fun onLoadMore() }

    private var chipsCheckedChangeListner: ChipsCheckedChangeListner? = null

    interface ChipsCheckedChangeListner {
        fun chipsChnged(group: ChipGroup, checkedId: Int)
    }

    private var chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol? = null

    interface ChipsCheckedChangeListnerFol {
        fun chipsChnged(group: ChipGroup, checkedId: Int)
    }

    private var type: String? = null
    private var typeName: String? = null

    private var isMoreDataAvailable = true

    /**
     * Asks PackageManager for the package by name; a NameNotFoundException means it is absent, so
     * the result is false rather than an exception.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = mContext!!.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    /**
     * The comment flow runs only from the ad-close callback, so nothing opens until the
     * interstitial has closed, using the key from AppPrefs.
     */
    private fun doComment(status: ActionHelp, position: Int) {
        admobObj!!.showInterstitial(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                doCommentResult(status, position)
            }
        }, AppPrefs(mContext).getGatedKey())
    }

    /**
     * A registration id of 0, the default when none is stored, counts as logged out.
     */
    private fun doCommentResult(status: ActionHelp, position: Int) {
        RactionHelp = status
        Rposition = position
        val sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedpreferences.edit()

        if (sharedpreferences.getInt("regIDVdo", 0) == 0) {

            // 301 is both the value recorded in ValueHolder and the request code for the login
            // result, which marks it as a comment request.
            ValueHolder.setValue(301)
            if (itemWidth == 0) {
                parentFragment!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 301)
            } else {
                mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 301)
            }
        } else {
            // Requires the host Activity to be an AppCompatActivity; any other Activity makes this
            // cast throw.
            val fm = (mContext as AppCompatActivity).supportFragmentManager
            val bottomSheetFragmentVdo = BottomSheetComment.newInstance(status.id, whereFrom, position, status.userImage, status.userName, status.userStatus)
            bottomSheetFragmentVdo.show(fm, bottomSheetFragmentVdo.tag)
        }

    }

    /**
     * Likes are not gated by an ad and go straight to doLikeResult.
     */
    private fun doLike(status: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {

        doLikeResult(status, position, imgLike, txtLike)

    }

    /**
     * Public fields holding the item, position and views of the latest like or comment request;
     * they are set before the login check, so they stay in place while the login screen is open.
     */
    lateinit var RactionHelp: ActionHelp
    private var Rposition = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    internal lateinit var call: Call<String>

    private fun doLikeResult(status: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {

        RactionHelp = status
        Rposition = position
        RimgLike = imgLike
        RtxtLike = txtLike

        val sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val editor = sharedpreferences.edit()

        if (sharedpreferences.getInt("regIDVdo", 0) == 0) {

            // 302 marks a like request in the same way that 301 marks a comment.
            ValueHolder.setValue(302)
            if (itemWidth == 0) {
                parentFragment!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 302)
            } else {
                mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 302)
            }
        } else {
            // With no connection the request is never sent and a generic error dialog appears
            // instead.
            if (connectionDetector.isConnectingToInternet) {

                // The payload is a JSON object with the item id and the stored registration id,
                // serialised to text before encryption.
                val jObject = JSONObject()
                try {
                    jObject.put("generalInfoId", status.id)
                    val sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                    val editor = sharedpreferences.edit()
                    jObject.put("regId", sharedpreferences.getInt("regIDVdo", 0))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var body: RequestBody? = null
                try {
                    // Encrypts the JSON text and wraps it as a UTF-8 JSON request body; if
                    // encryption throws, body stays null and is passed to the call as null.
                    body = Crypto.encrypt(jObject.toString(), mContext!!).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (lException: Exception) {
                    lException.printStackTrace()
                }

                call = mAPIService!!.likeByUser(body)

                // enqueue runs the request asynchronously, and Retrofit delivers onResponse or
                // onFailure on the Android main thread, so the views can be changed directly.
                call.enqueue(object : retrofit2.Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {

                        if (mContext != null) {
                            if (response.code() == 200) {

                                // The body is encrypted text; a 200 reply with an empty body makes
                                // this assertion throw.
                                val resontt = response.body()!!

                                var job: JSONObject? = null
                                try {
                                    job = JSONObject(Crypto.decrypt(resontt, mContext!!))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // A reply that cannot be decrypted or parsed ends the handler
                                // quietly, leaving the icon and count unchanged.
                                if (job == null) return

                                try {
                                    // The reply's "status" flag gives the new state: true shows
                                    // the liked drawable, and false shows the unliked one. In both
                                    // cases LikeDispatcher2 gets the same position and id.
                                    if (job!!.getBoolean("status")) {
                                        LikeDispatcher2(mContext, whereFrom, position, true, status.id)
                                        imgLike.setImageResource(R.drawable.vc_like)
                                        // Counts from 1000 up are shown in short form (1k, 2M, ...)
                                        val like = status.like
                                        txtLike.text = try {
                                            if (like < 1000L) {
                                                like.toString()
                                            } else {
                                                // Worked example: like = 1500 gives
                                                // log(1500)/log(1000) ≈ 1.06, so exp is 1; 1500/1000
                                                // = 1.5 prints as "2k" because %.0f rounds half up.
                                                // 2,500,000 gives exp 2 and "3M".
                                                val exp = (Math.log(like.toDouble()) / Math.log(1000.0)).toInt()
                                                String.format("%.0f%c", like / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
                                            }
                                        } catch (e: Exception) {
                                            like.toString()
                                        }
                                    } else {
                                        LikeDispatcher2(mContext, whereFrom, position, false, status.id)
                                        imgLike.setImageResource(R.drawable.vc_unlike)
                                        val like = status.like
                                        // The count is taken from status.like as it stands and is
                                        // formatted the same way as in the liked branch.
                                        txtLike.text = try {
                                            if (like < 1000L) {
                                                like.toString()
                                            } else {
                                                val exp = (Math.log(like.toDouble()) / Math.log(1000.0)).toInt()
                                                String.format("%.0f%c", like / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
                                            }
                                        } catch (e: Exception) {
                                            like.toString()
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            }else if (response.code() == 404) {
                                // A 404 gets the same generic alert as a connection failure.
                                showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                            }
                            else {
                                // Any other status code parses the error body as JSON before
                                // showing the alert; if that body is not JSON, the exception is
                                // caught and no alert appears.
                                try {
                                    val job: JSONObject
                                    job = JSONObject(response.errorBody()!!.string())
                                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)

                                } catch (e: JSONException) {

                                    e.printStackTrace()

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }

                    }

                    // Called for transport failures such as timeouts or an unreachable host, where
                    // no HTTP status exists.
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)

                    }
                })

            } else {
                showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)

            }

        }

    }


    /**
     * Receives errors from Dexter itself, such as a request made while another is still running,
     * not a user's denial.
     */
    private fun showPermissionError(e: DexterError) {
        Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show()

    }

    /**
     * Asks for the storage write permission through Dexter; the result listener is empty, so
     * granting or denying starts no further work from here.
     */
    private fun requestMultiplePermissions(type: Int) {
        Dexter.withActivity(mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    }

                    // Continuing the token at once shows the system permission dialog again
                    // instead of a custom rationale screen.
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                })
                .withErrorListener { error -> showPermissionError(error) }
                .onSameThread()
                .check()
    }

    /**
     * The view type codes are distinct values from 0 to 8 for the item layouts this adapter can
     * show.
     */
    companion object {
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_LOAD = 5
        private const val TRENDING = 6
        private const val TYPE_POST = 7
        private const val TYPE_BANNER = 8
        /**
         * Name of the private preferences file that holds the registration id read by the like and
         * comment paths.
         */
        private const val mypreference = "EASYMONEY"

        private fun showDuetProgress(g: Progress) {
            // Multiplying before the Long division keeps whole percents: 512 of 2048 bytes gives
            // 51200/2048 = 25. A totalBytes of 0 makes this division throw ArithmeticException.
            val m = g.currentBytes * 100 / g.totalBytes
            Functions.Show_loading_progress(m.toInt())

        }

        // finlaProgress holds the last progress value shared with the download callback
        private fun updateDownloadProgress(imgDw: ImageView, videoProg: CircleProgressBar, imgDone: ImageView, thisAdapter: MainAllVideoAdapter, finlaProgress: Ref.ObjectRef<Float?>, done: Long, finalLength: Long) {
            // The visibility switch runs on the caller's thread; only the number and progress
            // updates are posted to the UI thread.
            ViewVisibility.hide(imgDw)
            ViewVisibility.show(videoProg)
            ViewVisibility.hide(imgDone)

            thisAdapter.mContext.runOnUiThread {
                updateDownloadProgressOnUi(finlaProgress,done, finalLength, videoProg, thisAdapter)
            }
        }

        /**
         * finlaProgress is a shared mutable holder, so the caller can read back the last
         * percentage written here.
         */
        private fun updateDownloadProgressOnUi(
            finlaProgress: Ref.ObjectRef<Float?>,
            done: Long,
            finalLength: Long,
            videoProg: CircleProgressBar,
            thisAdapter: MainAllVideoAdapter
        ) {
            // Integer division happens before the float conversion, so fractions are dropped: done
            // = 1 and finalLength = 3 give 100/3 = 33, stored as 33.0. A finalLength of 0 throws.
            val dd1: Float = (done * 100 / finalLength).toFloat()
            finlaProgress.element = dd1
            videoProg.setText(Math.round(dd1).toString() + "")
            // The non-null assertion holds because the element was assigned two lines above.
            videoProg.setProgress(finlaProgress.element!!)
            // A new DpNotification is built with the same percentage on each update, so the
            // notification follows the circular view.
            DpNotification(thisAdapter.mContext, finlaProgress.element!!).setNotification()
        }

        /**
         * Makes the same visibility changes and posts the same UI update as
         * updateDownloadProgress, taking the same arguments.
         */
        private fun downLoadFileAndShareProgress(imgDw: ImageView, videoProg: CircleProgressBar, imgDone: ImageView
                                                 , thisAdapter: MainAllVideoAdapter, finlaProgress: Ref.ObjectRef<Float?>, done: Long, finalLength: Long) {
            ViewVisibility.hide(imgDw)
            ViewVisibility.show(videoProg)
            ViewVisibility.hide(imgDone)

            thisAdapter.mContext.runOnUiThread {
                updateDownloadProgressOnUi(finlaProgress,done, finalLength, videoProg, thisAdapter)
            }

        }
    }
}
