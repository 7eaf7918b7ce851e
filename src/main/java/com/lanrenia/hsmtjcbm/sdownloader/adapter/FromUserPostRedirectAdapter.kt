/*
 * Holds a list of posts for a RecyclerView and handles liking, commenting and sharing them from
 * within that list. Likes and comments first read the stored registration id. When it is 0, they
 * start a login screen for a result. Otherwise a like is sent as an encrypted JSON request, and
 * its decrypted reply sets the icon and a shortened count. A comment opens a bottom sheet once an
 * interstitial ad closes. Companion helpers show download progress in a circular view and a
 * notification, and share a saved file through a FileProvider or download it first.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.DpNotification
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import ads.nativeview.AppPrefs
import ads.nativeview.LikeDispatcher2
import ads.nativeview.setValue
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.nativeview.hide
import ads.nativeview.show
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import kotlin.math.ln
import kotlin.math.pow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * iw is stored twice: once as whereFrom, which is passed on to the comment sheet and
 * LikeDispatcher2, and once as the private iw field.
 */
class FromUserPostRedirectAdapter(context: Activity, arrayList: List<Any>, iw: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>()    {

    private val arrayList: List<Any> = arrayList
    var mContext: Activity? = context
    /**
     * Notified through kmaijLo just before an already saved file is shared in
     * shareBitmapOrDownload; a null listener is skipped.
     */
    internal var kamaoListner : KamaoListaner? =null

    interface KamaoListaner {
        fun kmaijLo()
    }

    interface HataoListaner {
        fun hataoF(position: Int)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var isLoading = false
    private var isMoreDataAvailable = true
    private var loadMoreListener: OnLoadMoreListener? = null
    private var hataoListner : HataoListaner? =null
    private lateinit var sharedpreferences: SharedPreferences
    /**
     * Holds the most recent like request; each call to doLikeResult replaces it before enqueueing.
     */
    internal lateinit var call: Call<String>
    /**
     * These four fields are written by doLikeResult, and the first two also by doCommentResult.
     * Each write happens before the login check, so they hold the item, position and views of the
     * last action whether or not the user was registered.
     */
    lateinit var RactionHelp: ActionHelp
    private var Rposition = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    private val mAPIService: ApiInterface?
    private var mposition = 0
    private var type = ""
    private var typeName = ""
    private lateinit var connectionDetector: ConnectionDetector
    lateinit var mLinearLayoutManager: LinearLayoutManager
    private var iw: Int = 0
    var whereFrom : Int = 0
    private lateinit var readMoreOption : ReadMoreOption
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Shows the interstitial that gates the comment sheet in doComment.
     */
    private var admobObj: AdsGlobalClass?
    fun getType(): String {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    /**
     * readMoreOption is built with mContext!!, which is non-null at this point because it was just
     * set from the non-null context parameter.
     */
    init {
        mAPIService = ApiUtils.getAPIService(context)
        this.sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        connectionDetector = ConnectionDetector(context)
        whereFrom = iw
        readMoreOption = KTUtils().textReadMore(mContext!!)
        compositeDisposable = CompositeDisposable()
        this.iw = iw
        admobObj = AdsGlobalClass()
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info. A
     * NameNotFoundException means it is absent and turns the result to false; any other outcome
     * leaves it true.
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        val packageManager = mContext!!.packageManager
        var installed = true
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    /**
     * The comment flow runs only from the ad's close callback. The bottom sheet or login screen
     * therefore appears after setAdmobCloseEvent fires, not when the user taps.
     */
    private fun doComment(item: ActionHelp, position: Int){
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                doCommentResult(item,position)
            }
        }, AppPrefs(mContext).getGatedKey())
    }

    /**
     * Picks between login and the comment sheet from the "regIDVdo" value in the shared preference
     * file; 0 means no registered user.
     */
    private fun doCommentResult(item: ActionHelp, position: Int){
        RactionHelp = item
        Rposition = position
        val sharedPreferences: SharedPreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // Not registered yet: ask the user to log in first
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            // setValue gets the same code, 303, that is used as the request code for the login
            // activity.
            setValue(303)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 303)
        } else {
            // Casts mContext to AppCompatActivity to reach its fragment manager, so this adapter
            // needs an AppCompatActivity for comments to open.
            val fm = (mContext as AppCompatActivity).supportFragmentManager
            // The sheet receives the post id, the whereFrom origin value, the list position and
            // the author's image, name and status from the item.
            val bottomSheetFragment = BottomSheetComment.newInstance(item.id,whereFrom,position, item.userImage, item.userName, item.userStatus)
            bottomSheetFragment.show(fm,bottomSheetFragment.tag)
        }
    }

    /**
     * Unlike doComment, a like shows no ad and goes straight to doLikeResult.
     */
    private fun doLike(item: ActionHelp, mposition: Int,imgLike: ImageView, txtVdoLike: TextView) {
        doLikeResult(item, mposition,imgLike,txtVdoLike)
    }

    /**
     * The mposition parameter shadows the mposition field, so the field is not changed by a like.
     */
    private fun doLikeResult(item: ActionHelp, mposition: Int,imgLike: ImageView, txtVdoLike: TextView) {
        RactionHelp = item
        Rposition = mposition
        RimgLike = imgLike
        RtxtLike = txtVdoLike
        val sharedPreferences: SharedPreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // Not registered yet: ask the user to log in first
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            // Same pattern as the comment path, but with code 304 for both setValue and the login
            // request.
            setValue(304)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 304)
        } else if (connectionDetector.isConnectingToInternet) {
            // The request body is a JSON object with the post id as generalInfoId and the stored
            // registration id as regId. It is encrypted with Crypto and sent as a JSON media type.
            val strJson = JSONObject()
            try {
                strJson.put("generalInfoId", item.id)

                val sp = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
                val edit = sp.edit()
                strJson.put("regId", sp.getInt("regIDVdo", 0))
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            var `object`: RequestBody? = null
            try {
                `object` = Crypto.encrypt(
                    strJson.toString(),
                    mContext
                ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            call = mAPIService!!.likeByUser(`object`)
            call.enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                    showAlert_Dialog(
                        mContext,
                        mContext!!.getString(R.string.something_wrong),
                        mContext!!.getString(R.string.check_internet_try_later),
                        false
                    )
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Responses that arrive after mContext has become null are ignored.
                    if (mContext != null) {
                        if (response.code() == 200) {
                            // A 200 reply carries an encrypted string. If decrypting or parsing it
                            // fails, the exception is printed and the method returns with no UI
                            // change.
                            val responce: String = response.body()!!
                            var response1: JSONObject? = null
                            try {
                                response1 = JSONObject(
                                    Crypto.decrypt(
                                        responce,
                                        mContext
                                    )
                                )
                            } catch (ertr: Exception) {
                                ertr.printStackTrace()
                                return
                            }
                            try {
                                // The server's status flag picks the result: true dispatches a
                                // liked event and the vc_like icon, false dispatches an unliked
                                // event and the vc_unlike icon. Both then show item.like in short
                                // form.
                                if (response1!!.getBoolean("status")) {
                                    LikeDispatcher2(mContext!!,whereFrom,mposition,true,item.id)
                                    imgLike.setImageResource(R.drawable.vc_like)
                                    val vloke =
                                        item.like
                                    // Short form of the count, e.g. 1k or 2M
                                    val db: String = try {
                                        if (vloke < 1000) "" + vloke else {
                                            val exp =
                                                (ln(vloke.toDouble()) / ln(
                                                    1000.0
                                                )).toInt()
                                            String.format(
                                                "%.0f%c",
                                                vloke / 1000.0.pow(exp.toDouble()),
                                                "kMBTPE"[exp - 1]
                                            )
                                        }
                                    } catch (e: Exception) {
                                        "" + vloke
                                    }
                                    txtVdoLike.text = db
                                } else {
                                    LikeDispatcher2(mContext!!,whereFrom,mposition,false,item.id)
                                    imgLike.setImageResource(R.drawable.vc_unlike)
                                    val vloke =
                                        item.like
                                    // Same formatting as the liked branch, applied to the same
                                    // item.like value.
                                    val dislike: String = try {
                                        if (vloke < 1000) "" + vloke else {
                                            val exp =
                                                (ln(vloke.toDouble()) / ln(
                                                    1000.0
                                                )).toInt()
                                            String.format(
                                                "%.0f%c",
                                                vloke / 1000.0.pow(exp.toDouble()),
                                                "kMBTPE"[exp - 1]
                                            )
                                        }
                                    } catch (e: Exception) {
                                        "" + vloke
                                    }
                                    txtVdoLike.text = dislike
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            showAlert_Dialog(
                                mContext,
                                mContext!!.getString(R.string.something_wrong),
                                mContext!!.getString(R.string.check_internet_try_later),
                                false
                            )
                        } else {
                            // The error body is parsed as JSON before the alert. If it is not
                            // valid JSON, or is null, the exception is caught and printed, and no
                            // alert is shown.
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(
                                    mContext,
                                    mContext!!.getString(R.string.something_wrong),
                                    mContext!!.getString(R.string.check_internet_try_later),
                                    false
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        } else showAlert_Dialog(
            mContext!!,
            mContext!!.getString(R.string.something_wrong),
            mContext!!.getString(R.string.check_internet_try_later),
            false
        )
    }

    /**
     * The type constants are eight distinct values from 0 to 7, with TYPE_LOAD taking 5.
     * mypreference names the shared preference file used by init and both action paths.
     */
    companion object{
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_VIDEO_ONLY = 6
        private const val TYPE_IMAGE_ONLY = 7
        private const val TYPE_LOAD = 5
        private const val mypreference = "EASYMONEY"
        /**
         * Hides the download and done icons and shows the progress view. It then works out the
         * percent on the UI thread, stores it in the shared progress holder and pushes it to the
         * view text, the progress bar and a DpNotification.
         */
        private fun onDownloadProgress(
            imgDw: ImageView,
            videoProg: CircleProgressBar,
            imgDone: ImageView,
            adapter: FromUserPostRedirectAdapter,
            progress: Ref.ObjectRef<Float?>,
            currentBytes: Long,
            totalBytes: Long
        ) {
            hide(imgDw)
            show(videoProg)
            hide(imgDone)
            adapter.mContext!!.runOnUiThread {
                // The percent is computed with Long division before conversion, so it is
                // truncated. For example, 1023 of 2048 bytes gives 102300/2048 = 49, not 49.95.
                // totalBytes must be above zero.
                val f1 = (currentBytes * 100 / totalBytes).toFloat()
                // Storing the value in the shared Ref lets the caller that created it read the
                // latest percent.
                progress.element = f1
                videoProg.text =
                    java.lang.Math.round(f1).toString()
                videoProg.progress = progress.element!!
                DpNotification(
                    adapter.mContext!!,
                    progress.element!!
                ).setNotification()
            }
        }

        /**
         * Same steps and arithmetic as onDownloadProgress, used for the download-then-share flow.
         */
        private fun onDownloadAndShareProgress(
            imgDw: ImageView,
            videoProg: CircleProgressBar,
            imgDone: ImageView,
            adapter: FromUserPostRedirectAdapter,
            progress: Ref.ObjectRef<Float?>,
            currentBytes: Long,
            totalBytes: Long
        ) {
            hide(imgDw)
            show(videoProg)
            hide(imgDone)
            adapter.mContext!!.runOnUiThread {
                val f1 = (currentBytes * 100 / totalBytes).toFloat()
                progress.element = f1
                videoProg.text =
                    java.lang.Math.round(f1).toString()
                videoProg.progress = progress.element!!
                DpNotification(
                    adapter.mContext!!,
                    progress.element!!
                ).setNotification()
            }
        }

        // Shares the file if it is already saved, otherwise downloads it first
        private fun shareBitmapOrDownload(
            llDetail: RelativeLayout,
            adapter: FromUserPostRedirectAdapter,
            relativeImage: RelativeLayout,
            media: File,
            shareText: Ref.ObjectRef<String>,
            videoProg: CircleProgressBar,
            imgViewDownload: ImageView,
            imgDone: ImageView,
            linearDownload: LinearLayout,
            fileName: String,
            data1: String,
            caption: String,
            rtlPlay: RelativeLayout
        ) {
            // The bitmap of relativeImage is taken while llDetail has its drawing cache on, then
            // the cache is turned off. It is built in both branches but only passed on when the
            // file must be downloaded.
            llDetail.isDrawingCacheEnabled = true
            val bm = adapter.getBitmap(relativeImage)
            llDetail.isDrawingCacheEnabled = false
            if (media.exists()) {
                // The listener is told before the share intent starts.
                val kamaoListner = adapter.kamaoListner
                kamaoListner?.kmaijLo()
                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared for this app, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    adapter.mContext!!,
                    adapter.mContext!!.packageName + ".provider",
                    media
                )
                // A SEND intent carrying the share text, the app name as title and the file URI as
                // stream. Its type comes from getType.
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.type = adapter.getType()
                shareIntent.putExtra(
                    "android.intent.extra.TEXT",
                    shareText.element
                )
                shareIntent.putExtra(
                    "android.intent.extra.TITLE",
                    adapter.mContext!!.getResources().getString(R.string.app_name)
                )
                shareIntent.putExtra("android.intent.extra.STREAM", uri)
                adapter.mContext!!.startActivity(shareIntent)
            } else {
                // Without a saved file, the whole task goes to downLoadFileAndShareBitmap with the
                // progress views, file name, data, caption, the literal 2 and the captured bitmap.
                adapter.downLoadFileAndShareBitmap(
                    videoProg,
                    imgViewDownload,
                    imgDone,
                    linearDownload,
                    fileName,
                    data1,
                    caption,
                    2,
                    bm,
                    rtlPlay,
                    llDetail, relativeImage
                )
            }
        }

        /**
         * Only hides the given layout through the imported hide helper.
         */
        private fun hideDetail(llDetail: RelativeLayout) {
            hide(llDetail)
        }

    }

}
