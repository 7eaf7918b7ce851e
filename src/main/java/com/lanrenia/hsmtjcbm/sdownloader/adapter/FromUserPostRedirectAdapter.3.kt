/*
 * Binds a feed of ActionHelp posts into a RecyclerView. Each post gets one of six content holders
 * (text, image, video, GIF and two media-only kinds), chosen from its type and action, or a
 * shimmer row for anything else. Each holder wires its row's like, comment, preview, download,
 * share, category, user and report taps back into adapter methods, and many of those taps only
 * continue inside an AdCloseListener after AdsGlobalClass.showInterstitialAd. A like or comment
 * tap with no stored registration id sends the user to VideoLogin, and onActivityResult later
 * replays it from the R-prefixed pending fields. Files are either downloaded with
 * AndroidNetworking, with progress reported through the companion helpers, or written from a
 * captured view bitmap; shares send ACTION_SEND with a FileProvider uri and a message built from
 * string resources and the stored sharingurl.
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
import android.Manifest
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.databinding.ActivityDetailGifBinding
import app.databinding.ActivityDetailImageBinding
import app.databinding.DetailTextBinding
import app.databinding.RowLoadListBinding
import app.databinding.VideoDetailBinding
import app.databinding.VideoOnlyUserBinding
import ads.nativeview.ImageStorage
import app.extensions.ViewVisibility
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity
import java.util.Random
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import app.util.DimensionUtils
import app.ads.dialog.CommonDialog
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity
import com.androidnetworking.AndroidNetworking
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Base64
import ads.nativeview.AppRequestManager
import ads.nativeview.CommonUtils2
import ads.nativeview.getAppName
import ads.nativeview.getDrawableCompat
import ads.nativeview.getExternalMediaDir
import app.imageloader.ImageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.google.android.material.shape.ShapeAppearanceModel
import ads.nativeview.abbreviateLong
import ads.nativeview.getDrawable
import android.Manifest.permission
import android.os.Build
import ads.nativeview.getFileExtension
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import ads.nativeview.buildAppPath
import ads.nativeview.existsIn
import java.util.ArrayList
import android.net.Uri
import android.os.Handler
import app.download.redirect.UserPostRedirectTaskS
import app.download.redirect.UserPostRedirectTaskU
import app.download.redirect.UserPostRedirectTaskV
import ads.nativeview.PreferenceUtils
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.request.transition.BitmapTransitionFactory
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import me.piruin.quickaction.QuickAction
import me.piruin.quickaction.ActionItem
import ads.nativeview.ViewExtKt

/**
 * Every element of the list is cast to ActionHelp when it is bound, typed, previewed or liked, so
 * the list must hold ActionHelp objects only. The Activity is kept because the adapter starts
 * activities for results, requests runtime permissions and posts work to its UI thread. The iw
 * argument becomes both iw and whereFrom.
 */
class FromUserPostRedirectAdapter(context: Activity, arrayList: List<Any>, iw: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>()    {

    /**
     * The caller's list is held by reference, not copied. Rows the owner appends become visible
     * once notifyDataChanged or notifyDataChangedNew announces them.
     */
    private val arrayList: List<Any> = arrayList
    /**
     * Nullable, yet dereferenced with !! almost everywhere. Only the like response callback checks
     * it for null before touching views.
     */
    var mContext: Activity? = context
    /**
     * Notified just before several downloads and shares begin, such as saveBitmap, downLoadFile,
     * the existing-file share paths and sharemsgT. A null value simply skips the call.
     */
    internal var kamaoListner : KamaoListaner? =null

    /**
     * Single no-argument callback. The adapter fires it without attaching any data about the row
     * or file involved.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Callback that takes a row position; it is stored through setHataoListner.
     */
    interface HataoListaner {
        fun hataoF(position: Int)
    }

    /**
     * Invoked from onBindViewHolder when the last row is bound. After appending rows, the owner
     * re-arms the trigger through notifyDataChangedNew or notifyDataChanged, the only methods that
     * clear isLoading.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * True from the moment a page request fires until one of the notify methods resets it. While
     * it is true, binding the last row requests nothing.
     */
    private var isLoading = false
    /**
     * The owner clears this through setMoreDataAvailable once no further pages exist. That stops
     * load-more requests until it is set back to true.
     */
    private var isMoreDataAvailable = true
    private var loadMoreListener: OnLoadMoreListener? = null
    internal var hataoListner : HataoListaner? =null
    /**
     * Opened in init from the "EASYMONEY" file. Most methods reopen the same file by name instead
     * of using this handle.
     */
    private lateinit var sharedpreferences: SharedPreferences
    /**
     * Holds the most recent like request. Each like replaces it, so only the last call stays
     * reachable from here.
     */
    internal lateinit var call: Call<String>
    /**
     * Pending post for the login detour. doCommentResult and doLikeResult store it before starting
     * VideoLogin, and onActivityResult reads it back. Being lateinit, it must be set before a 303
     * or 304 result arrives, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var RactionHelp: ActionHelp
    /**
     * Row position of the pending like or comment, replayed together with RactionHelp.
     */
    private var Rposition = 0
    /**
     * Icon and counter views of the row whose like tap triggered the login detour. When
     * doLikeResult is replayed for result 304, it updates these views.
     */
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    /**
     * Retrofit service from ApiUtils, built once in init and used for the like request.
     */
    private val mAPIService: ApiInterface?
    private var mposition = 0
    // The list's size when the last next-page request began.
    private var sizeBeforeLoad = 0
    /**
     * MIME type placed on the share intents. All rows share this one field and each bind
     * overwrites it. The GIF, text and video share taps set it again just before sharing, so their
     * intents carry the tapped row's kind.
     */
    var type = ""
    /**
     * Short kind label written alongside type on each bind: video, image, gif or text.
     */
    var typeName = ""
    /**
     * Checked before a like is sent. When offline, no request is built and a generic alert is
     * shown instead.
     */
    private lateinit var connectionDetector: ConnectionDetector
    lateinit var mLinearLayoutManager: LinearLayoutManager
    private var iw: Int = 0
    /**
     * Screen this adapter was created for. It is forwarded to previews, comments and
     * LikeDispatcher2. Only values 0 and 2 let category taps navigate, and only 0 lets author taps
     * navigate.
     */
    var whereFrom : Int = 0
    /**
     * Built once in init by KTUtils and shared by every caption bind in the video, image and GIF
     * rows.
     */
    private lateinit var readMoreOption : ReadMoreOption
    /**
     * Disposed when the adapter detaches from its RecyclerView.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Ad helper whose showInterstitialAd gates previews, comments, several downloads and shares.
     * The next step always runs in the AdCloseListener it calls back.
     */
    private var admobObj: AdsGlobalClass?

    init {
        // mContext is assigned by its property initializer before this block runs, so
        // readMoreOption can be built here. The same constructor value seeds both whereFrom and
        // iw.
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
     * Returns false only when the package lookup throws NameNotFoundException; any successful
     * lookup counts as installed. The binds use it to choose between the com.whatsapp icon and the
     * generic share icon.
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
     * First step of the comment flow. The interstitial is shown with the gated key from AppPrefs,
     * and doCommentResult runs only from the ad's close callback.
     */
    private fun doComment(item: ActionHelp, position: Int){
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                doCommentResult(item,position)
            }
        }, AppPrefs(mContext).getGatedKey())
    }

    /**
     * Opens the comment sheet for a registered user, or starts the login detour otherwise. The
     * post and position are saved first so onActivityResult can replay this method when resultCode
     * 303 comes back.
     */
    private fun doCommentResult(item: ActionHelp, position: Int){
        RactionHelp = item
        Rposition = position
        val sharedPreferences: SharedPreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // Not registered yet: ask the user to log in first
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            // setValue gets the same code as the activity request started on the next line: 303
            // for comments.
            setValue(303)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 303)
        } else {
            // Requires mContext to be an AppCompatActivity; any other Activity makes this cast
            // throw ClassCastException.
            val fm = (mContext as AppCompatActivity).supportFragmentManager
            // The sheet receives the post id, whereFrom and row position, together with the
            // author's image, name and status.
            val bottomSheetFragment = BottomSheetComment.newInstance(item.id,whereFrom,position, item.userImage, item.userName, item.userStatus)
            bottomSheetFragment.show(fm,bottomSheetFragment.tag)
        }
    }

    /**
     * Unlike doComment, liking shows no interstitial and goes straight to doLikeResult.
     */
    private fun doLike(item: ActionHelp, mposition: Int,imgLike: ImageView, txtVdoLike: TextView) {
        doLikeResult(item, mposition,imgLike,txtVdoLike)
    }

    /**
     * Three outcomes: with no stored registration id it starts VideoLogin so the like can be
     * replayed on resultCode 304; when online it posts the like request; when offline it shows the
     * generic alert. The row's icon and counter views are saved so the replay can update them.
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
            setValue(304)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 304)
        } else if (connectionDetector.isConnectingToInternet) {
            // The request body carries the post id as generalInfoId and the stored registration id
            // as regId. A JSONException from put is only logged, leaving whatever keys were
            // already added.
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
                // The JSON text is encrypted with Crypto and wrapped as a body with a JSON media
                // type. If encryption throws, the exception is logged and the object stays null
                // when it is passed to likeByUser.
                `object` = Crypto.encrypt(
                    strJson.toString(),
                    mContext
                ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // enqueue runs asynchronously. On Android, Retrofit delivers both callbacks on the
            // main thread, so they may touch views directly.
            call = mAPIService!!.likeByUser(`object`)
            call.enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                    // A transport failure shows the same something-wrong alert used for 404 and
                    // other error codes.
                    showAlert_Dialog(
                        mContext,
                        mContext!!.getString(R.string.something_wrong),
                        mContext!!.getString(R.string.check_internet_try_later),
                        false
                    )
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The activity reference is checked before any view or resource is touched.
                    if (mContext != null) {
                        if (response.code() == 200) {
                            // On 200 the body is an encrypted string; it is decrypted with Crypto
                            // and parsed as JSON below.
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
                            }
                            // A body that fails to decrypt or parse ends the callback silently,
                            // with no icon change and no alert.
                            if (response1 == null) return
                            try {
                                // The boolean status field picks the branch. True sets the liked
                                // icon and passes true to LikeDispatcher2; false sets the unliked
                                // icon and passes false. Both also pass whereFrom, the row
                                // position and the post id.
                                if (response1!!.getBoolean("status")) {
                                    LikeDispatcher2(mContext!!,whereFrom,mposition,true,item.id)
                                    imgLike.setImageResource(R.drawable.vc_like)
                                    // The counter text is rebuilt from item.like as it stands when
                                    // this line runs.
                                    val vloke =
                                        item.like
                                    // Short form of the count, e.g. 1k or 2M
                                    val db: String = try {
                                        // Counts under 1000 are shown as they are, so 950 stays
                                        // "950". Above that, exp is the number of whole
                                        // thousand-steps. For 2400, ln 2400 / ln 1000 is about
                                        // 1.13, so exp is 1, 2.4 prints with no decimals as "2",
                                        // and suffix 'k' gives "2k". For 3,600,000, exp is 2, 3.6
                                        // rounds to "4" and the label is "4M". Any exception falls
                                        // back to the plain number.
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
                                    // Mirrors the liked branch, formatting the count the same way.
                                    LikeDispatcher2(mContext!!,whereFrom,mposition,false,item.id)
                                    imgLike.setImageResource(R.drawable.vc_unlike)
                                    val vloke =
                                        item.like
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
                            // A 404 gets the same generic alert as a transport failure.
                            showAlert_Dialog(
                                mContext,
                                mContext!!.getString(R.string.something_wrong),
                                mContext!!.getString(R.string.check_internet_try_later),
                                false
                            )
                        } else {
                            // For other codes the error body is parsed as JSON before the alert is
                            // shown. If the body is missing or is not JSON, the exception is only
                            // logged and no alert appears.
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

    companion object{
        /**
         * Entry points for the posted bitmap-share tasks (app.download.redirect): shareBitmapMessage
         * shares through WhatsApp, shareBitmapMessageDirect through any app, shareAllBitmapMessage
         * shares the saved file to any app; each downloads first when the file is not saved yet.
         */
        @JvmStatic
        fun shareBitmapMessage(llDetail: RelativeLayout, adapter: FromUserPostRedirectAdapter, relativeImage: RelativeLayout, media: File, shareText: Ref.ObjectRef<String>, videoProg: CircleProgressBar, imgViewDownload: ImageView, imgDone: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtlPlay: RelativeLayout) =
            adapter.shareBitmapWhatsApp(llDetail, adapter, relativeImage, media, shareText, videoProg, imgViewDownload, imgDone, linearDownload, fileName, data1, caption, rtlPlay)

        /**
         * Takes the same arguments as shareBitmapMessage and forwards them to shareBitmapChooser,
         * which sets no target package.
         */
        @JvmStatic
        fun shareBitmapMessageDirect(llDetail: RelativeLayout, adapter: FromUserPostRedirectAdapter, relativeImage: RelativeLayout, media: File, shareText: Ref.ObjectRef<String>, videoProg: CircleProgressBar, imgViewDownload: ImageView, imgDone: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtlPlay: RelativeLayout) =
            adapter.shareBitmapChooser(llDetail, adapter, relativeImage, media, shareText, videoProg, imgViewDownload, imgDone, linearDownload, fileName, data1, caption, rtlPlay)

        /**
         * Forwards to shareBitmapOrDownload. That helper reads the intent type from adapter.type
         * and, when the file is missing, downloads it with share mode 2.
         */
        @JvmStatic
        fun shareAllBitmapMessage(llDetail: RelativeLayout, adapter: FromUserPostRedirectAdapter, relativeImage: RelativeLayout, media: File, shareText: Ref.ObjectRef<String>, videoProg: CircleProgressBar, imgViewDownload: ImageView, imgDone: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtlPlay: RelativeLayout) =
            shareBitmapOrDownload(llDetail, adapter, relativeImage, media, shareText, videoProg, imgViewDownload, imgDone, linearDownload, fileName, data1, caption, rtlPlay)

        /** Progress entry point of UserPostProgressListener (download-and-share rows). */
        @JvmStatic
        fun downloadFileAndShare(imgDw: ImageView, videoProg: CircleProgressBar, imgDone: ImageView, adapter: FromUserPostRedirectAdapter, progress: Ref.ObjectRef<Float?>, currentBytes: Long, totalBytes: Long) =
            onDownloadAndShareProgress(imgDw, videoProg, imgDone, adapter, progress, currentBytes, totalBytes)

        /**
         * View type ids returned by getItemViewType. The values 1 to 4, 6 and 7 equal the
         * ActionHelp action values they stand for. TYPE_LOAD is also returned for posts whose type
         * is not "status".
         */
        private const val TYPE_STATUS = 0
        private const val TEXT_TYPE = 1
        private const val IMAGE_TYPE = 2
        private const val VIDEO_TYPE = 3
        private const val GIF_TYPE = 4
        private const val TYPE_VIDEO_ONLY = 6
        private const val TYPE_IMAGE_ONLY = 7
        private const val TYPE_LOAD = 5
        /**
         * Name of the SharedPreferences file. Several binds and share methods open the same file
         * through the literal "EASYMONEY", so the two spellings must stay identical.
         */
        private const val mypreference = "EASYMONEY"
        /**
         * Progress callback for plain downloads. The row's icons are switched on the calling
         * thread. The percentage is then computed on the UI thread, stored in the shared progress
         * holder, drawn on the circle and pushed to a DpNotification.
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
                // Whole-number percentage from long division before the float conversion: 999 of
                // 1000 bytes gives 99.0, and 512 of 2048 gives 25.0. totalBytes has to be positive
                // for the division.
                val f1 = (currentBytes * 100 / totalBytes).toFloat()
                progress.element = f1
                // Math.round turns the percent into the integer label, so 25.0 shows "25".
                videoProg.text =
                    java.lang.Math.round(f1).toString()
                videoProg.progress = progress.element!!
                // A new DpNotification is built on every progress callback, carrying the latest
                // percent.
                DpNotification(
                    adapter.mContext!!,
                    progress.element!!
                ).setNotification()
            }
        }

        /**
         * Same display steps as onDownloadProgress, used by the download-then-share flows and
         * reached through downloadFileAndShare.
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
            // The drawing cache is on only while relativeImage is rendered into a bitmap. The
            // bitmap is taken before the file check, but it is only used when the file must be
            // created.
            llDetail.isDrawingCacheEnabled = true
            val bm = adapter.getBitmap(relativeImage)
            llDetail.isDrawingCacheEnabled = false
            // If the file is already saved, kamaoListner is notified and the file is shared
            // through FileProvider. The literal action and extra names equal ACTION_SEND,
            // EXTRA_TEXT, EXTRA_TITLE and EXTRA_STREAM.
            if (media.exists()) {
                val kamaoListner = adapter.kamaoListner
                kamaoListner?.kmaijLo()
                // The authority packageName + ".provider" must match the FileProvider declared in
                // the manifest, or getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    adapter.mContext!!,
                    adapter.mContext!!.packageName + ".provider",
                    media
                )
                val shareIntent = Intent("android.intent.action.SEND")
                // adapter.type is the shared MIME field, so it holds whatever the last bind or tap
                // stored.
                shareIntent.type = adapter.type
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
                // If the file is missing, mode 2 tells downLoadFileAndShareBitmap to continue with
                // sharemsgALLBitmap once the captured bitmap is saved.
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

        private fun hideDetail(llDetail: RelativeLayout) {
            hide(llDetail)
        }

    }    internal var cd: ConnectionDetector = ConnectionDetector(context)
    fun setHataoListner(hataoListner: HataoListaner?) {
        this.hataoListner = hataoListner
    }    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * Passing false stops onBindViewHolder from requesting further pages; passing true re-enables
     * it.
     */
    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    /**
     * Shimmer row inflated for TYPE_LOAD and for any unknown view type. onBindViewHolder has no
     * branch for these types, so this bindData is not reached from it.
     */
    inner class loadTypeViewHolder(val binding: RowLoadListBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, identifier: Int, position: Int) {
            binding.shimmerViewContainer.startShimmer()
        }
    }

    /**
     * Binding first checks whether this is the last row and fires load-more if so. It then casts
     * the holder for the row's view type and calls its bindData with the post, a default avatar
     * drawable and the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any element that is not an ActionHelp.
        val help = arrayList[position] as ActionHelp
        // random placeholder drawable img_0 .. img_4
        val imageName = "img_" + Random().nextInt(5)
        // getIdentifier returns 0 when no drawable of that name exists. The id is passed to the
        // holders as the default avatar, placeholder and error image.
        val identifier = mContext!!.resources.getIdentifier(imageName, "drawable", mContext!!.packageName)
        // Overwritten on every bind, so it holds the most recently bound position rather than any
        // selected row.
        this.mposition = position
        // the last item is being bound: ask for the next page
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                // isLoading is raised before the listener runs so that later binds don't request
                // the same page again. sizeBeforeLoad records the size for notifyDataChangedNew:
                // it is 20 when position 19 of 20 rows is bound.
                isLoading = true
                sizeBeforeLoad = arrayList.size
                loadMoreListener!!.onLoadMore()
            }
        }
        // Rows whose type is TYPE_LOAD or -1 match none of these branches and get neither a bind
        // nor a tag. Every bound row has its itemView tag set to the bind position.
        if (getItemViewType(position) == TEXT_TYPE) {
            (holder as TextTypeViewModel).bindData(help, identifier, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == IMAGE_TYPE) {
            (holder as ImageTypeViewModel).bindData(help, identifier, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == VIDEO_TYPE) {
            (holder as VideoTypeViewModel).bindData(help, identifier, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == GIF_TYPE) {
            (holder as GifTypeViewModel).bindData(help, identifier, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_VIDEO_ONLY) {
            (holder as VideoTypeOnlyViewModel).bindData(help, identifier, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_IMAGE_ONLY) {
            (holder as ImageTypeOnlyViewModel).bindData(help, identifier, position)
            holder.itemView.tag = position
        }
    }

    /**
     * Inflates the binding for the view type. TYPE_LOAD and -1 (a status post with an unknown
     * action) both fall through to the shimmer row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        if (viewType == TEXT_TYPE) {
            val binding = DetailTextBinding.inflate(
                inflater,
                parent,
                false
            )
            return TextTypeViewModel(binding)
        }
        if (viewType == IMAGE_TYPE) {
            val binding = ActivityDetailImageBinding.inflate(
                inflater,
                parent,
                false
            )
            return ImageTypeViewModel(binding)
        }
        if (viewType == VIDEO_TYPE) {
            val binding = VideoDetailBinding.inflate(
                inflater,
                parent,
                false
            )
            return VideoTypeViewModel(binding)
        }
        if (viewType == GIF_TYPE) {
            val binding = ActivityDetailGifBinding.inflate(inflater, parent, false)
            return GifTypeViewModel(binding)
        }
        if (viewType == TYPE_VIDEO_ONLY) {
            val binding = VideoOnlyUserBinding.inflate(
                inflater,
                parent,
                false
            )
            return VideoTypeOnlyViewModel(binding)
        }
        // Image-only rows reuse the video-only layout. The two holders differ in how they load the
        // picture and in what their tap opens.
        if (viewType == TYPE_IMAGE_ONLY) {
            val binding = VideoOnlyUserBinding.inflate(
                inflater,
                parent,
                false
            )
            return ImageTypeOnlyViewModel(binding)
        }
        val binding = RowLoadListBinding.inflate(inflater, parent, false)
        return loadTypeViewHolder(binding)
    }

    /**
     * After dispose, the CompositeDisposable disposes anything added later, so reattaching this
     * adapter does not restore tracking.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.dispose()
    }

    /**
     * Preview for a full post. After the interstitial closes, AllPreviewActivity receives the
     * post's ids, author, media URLs, counters, like state and caption, plus its row position and
     * whereFrom.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                val intent = Intent(mContext, AllPreviewActivity::class.java)
                intent.putExtra("id", actionHelp.id)
                intent.putExtra("groupId", actionHelp.groupId)
                intent.putExtra("categoryId", actionHelp.categoryId)
                intent.putExtra("actionType", actionHelp.action)
                intent.putExtra("languageId", actionHelp.languageId)
                intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                intent.putExtra("categoryName", actionHelp.categoryName)
                intent.putExtra("userName", actionHelp.userName)
                intent.putExtra("userImage", actionHelp.userImage)
                intent.putExtra("data", actionHelp.data)
                intent.putExtra("dataWatermark", actionHelp.dataWatermark)
                intent.putExtra("thumb", actionHelp.videoThumb)
                intent.putExtra("like", actionHelp.like)
                intent.putExtra("comment", actionHelp.comment)
                intent.putExtra("share", actionHelp.share)
                intent.putExtra("status", actionHelp.status)
                intent.putExtra("isLike", actionHelp.isLike)
                intent.putExtra("caption", actionHelp.caption)
                intent.putExtra("position", position)
                intent.putExtra("whereFrom", whereFrom)
                mContext!!.startActivity(intent)
            }
        }, AppPrefs(mContext).gatedKey)
    }

    /**
     * Preview variant that opens MyUploadPreviewActivity. Unlike privew, it sends actionType as
     * the fixed value 2, adds UserStatus, and leaves out dataWatermark.
     */
    fun privewOnly(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                val intent = Intent(mContext, MyUploadPreviewActivity::class.java)
                intent.putExtra("id", actionHelp.id)
                intent.putExtra("groupId", actionHelp.groupId)
                intent.putExtra("categoryId", actionHelp.categoryId)
                intent.putExtra("actionType", 2)
                intent.putExtra("languageId", actionHelp.languageId)
                intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                intent.putExtra("categoryName", actionHelp.categoryName)
                intent.putExtra("userName", actionHelp.userName)
                intent.putExtra("UserStatus", actionHelp.userStatus)
                intent.putExtra("userImage", actionHelp.userImage)
                intent.putExtra("data", actionHelp.data)
                intent.putExtra("thumb", actionHelp.videoThumb)
                intent.putExtra("like", actionHelp.like)
                intent.putExtra("comment", actionHelp.comment)
                intent.putExtra("share", actionHelp.share)
                intent.putExtra("status", actionHelp.status)
                intent.putExtra("isLike", actionHelp.isLike)
                intent.putExtra("position", position)
                intent.putExtra("caption", actionHelp.caption)
                intent.putExtra("whereFrom", whereFrom)
                mContext!!.startActivity(intent)
            }
        }, AppPrefs(mContext).gatedKey)
    }

    /**
     * After the interstitial closes, every post with action 3 or 6 is collected in list order.
     * FullVideoActivity gets that list plus posVideo, the 1-based place of the tapped post within
     * it. Example: actions 1, 3, 2, 6, 3 with the tap on the 6 give a list of three and posVideo
     * 2. A post that isn't found leaves posVideo at 0.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                var posititon = 0
                val postList1 = ArrayList<ActionHelp>()
                postList1.clear()
                // The launch sits in finally, so FullVideoActivity still opens with whatever was
                // collected if the scan throws, for example on an element that isn't an
                // ActionHelp.
                try {
                    val arrSize = arrayList.size
                    if (arrSize > 0) {
                        var i = 0
                        // counts collected video posts; posititon is the 1-based index of the tapped one
                        var videoCount = 0
                        do {
                            val help = arrayList[i] as ActionHelp
                            if (help.action == 3) {
                                postList1.add(help)
                                videoCount++
                                if (actionHelp.id == help.id) {
                                    posititon = videoCount
                                }
                            } else if (help.action == 6) {
                                postList1.add(help)
                                videoCount++
                                if (actionHelp.id == help.id) {
                                    posititon = videoCount
                                }
                            }
                            i++
                        } while (i < arrSize)
                    }
                } finally {
                    Log.e("position--->", posititon.toString())
                    val intent = Intent(mContext, FullVideoActivity::class.java)
                    // The ArrayList goes through the Serializable putExtra overload, so each
                    // ActionHelp in it is serialized into the intent.
                    intent.putExtra("list", postList1)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("posVideo", posititon)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext!!.startActivity(intent)
                }
            }
        }, AppPrefs(mContext).gatedKey)
    }

    /**
     * Saves a captured bitmap under FileName. Without write permission it only requests it with
     * code 1 and returns, so the user must tap again after granting it. An existing file just
     * shows the done state.
     */
    fun saveBitmap(
        video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView,
        rl_down: LinearLayout, FileName: String, videoThumb: String,
        relativeImage: RelativeLayout, bitmap: Bitmap
    ) {
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            if (ImageStorage.fileExists(FileName, mContext!!)) {
                ViewVisibility.gone(video_prog)
                ViewVisibility.visible(img_done)
                ViewVisibility.gone(img_dw)
                rl_down.isClickable = false
            } else {
                if (kamaoListner != null) kamaoListner!!.kmaijLo()
                ViewVisibility.gone(img_dw)
                ViewVisibility.visible(video_prog)
                ViewVisibility.gone(img_done)
                try {
                    // The finally block sets the done state and makes the row unclickable whether
                    // or not saveBitmap threw.
                    ImageStorage.saveBitmap(mContext!!, FileName, bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    ViewVisibility.gone(video_prog)
                    ViewVisibility.visible(img_done)
                    ViewVisibility.gone(img_dw)
                    rl_down.isClickable = false
                }
            }
        }
    }

    /**
     * Flips the stored like state, moves the count by one and rebinds the row. For example, 9
     * likes with cond true become 10 with isLike true. pos must index an ActionHelp in the list.
     */
    fun setLike(pos: Int, cond: Boolean) {
        val help = arrayList[pos] as ActionHelp
        help.isLike = cond
        if (cond) {
            help.like = help.like + 1
        } else {
            help.like = help.like - 1
        }
        notifyItemChanged(pos)
    }    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Only posts whose type is "status" map to content views, by action: 1 text, 2 image, 3 video,
     * 4 GIF, 6 video-only and 7 image-only. Any other action gives -1 and any other type gives
     * TYPE_LOAD; both inflate the shimmer row.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: Int = TYPE_LOAD
        val actionHelp = arrayList[position] as ActionHelp

        if (actionHelp.type == "status") {
            when (actionHelp.action) {
                1 -> {
                    viewType = TEXT_TYPE
                }
                2 -> viewType = IMAGE_TYPE
                3 -> viewType = VIDEO_TYPE
                4 -> viewType = GIF_TYPE
                6 -> viewType = TYPE_VIDEO_ONLY
                7 -> viewType = TYPE_IMAGE_ONLY
                else ->{
                    viewType = -1
                }
            }
        } else {
            viewType = TYPE_LOAD
        }
        return viewType
    }

    /**
     * Full refresh that also clears isLoading. Together with notifyDataChangedNew, it is one of
     * the two ways to let load-more fire again.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * size is the list's new size: the rows appended since the request began are announced, e.g.
     * 20 rows before and 30 now mark items 20-29 as inserted. Clearing isLoading lets the next
     * load-more fire.
     */
    fun notifyDataChangedNew(size: Int) {
        notifyItemRangeInserted(sizeBeforeLoad, size - sizeBeforeLoad)
        isLoading = false
    }

    private fun releaseDetailAllBitmap(llDetail: RelativeLayout) {
        ViewVisibility.hide(llDetail)
    }

    /**
     * Must be forwarded from the hosting activity. It matches on resultCode, not requestCode: 303
     * replays the saved comment, 304 replays the saved like with its row views, and every other
     * code is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            303 -> doCommentResult(RactionHelp, Rposition)

            304 -> doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        }
    }

    /**
     * Captures relativeImage, then either shares the saved file directly to the com.whatsapp
     * package or saves the capture with share mode 1 and continues in sharemsgBitmap. progres must
     * hold a String, because its element is cast to one for the message.
     */
    private fun shareBitmapWhatsApp(
        llDetail: RelativeLayout,
        adapter: FromUserPostRedirectAdapter,
        relativeImage: RelativeLayout,
        fileFinal: File,
        progres: Ref.ObjectRef<*>,
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String,
        caption: String,
        rtlPlay: RelativeLayout
    ) {
        llDetail.isDrawingCacheEnabled = true
        val fileBitMap = adapter.getBitmap(relativeImage)
        llDetail.isDrawingCacheEnabled = false
        if (fileFinal.exists()) {
            if (kamaoListner != null) {
                kamaoListner?.kmaijLo()
            }

            val apkURI = FileProvider.getUriForFile(
                mContext!!,
                mContext!!.packageName + ".provider", fileFinal
            )
            // setPackage limits the send to com.whatsapp. If no activity there handles it,
            // startActivity throws ActivityNotFoundException.
            val share = Intent(Intent.ACTION_SEND).setPackage("com.whatsapp")
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, progres.element as String)
            share.putExtra(
                Intent.EXTRA_TITLE,
                mContext!!.resources.getString(R.string.app_name)
            )
            share.putExtra(Intent.EXTRA_STREAM, apkURI)
            mContext!!.startActivity(share)
        } else {
            // After the save the file exists, so a later call that reaches this method again takes
            // the share branch above.
            this.downLoadFileAndShareBitmap(
                videoProg, imgDw, imgDone, rlDown, videoName,
                videoThumb, caption, 1, fileBitMap, rtlPlay, llDetail, relativeImage
            )
        }
    }

    /**
     * Same as shareBitmapWhatsApp except that no package is set, so Android decides which app
     * receives the send.
     */
    private fun shareBitmapChooser(
        llDetail: RelativeLayout,
        adapter: FromUserPostRedirectAdapter,
        relativeImage: RelativeLayout,
        fileFinal: File,
        progres: Ref.ObjectRef<*>,
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String,
        caption: String,
        rtlPlay: RelativeLayout
    ) {
        llDetail.isDrawingCacheEnabled = true
        val fileBitMap = adapter.getBitmap(relativeImage)
        llDetail.isDrawingCacheEnabled = false
        if (fileFinal.exists()) {
            if (kamaoListner != null) {
                kamaoListner?.kmaijLo()
            }

            val apkURI = FileProvider.getUriForFile(
                mContext!!,
                mContext!!.packageName + ".provider", fileFinal
            )
            val share = Intent(Intent.ACTION_SEND)
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, progres.element as String)
            share.putExtra(
                Intent.EXTRA_TITLE,
                mContext!!.resources.getString(R.string.app_name)
            )
            share.putExtra(Intent.EXTRA_STREAM, apkURI)
            mContext!!.startActivity(share)
        } else {
            this.downLoadFileAndShareBitmap(
                videoProg, imgDw, imgDone, rlDown, videoName,
                videoThumb, caption, 1, fileBitMap, rtlPlay, llDetail, relativeImage
            )
        }
    }


    private fun releaseDetailBitmapFirst(llDetail: RelativeLayout) {

        ViewVisibility.hide(llDetail)
    }

    private fun releaseDetailBitmapSecond(llDetail: RelativeLayout) {
        ViewVisibility.hide(llDetail)
    }

    /**
     * Maps a popup choice to an action: 1 opens ReportActivity for the post, 2 opens the block
     * dialog and 3 the hide dialog, each with the row position; other ids do nothing. Unlike
     * showAlertDialogReportLambda13, it does no connectivity check and uses its own dialog texts.
     */
    private fun handleReportChoice(
        context: Context,
        actionHelp: ActionHelp,
        adapter: FromUserPostRedirectAdapter, position: Int, choice: ActionItem
    ) {
        when (choice.actionId) {
            1 -> {
                val i = Intent(context, ReportActivity::class.java)
                i.putExtra("id", actionHelp.id)
                context.startActivity(i)
            }
            2 -> {
                adapter.showBlockAlert(
                    context,
                    "Block this user ?",
                    "Are you sure to request admin to block this user ? <br><br>We will review your request then admin will block this user if UGC policy violated. ",
                    actionHelp, position
                )
            }
            3 -> {
                adapter.showPostAlert(
                    context,
                    "Hide this post ?",
                    "Are you sure to hide this and similar content posts ?",
                    actionHelp, position
                )
            }
        }
    }

    /**
     * Fills a row's horizontal tag list. A null adapter, passed when the post has no tagList,
     * leaves the list empty. Each bind passes a new layout manager, because one manager cannot
     * serve two RecyclerViews.
     */
    private fun tagData(
        linearLayoutManager: LinearLayoutManager,
        mTagListAdapter: TagListAdapter?, actionHelp: ActionHelp, rvtagList: RecyclerView
    ) {

        rvtagList.setHasFixedSize(true)
        rvtagList.layoutManager = linearLayoutManager
        rvtagList.adapter = mTagListAdapter
    }


    /**
     * Opens OtherCategoryActivity for the post's category, but only when whereFrom is 0 or 2.
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
     */
    fun categoryRedirect(actionHelp: ActionHelp) {

        if (whereFrom == 0 ||whereFrom==2) {
            val i = Intent(mContext, OtherCategoryActivity::class.java)

            i.putExtra("categoryId", actionHelp.categoryId)
            i.putExtra("categoryImage", actionHelp.categoryImage)
            i.putExtra("categoryName", actionHelp.categoryName)
            i.putExtra("uploadedBy", 0)
            i.putExtra("whereFrom", whereFrom)

            i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext!!.startActivity(i)
        }
    }

    /**
     * Confirms a download-and-share. The first button label comes from R.string.cancel and the
     * second from R.string.download_share. DownloadShareDialogListener receives the row's progress
     * and icon views so it can act on the choice.
     */
    fun dialogDownloadShare(
        context: Context?,
        title: String,
        message: String,
        colourshap: Boolean?,
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String,
        caption: String
    ) {

        val yesString = context!!.getString(R.string.cancel)
        val cancelString = context.getString(R.string.download_share)


        val dialog =
            CommonDialog(context, title, message, yesString, cancelString, false, false, true)

        // The title bar is dropped and touches outside don't cancel, so the dialog closes only
        // through its buttons.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)

        dialog.listener =
            DownloadShareDialogListener(
                dialog,
                this,
                videoProg,
                imgDw,
                imgDone,
                rlDown,
                videoName,
                videoThumb,
                caption
            )

        // DimensionUtils sizes the window and shows the dialog.
        DimensionUtils.setupAndShow(dialog.window, 0, dialog)
    }

    /**
     * Downloads videoThumb into the ImageStorage directory as videoName. If permission is missing,
     * it requests code 1 and returns. An existing file only shows the done state. Otherwise
     * kamaoListner is notified and the download starts.
     */
    fun downLoadFile(
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String
    ) {
        // One holder is shared by every progress callback of this download, so each callback
        // overwrites the last stored percent.
        val progres = Ref.ObjectRef<Float?>()
        val permissionCheck: Int =
            ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        } else if (ImageStorage.fileExists(videoName, mContext!!)) {
            videoProg.visibility = GONE
            imgDone.visibility = VISIBLE
            imgDw.visibility = GONE
            rlDown.isClickable = false
        } else {
            if (kamaoListner != null) {
                kamaoListner?.kmaijLo()
            }
            var dM = ImageStorage.getDirectory(mContext!!)


            // The "downloadTest" tag lets AndroidNetworking cancel this request by tag. Progress
            // calls go to onDownloadProgress, and DownloadFileListener receives completion along
            // with the folder, name and row views.
            AndroidNetworking.download(videoThumb, dM.absolutePath, videoName)
                .setTag("downloadTest")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()

                .setDownloadProgressListener { bytesWritten: Long, totalBytes: Long ->
                    onDownloadProgress(imgDw, videoProg, imgDone, this@FromUserPostRedirectAdapter, progres, bytesWritten, totalBytes)
                }
                .startDownload(DownloadFileListener(dM, videoName, this@FromUserPostRedirectAdapter, videoProg, imgDone, imgDw, rlDown))
        }
    }

     /**
      * Same checks as downLoadFile, but it does not notify kamaoListner and hands completion to
      * DownloadAndShareListener with the URL, caption and share mode. The Int parameter named type
      * shadows the MIME field here: it is 1 from sharemsg and 2 from sharemsgALL.
      */
     fun downLoadFileAndShare(
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String,
        caption: String,
        type: Int
    ) {
        val progres = Ref.ObjectRef<Float?>()
        val permissionCheck: Int =
            ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        } else if (ImageStorage.fileExists(videoName, mContext!!)) {
            videoProg.visibility = GONE
            imgDone.visibility = VISIBLE
            imgDw.visibility = GONE
            rlDown.isClickable = false
        } else {
            var dM = ImageStorage.getDirectory(mContext!!)


            AndroidNetworking.download(videoThumb, dM.absolutePath, videoName)
                .setTag("downloadTest")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()

                .setDownloadProgressListener { bytesWritten: Long, totalBytes: Long ->
                    onDownloadAndShareProgress(imgDw, videoProg, imgDone, this@FromUserPostRedirectAdapter, progres, bytesWritten, totalBytes)
                }
                .startDownload(DownloadAndShareListener(dM, videoName, this@FromUserPostRedirectAdapter, videoProg, imgDone, imgDw, rlDown, type, videoThumb, caption))
        }
    }

    /**
     * Bitmap variant of download-and-share. It writes fileBitMap under videoName instead of
     * downloading, then continues according to the mode. An already saved file only gets the done
     * state and is not shared from here.
     */
    fun downLoadFileAndShareBitmap(
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String,
        caption: String,
        type: Int,
        fileBitMap: Bitmap?,
        rtlPlay: RelativeLayout,
        llDetail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        val permissionCheck: Int =
            ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        } else if (ImageStorage.fileExists(videoName, mContext!!)) {
            videoProg.visibility = GONE
            imgDone.visibility = VISIBLE
            imgDw.visibility = GONE
            rlDown.isClickable = false
        } else {
            try {
                // A null bitmap skips the save but still sets the done state before the share
                // step.
                if (fileBitMap != null) {
                    try {
                        ImageStorage.saveBitmap(mContext!!, videoName, fileBitMap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        videoProg.visibility = GONE
                        imgDone.visibility = VISIBLE
                        imgDw.visibility = GONE
                        rlDown.isClickable = false
                    }
                }else {
                    videoProg.visibility = GONE
                    imgDone.visibility = VISIBLE
                    imgDw.visibility = GONE
                    rlDown.isClickable = false
                }
                // Mode 1 continues in sharemsgBitmap and mode 2 in sharemsgALLBitmap; any other
                // value stops after the save. Exceptions from either are swallowed by the outer
                // catch.
                when (type) {

                    1 -> {
                        sharemsgBitmap(
                            videoName, videoProg, imgDw, imgDone, rlDown, videoName,
                            videoThumb, caption, rtlPlay, llDetail, relativeImage
                        )
                    }
                    2 -> {
                        sharemsgALLBitmap(
                            videoName, videoProg, imgDw, imgDone, rlDown, videoName,
                            videoThumb, caption, rtlPlay, llDetail, relativeImage
                        )
                    }
                }
            } catch (e: Exception) {
                // a failed share is ignored
            }
        }
    }

    /** Asks for storage permission through Dexter and hands the result to listener. */
    private fun checkStoragePermission(listener: MultiplePermissionsListener) {
        // onSameThread makes Dexter deliver the callbacks on the calling thread; a Dexter error
        // shows a short toast.
        Dexter.withActivity(mContext!!)
            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(listener)
            .withErrorListener { Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
            .onSameThread()
            .check()
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size, so the view must already be
     * laid out: a zero width or height makes createBitmap throw IllegalArgumentException. The
     * background is painted first, or white when there is none, so transparent parts come out
     * white.
     */
    fun getBitmap(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val bgDrawable = v.background
        if (bgDrawable != null)
            bgDrawable.draw(c)
        else
            c.drawColor(Color.WHITE)
        v.draw(c)
        return b
    }

    /**
     * Loads the image through Glide and returns the decoded bitmap's height. get() blocks until
     * Glide finishes, and any exception or missing result yields the default 400.
     */
    fun getHeight(urll: String): Int {
        var heightDP = 400
        try {
            heightDP =
                (Glide.with(mContext!!)
                    .asBitmap()
                    .load(urll)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit().get()?.height ?: 400)
        } catch (e: Exception) {

        }
        return heightDP
    }    var dataList: java.util.ArrayList<ActionHelp> = java.util.ArrayList()
    /**
     * Video post row. It binds tags, caption, thumbnail, author, counters and like state, and
     * derives the download file name from the post id. It also wires like, comment, preview,
     * download and two share buttons.
     */
    inner class VideoTypeViewModel(val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(help: ActionHelp, identifier: Int, position: Int) {

            // Position captured at bind time; the click lambdas below keep using it.
            val currentPosition = position


            val layoutManager0 = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // A null tagList gives a null adapter, which leaves the tag row empty.
            val tagListAdapter = (help.tagList?.let {
                TagListAdapter(
                    mContext!!,
                    it,
                    0
                )
            })
            tagData(
                layoutManager0,
                tagListAdapter,
                help,
                binding.tagsInclude.list
            )

            // Shows the com.whatsapp icon when that package is installed, and the generic share
            // icon otherwise.
            if (appInstalledOrNot("com.whatsapp"))
                binding.headerInclude.shareImage.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.vc_whatsapp
                    )
                )
            else
                binding.headerInclude.shareImage.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.video_share
                    )
                )

            // A null or empty caption hides the caption container; otherwise
            // ReadMoreOption.addReadMoreTo renders it into guestCount.
            if (help.caption == null || help.caption == "") {
                binding.header.agencyContainer.hide()
            } else {
                binding.header.agencyContainer.show()
                readMoreOption!!.addReadMoreTo(
                    binding.header.guestCount,
                    help.caption
                )
            }

            // The load is skipped once the activity is finishing. Spaces in the URL become %20
            // before Glide fetches it.
            if (!mContext!!.isFinishing)
                Glide.with(mContext!!) /* context */
                    .load(help.data.replace(" ", "%20")) /* data */
                    .listener(object : RequestListener<Drawable?> {
                        // Both listener methods return false, so Glide still places the result or
                        // error into the ImageView itself.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(binding.thumbnail)

            binding.footerInclude.userNameText.text = help.userName
            binding.footerInclude.titleText.text = help.userStatus

            binding.description.text = help.categoryName
            // The speed label is fixed to "0". The share count is shown only when share is
            // non-null, and likes use the abbreviated form.
            binding.headerInclude.tvSpeed.text = "0"
            if (help.share != null)
                binding.headerInclude.shareText.text = help.share.toString()
            binding.headerInclude.tvResume.text = CommonUtils2.abbreviateLong(help.like)

            val sp = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            sp.edit()
            // With no registration id the heart is drawn unliked whatever isLike says; a
            // registered user sees the post's own isLike.
            val regID = sp.getInt("regIDVdo", 0)

            if (regID == 0)
                binding.headerInclude.ivPause.setImageResource(R.drawable.vc_unlike)
            else {
                if (!help.isLike)
                    binding.headerInclude.ivPause.setImageResource(R.drawable.vc_unlike)
                else
                    binding.headerInclude.ivPause.setImageResource(R.drawable.vc_like)
            }

            // The like tap passes this row's heart and counter so the response can update them in
            // place.
            binding.headerInclude.videoContainerlinear.setOnClickListener {
                doLike(help, currentPosition, binding.headerInclude.ivPause, binding.headerInclude.tvResume)
            }

            binding.headerInclude.tvPauseCancel.text = CommonUtils2.abbreviateLong(help.comment)
            binding.headerInclude.mediaTitlelinear.setOnClickListener { doComment(help, currentPosition) }

            // The thumbnail opens the full video pager; the content area and the icon open the
            // general preview.
            binding.thumbnail.setOnClickListener {
                privewVideo(help, currentPosition)
            }

            binding.contentLayout.setOnClickListener { privew(help, currentPosition) }

            binding.icon.setOnClickListener { privew(help, currentPosition) }

            // The "VIDEO" prefix keeps this file apart from image and GIF downloads that share the
            // same post id.
            val downloadFileName = "VIDEO" + help.id.toString() + CommonUtils2.getFileExtension(help.data)

            val filePath: File
            // Android 10 and later keep downloads in the app's external media folder; earlier
            // versions use a folder named after the app at the root of external storage. Either
            // folder is created on bind if it is missing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                filePath = File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            } else {
                filePath = File(Environment.getExternalStorageDirectory().absolutePath + '/'.toString() + mContext!!.getString(R.string.app_name))
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            }
            // A saved file shows the done icon and marks the download button unclickable.
            // Otherwise the download icon is shown and the button stays clickable.
            if (File(filePath, downloadFileName).exists()) {
                binding.headerInclude.fullscreenProgress.hide()
                binding.headerInclude.ivPlay.hide()
                binding.headerInclude.imgSize.show()
                binding.headerInclude.mediaTotallinear.isClickable = false
            } else {
                binding.headerInclude.fullscreenProgress.hide()
                binding.headerInclude.ivPlay.show()
                binding.headerInclude.imgSize.hide()
                binding.headerInclude.mediaTotallinear.isClickable = true
            }

            // The download runs after the interstitial through VideoDownloadClickListener, which
            // gets the adapter, this holder, the file name and the post.
            binding.headerInclude.mediaTotallinear.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    VideoDownloadClickListener(this@FromUserPostRedirectAdapter, this, downloadFileName, help), AppPrefs(mContext!!).getGatedKey()
                )
            }

            // Bind-time type; it is overwritten by whichever row binds next.
            type = "video/*"
            typeName = "video"

            binding.headerInclude.stopLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            this@FromUserPostRedirectAdapter.type = "video/*"
                            checkStoragePermission(VideoSharePermissionListener(this@FromUserPostRedirectAdapter, downloadFileName, this@VideoTypeViewModel, help))
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            binding.headerInclude.mediaContainerlinear.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            this@FromUserPostRedirectAdapter.type = "video/*"
                            checkStoragePermission(VideoShareAllPermissionListener(this@FromUserPostRedirectAdapter, downloadFileName, this@VideoTypeViewModel, help))
                        }
                    }, AppPrefs(mContext!!).getGatedKey()
                )
            }

            // The info area opens the category page, subject to whereFrom; the footer's info area
            // and left icon open the author's posts.
            binding.infoLayout.setOnClickListener { categoryRedirect(help) }

            // The author picture is cropped to a circle, with default_logo shown on error.
            Glide.with(mContext!!)
                .load(help.userImage)
                .error(R.drawable.default_logo)
                .circleCrop()
                .into(binding.footerInclude.avatar)

            binding.footerInclude.infoLayout.setOnClickListener { userRedirectUser(help) }
            // The overflow icon opens the report, block and hide popup anchored to itself.
            binding.footerInclude.imageRight.setOnClickListener {
                showAlert_DialogReport(
                    mContext,
                    currentPosition,
                    mContext!!.getString(R.string.givefeedbk),
                    help,
                    binding.footerInclude.imageRight
                )
            }

            // The follow view is hidden, while its click listener is still set.
            binding.footerInclude.imageLeft.hide()

            binding.footerInclude.imageLeft.setOnClickListener { userRedirectUser(help) }

            binding.footerInclude.imageRight.show()
        }
    }

    /**
     * Image post row. It has the same buttons as the video row, but the picture is first shown
     * from a Base64 blur preview and then replaced by the full image once Glide finishes.
     */
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {
        var decide = false

        internal fun bindData(actionHelp: ActionHelp, drawableImage: Int, position: Int) {
            // Bind-time position used by every click lambda below.
            val currentPosition = position

            val layoutManager0 = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            val tagListAdapter = (actionHelp.tagList?.let {
                TagListAdapter(
                    mContext!!,
                    it,
                    0
                )
            })
            tagData(
                layoutManager0,
                tagListAdapter,
                actionHelp,
                binding.noDataInclude.list
            )

            if (appInstalledOrNot("com.whatsapp"))
                binding.contentInclude.shareImage.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.vc_whatsapp
                    )
                )
            else
                binding.contentInclude.shareImage.setImageDrawable(
                    mContext!!.getDrawableCompat(
                        R.drawable.video_share
                    )
                )

            if (actionHelp.caption == null || actionHelp.caption == "") {
                binding.appBarInclude.agencyContainer.hide()
            } else {
                binding.appBarInclude.agencyContainer.show()
                readMoreOption!!.addReadMoreTo(
                    binding.appBarInclude.guestCount,
                    actionHelp.caption
                )
            }

            // The default drawable is set first and replaced further down by the author's image
            // when the post has one.
            binding.footerInclude.avatar.setImageResource(drawableImage)
            binding.footerInclude.userNameText.text = actionHelp.userName
            binding.footerInclude.titleText.text = actionHelp.userStatus

            if (!mContext!!.isFinishing) {
                // Clearing the view first cancels any load still running for the post this
                // recycled view showed before.
                Glide.with(mContext!!).clear(binding.imageView)
                try {
                    // A null or empty blurImage goes to the plain load with a gray placeholder.
                    // Any exception in the preview path, including the Glide setup, lands in the
                    // outer catch, which loads the image again with a 0.75 thumbnail.
                    if (actionHelp.blurImage != null && actionHelp.blurImage != "") {
                        // Show the embedded blur preview at once, then fetch the full image
                        val blurImage = actionHelp.blurImage!!
                        // Decoding happens synchronously during the bind, so the preview is
                        // visible before the network load starts.
                        val myNewImg1: Bitmap = if (blurImage.isEmpty()) {
                            val imageBytes = Base64.decode(
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                0
                            )
                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        } else {
                            try {
                                val imageBytes = Base64.decode(blurImage, 0)
                                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            } catch (e: Exception) {
                                // Invalid preview data: fall back to the built-in placeholder
                                val imageBytes = Base64.decode(
                                    "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                    0
                                )
                                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            }
                        }
                        // The same preview bitmap becomes Glide's placeholder, so the view keeps
                        // showing it until the full image arrives.
                        binding.imageView.setImageBitmap(myNewImg1)
                        (Glide.with(mContext!!) as AppRequestManager)
                            .asBitmap()
                            .load(ImageModel(actionHelp.data.replace(" ", "%20")))
                            .placeholder(BitmapDrawable(mContext!!.resources, myNewImg1))
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<Bitmap> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                // The request is bound to imageView, so clearing the view cancels
                                // it. This callback also swaps the full bitmap in over the
                                // preview. Returning false lets Glide finish its normal
                                // handling.
                                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    binding.imageView.setImageBitmap(resource)
                                    return false
                                }
                            })
                            .into(binding.imageView)
                    } else {
                        (Glide.with(mContext!!) as AppRequestManager)
                            .asBitmap()
                            .load(ImageModel(actionHelp.data.replace(" ", "%20")))
                            .error(R.drawable.default_gray_image_behaviour)
                            .placeholder(R.drawable.default_gray_image_behaviour)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(binding.imageView)
                    }
                } catch (e: Exception) {
                    (Glide.with(mContext!!) as AppRequestManager)
                        .asBitmap()
                        .load(ImageModel(actionHelp.data.replace(" ", "%20")))
                        .error(R.drawable.default_gray_image_behaviour)
                        .thumbnail(0.75f)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(binding.imageView)
                }
            }

            // Category heading and the fixed "0" speed label; the share and like counts follow.
            binding.titleText.text = actionHelp.categoryName
            binding.contentInclude.tvSpeed.text = "0"

            binding.contentInclude.shareText.text = actionHelp.share.toString()

            binding.contentInclude.tvResume.text = CommonUtils2.abbreviateLong(actionHelp.like)

            val sharedPreferences = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            sharedPreferences.edit()
            // The like icon follows the same rule as the other rows: no registration id means
            // unliked.
            val regID = sharedPreferences.getInt("regIDVdo", 0)

            if (regID == 0)
                binding.contentInclude.ivPause.setImageResource(R.drawable.vc_unlike)
            else {
                if (!actionHelp.isLike)
                    binding.contentInclude.ivPause.setImageResource(R.drawable.vc_unlike)
                else
                    binding.contentInclude.ivPause.setImageResource(R.drawable.vc_like)
            }

            binding.contentInclude.videoContainerlinear.setOnClickListener { doLike(actionHelp, currentPosition, binding.contentInclude.ivPause, binding.contentInclude.tvResume) }

            binding.contentInclude.tvPauseCancel.text = CommonUtils2.abbreviateLong(actionHelp.comment)
            binding.contentInclude.mediaTitlelinear.setOnClickListener { doComment(actionHelp, currentPosition) }

            binding.layoutThree.setOnClickListener{ privew(actionHelp, currentPosition) }

            // The "IMAGE" prefix plus the id and the data URL's extension names the saved file
            // checked below.
            val downloadFileName = "IMAGE" + actionHelp.id.toString() + CommonUtils2.getFileExtension(actionHelp.data)

            val filePath: File
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                filePath = File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            } else {
                filePath = File(Environment.getExternalStorageDirectory().absolutePath + '/'.toString() + mContext!!.getString(R.string.app_name))
                if (!filePath.exists()) {
                    filePath.mkdirs()
                }
            }
            if (File(filePath, downloadFileName).exists()) {
                binding.contentInclude.fullscreenProgress.hide()
                binding.contentInclude.ivPlay.hide()
                binding.contentInclude.imgSize.show()
                binding.contentInclude.mediaTotallinear.isClickable = false
            } else {
                binding.contentInclude.fullscreenProgress.hide()
                binding.contentInclude.ivPlay.show()
                binding.contentInclude.imgSize.hide()
                binding.contentInclude.mediaTotallinear.isClickable = true
            }

            // The three media buttons each run after the interstitial through their own listener
            // class: 5 for download, 6 for share and 7 for share-all. Each receives the holder,
            // post, position and file name.
            binding.contentInclude.mediaTotallinear.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    ImageTypeAdCloseListener5(this, this@FromUserPostRedirectAdapter, actionHelp, currentPosition, downloadFileName), AppPrefs(mContext!!).getGatedKey()
                )
            }

            type = "image/*"
            typeName = "image"

            binding.contentInclude.stopLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    ImageTypeAdCloseListener6(this, this@FromUserPostRedirectAdapter, actionHelp, currentPosition, downloadFileName), AppPrefs(mContext!!).getGatedKey()
                )
            }

            binding.contentInclude.mediaContainerlinear.setOnClickListener {
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    ImageTypeAdCloseListener7(this, this@FromUserPostRedirectAdapter, actionHelp, currentPosition, downloadFileName), AppPrefs(mContext!!).getGatedKey()
                )
            }

            binding.layoutTwo.setOnClickListener { categoryRedirect(actionHelp) }

            // The author image is the default drawable when userImage is null or empty; otherwise
            // it comes from a Glide load that uses the default as placeholder and error image.
            if (actionHelp.userImage == null || actionHelp.userImage == "")
                binding.footerInclude.avatar.setImageResource(drawableImage)
            else (Glide.with(mContext!!) as AppRequestManager)
                .asBitmap()
                .load(ImageModel(actionHelp.userImage))
                .error(drawableImage)
                .placeholder(drawableImage)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.footerInclude.avatar)

            binding.footerInclude.infoLayout.setOnClickListener { userRedirectUser(actionHelp) }
            binding.footerInclude.imageRight.setOnClickListener {
                showAlert_DialogReport(
                    mContext,
                    currentPosition,
                    mContext!!.getString(R.string.givefeedbk),
                    actionHelp,
                    binding.footerInclude.imageRight
                )
            }

            binding.footerInclude.imageLeft.hide()

            binding.footerInclude.imageLeft.setOnClickListener { userRedirectUser(actionHelp) }
        }
    }

    /**
     * Defers a download or share until the interstitial flow reports it has closed.
     */
    // Holder for posts that only show an image.
    inner class ImageTypeOnlyViewModel(val binding: VideoOnlyUserBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Image-only row. The picture gets rounded corners of size 10, shows the blur preview at
         * once and then the full image over it. A tap goes through ImageTypeOnlyCloseListener
         * after the ad.
         */
        internal fun bindData(actionHelp: ActionHelp, i: Int, position: Int) {
            val immediate = Priority.IMMEDIATE
            // Sets all four corners to corner family 0, which is rounded, with size 10, keeping
            // the rest of the existing shape model.
            binding.avatar.shapeAppearanceModel = binding.avatar.shapeAppearanceModel.toBuilder().setAllCorners(0, 10.0f).build()

            if (!mContext!!.isFinishing) {
                // A null blurImage throws at the !! below, and a null data throws in the Glide
                // chain. Both land in the catch, which loads the image without a preview and with
                // a 0.75 thumbnail.
                try {
                    // Show the blurred preview first; fall back to a built-in placeholder when it is missing or broken.
                    val blurImage = actionHelp.blurImage!!
                    var bitmap: Bitmap
                    if (blurImage.isEmpty()) {
                        val imageBytes = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    } else {
                        try {
                            val imageBytes = Base64.decode(blurImage, Base64.DEFAULT)
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        } catch (e: Exception) {
                            val imageBytes = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        }
                    }
                    // The decoded preview is shown at once and reused as Glide's placeholder;
                    // ImageTypeOnlyBindDataGlideListener receives the result callbacks.
                    binding.avatar.setImageBitmap(bitmap)

                    (Glide.with(mContext!!) as AppRequestManager).asDrawable()
                        .load(ImageModel(actionHelp.data!!.replace(" ".toRegex(), "%20")))
                        .placeholder(BitmapDrawable(mContext!!.resources, bitmap))
                        .error(R.drawable.default_gray_image_behaviour)
                        .priority(immediate)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(ImageTypeOnlyBindDataGlideListener(this@FromUserPostRedirectAdapter, actionHelp, this))
                        .into(binding.avatar)

                } catch (ignored: Exception) {
                    (Glide.with(mContext!!) as AppRequestManager).asBitmap()
                        .load(ImageModel(actionHelp.data.replace(" ", "%20")))
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .thumbnail(0.75f)
                        .error(R.drawable.default_gray_image_behaviour)
                        .priority(immediate)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(binding.avatar)
                }

            }
            // The bind position goes to the close listener, so the tap refers to where the row sat
            // at bind time.
            binding.avatar.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext!!, ImageTypeOnlyCloseListener(this@FromUserPostRedirectAdapter, actionHelp, position), AppPrefs(mContext!!).gatedKey)
            }
        }
    }


    // Holder for text posts.
    inner class TextTypeViewModel(val binding: DetailTextBinding
    ) : RecyclerView.ViewHolder(binding!!.root) {

        /**
         * Text post row. The post text is shown on a colored panel, one button copies it to the
         * clipboard, and the two share buttons send text only, with no file.
         */
        internal fun bindData(actionHelp: ActionHelp, i: Int, position: Int) {

            val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val tagsAdapter: TagListAdapter?
            if (actionHelp.tagList == null) {
                tagsAdapter = null
            } else {
                tagsAdapter = TagListAdapter(mContext!!, actionHelp.tagList!!, 0)
            }
            // The tag list is filled as in the other rows and left empty when tagList is null.
            tagData(layoutManager, tagsAdapter, actionHelp, binding.tagsBinding.list)


            if (appInstalledOrNot("com.whatsapp")) {
                binding.captionBinding.ivResume.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.captionBinding.ivResume.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }

            val rand = Random()
            Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256))

            // Default avatar first; it is replaced below when the post has a userImage.
            binding.bottomBinding.avatar.setImageResource(i)
            binding.captionBinding.ivPlay.setImageResource(R.drawable.im_badge)
            binding!!.imageLayout!!.setBackgroundColor(KTUtils.color())

            binding.bottomBinding.userNameText.setText(actionHelp.userName)
            binding.bottomBinding.titleText.setText(actionHelp.userStatus)
            // In this row, data holds the post text itself rather than a URL; the copy and share
            // actions use the same value.
            binding!!.htmlText!!.setText(actionHelp.data)
            binding!!.captionText!!.setText(actionHelp.categoryName)
            binding.captionBinding.tvSpeed.setText("0")
            binding.captionBinding.shareText.setText(actionHelp.share.toString())
            binding.captionBinding.tvResume.setText(actionHelp.like.toLong().abbreviateLong())

            val shredpreference = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            shredpreference.edit()

            // The like icon follows the same rule as the other rows.
            if (shredpreference.getInt("regIDVdo", 0) == 0) {
                binding.captionBinding.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    binding.captionBinding.ivPause.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.captionBinding.ivPause.setImageResource(R.drawable.vc_like)
                }
            }
            binding.captionBinding.videoContainerlinear.setOnClickListener { p -> doLike(actionHelp, position, binding.captionBinding.ivPause, binding.captionBinding.tvResume) }

            binding.captionBinding.tvPauseCancel.setText(actionHelp.comment.toLong().abbreviateLong())
            binding.captionBinding.mediaTitlelinear.setOnClickListener(View.OnClickListener { doComment(actionHelp, position) })

            binding!!.imageLayout!!.setOnClickListener { privew(actionHelp, position) }

            // Copies the raw post text to the clipboard under the label "Source Text" and confirms
            // with a toast; no ad is shown.
            binding.captionBinding.mediaTotallinear.setOnClickListener {
                val clipboard = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
            }

            type = "*/*"
            typeName = "text"

            // The share and share-all buttons hand the post to TextTypeAdCloseListener5 and 6,
            // which run after the interstitial closes.
            binding.captionBinding.mediaContainerlinear.setOnClickListener { v ->
                type = "text/plain"

                admobObj!!.showInterstitialAd(mContext!!, TextTypeAdCloseListener5(this@FromUserPostRedirectAdapter, actionHelp), AppPrefs(mContext!!).gatedKey)
            }
            binding.captionBinding.stopLayout.setOnClickListener { v ->
                type = "text/plain"

                admobObj!!.showInterstitialAd(mContext!!, TextTypeAdCloseListener6(this@FromUserPostRedirectAdapter, actionHelp), AppPrefs(mContext!!).gatedKey)
            }

            binding.contentLayout.setOnClickListener {
                categoryRedirect(actionHelp)
            }
            // The author image loads as in the image row, with the default drawable as placeholder
            // and error image.
            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.bottomBinding.avatar.setImageResource(i)
            } else {
                (Glide.with(mContext!!) as AppRequestManager)
                        .asBitmap()
                        .load(ImageModel(actionHelp.userImage))
                        .placeholder(i)
                        .error(i)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.bottomBinding.avatar)
            }

            binding.bottomBinding.infoLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            binding.bottomBinding.imageRight.setOnClickListener {
                showAlert_DialogReport(mContext, position, mContext!!.getString(R.string.givefeedbk), actionHelp, binding.bottomBinding.imageRight)
            }

            ViewVisibility.hide(binding.bottomBinding.imageLeft)

            binding.bottomBinding.imageLeft.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }    private var fileName: String? = null


    inner class GifTypeViewModel(val binding: ActivityDetailGifBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * GIF post row. It shows a progress bar until the GIF loads or fails. Download and both
         * shares run without an interstitial, asking for storage permission through Dexter on
         * Android 6.0 and later.
         */
        internal fun bindData(actionHelp: ActionHelp, defPic: Int, position: Int) {


            val linearlayoutManagerTags =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)


            val tagListAdapter =
                if (actionHelp.tagList != null) TagListAdapter(
                    mContext!!,
                    actionHelp.tagList!!,
                    0
                ) else null
            tagData(linearlayoutManagerTags, tagListAdapter, actionHelp, binding.includedFooter.list)

            if (appInstalledOrNot("com.whatsapp")) {
                binding.includedGroupA.shareImage.setImageDrawable(
                    getDrawable(
                        mContext!!,
                        R.drawable.vc_whatsapp
                    )
                )
            } else {
                binding.includedGroupA.shareImage.setImageDrawable(
                    getDrawable(
                        mContext!!,
                        R.drawable.video_share
                    )
                )
            }


            if (actionHelp.caption.isNullOrEmpty()) {
                binding.includedHeader.agencyContainer.hide()
            } else {
                binding.includedHeader.agencyContainer.show()
                readMoreOption!!.addReadMoreTo(binding.includedHeader.guestCount, actionHelp.caption)
            }

            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.includedGroupB.avatar.setImageResource(defPic)
            } else {


                (Glide.with(mContext!!) as AppRequestManager).asBitmap().load(ImageModel(actionHelp.userImage))
                    .placeholder(defPic)
                    .error(defPic)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.includedGroupB.avatar)

            }
            // Shown until the GIF request below calls back. Both listener methods hide it and
            // return false, so Glide still sets the result or the error.
            binding.progressBar.show()

            binding.includedGroupB.userNameText.text = actionHelp.userName
            binding.includedGroupB.titleText.text = actionHelp.userStatus


            (Glide.with(mContext!!) as AppRequestManager)
                .asGifDrawable()
                .placeholder(R.drawable.default_gray_image_behaviour)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.hide()
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.hide()
                        return false
                    }
                })
                .load(ImageModel(actionHelp.data))
                .into(binding.imageView)


            // Category title, followed by the fixed "0" speed label and the counters.
            binding.title.setText(actionHelp.categoryName)

            binding.includedGroupA.tvSpeed.text = "0"
            binding.includedGroupA.shareText.text = actionHelp.share.toString()
            binding.includedGroupA.tvResume.text = abbreviateLong(actionHelp.like.toLong())


            val mPrefs = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            mPrefs.edit()

            val Mob_OTP_pref = mPrefs.getInt("regIDVdo", 0)

            // Without a stored registration id the row always shows the unliked icon
            if (Mob_OTP_pref == 0) {
                binding.includedGroupA.ivPause.setImageResource(R.drawable.vc_unlike)
            } else if (!actionHelp.isLike) {
                binding.includedGroupA.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.includedGroupA.ivPause.setImageResource(R.drawable.vc_like)
            }

            binding.includedGroupA.videoContainerlinear.setOnClickListener {
                doLike(
                    actionHelp,
                    position,
                    binding.includedGroupA.ivPause,
                    binding.includedGroupA.tvResume
                )
            }
            binding.includedGroupA.tvPauseCancel.text = abbreviateLong(actionHelp.comment.toLong())
            binding.includedGroupA.mediaTitlelinear.setOnClickListener { doComment(actionHelp, position) }


            binding.relativeLayoutB.setOnClickListener { privew(actionHelp, position) }


            // The "GIF" prefix, post id and the data URL's extension name the saved file. This
            // local shadows the adapter's fileName field.
            val fileName = "GIF" + actionHelp.id + getFileExtension(actionHelp.data)

            val checkFolder: File
            // Same folder rule as the other rows, with buildAppPath composing the path used before
            // Android 10.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val mediaDir: File = getExternalMediaDir(mContext!!)
                val fullPathFile = getAppName(mContext!!)
                checkFolder = File(mediaDir, fullPathFile)
                if (!checkFolder.exists()) {
                    checkFolder.mkdirs()
                }
            } else {
                checkFolder = File(
                    buildAppPath(StringBuilder(), '/', mContext!!, R.string.app_name)
                )
                if (!checkFolder.exists()) {
                    checkFolder.mkdirs()
                }
            }

            // An already saved file shows the done icon instead of the download button
            if (checkFolder.existsIn(fileName)) {
                binding.includedGroupA.fullscreenProgress.visibility = View.GONE
                binding.includedGroupA.ivPlay.visibility = View.GONE
                binding.includedGroupA.imgSize.visibility = View.VISIBLE
                binding.includedGroupA.mediaTotallinear.isClickable = false
            } else {
                binding.includedGroupA.fullscreenProgress.hide()
                binding.includedGroupA.ivPlay.show()
                binding.includedGroupA.imgSize.hide()
                binding.includedGroupA.mediaTotallinear.isClickable = true
            }

            // Below Android 6.0 the permission is granted at install time, so the download starts
            // at once. Later versions ask through Dexter and download only when every requested
            // permission is granted.
            binding.includedGroupA.mediaTotallinear.setOnClickListener {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    downLoadFile(
                        binding.includedGroupA.fullscreenProgress,
                        binding.includedGroupA.ivPlay,
                        binding.includedGroupA.imgSize,
                        binding.includedGroupA.mediaTotallinear,
                        fileName,
                        actionHelp.data
                    )
                } else {
                    Dexter.withActivity(mContext!!)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    downLoadFile(
                                        binding.includedGroupA.fullscreenProgress,
                                        binding.includedGroupA.ivPlay,
                                        binding.includedGroupA.imgSize,
                                        binding.includedGroupA.mediaTotallinear,
                                        fileName,
                                        actionHelp.data
                                    )
                                }
                            }

                            // Continuing the request lets the system permission dialog appear even
                            // when a rationale would be due.
                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener { error: DexterError? ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }
            // Bind-time type and label for GIF rows.
            type = "image/*"
            typeName = "gif"

            // Share button: type is reset because other binds may have changed it, then sharemsg
            // runs, preferring the com.whatsapp package.
            binding.includedGroupA.stopLayout.setOnClickListener {
                type = "image/*"

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsg(
                        fileName,
                        binding.includedGroupA.fullscreenProgress,
                        binding.includedGroupA.ivPlay,
                        binding.includedGroupA.imgSize,
                        binding.includedGroupA.mediaTotallinear,
                        fileName,
                        actionHelp.data,
                        actionHelp.caption
                    )
                } else {
                    Dexter.withActivity(mContext!!)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) { // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    sharemsg(
                                        fileName,
                                        binding.includedGroupA.fullscreenProgress,
                                        binding.includedGroupA.ivPlay,
                                        binding.includedGroupA.imgSize,
                                        binding.includedGroupA.mediaTotallinear,
                                        fileName,
                                        actionHelp.data,
                                        actionHelp.caption
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener { error: DexterError? ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }

            // Share-all button: same permission path, but sharemsgALL leaves the choice of target
            // app open.
            binding.includedGroupA.mediaContainerlinear.setOnClickListener {
                type = "image/*"
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    sharemsgALL(
                        fileName,
                        binding.includedGroupA.fullscreenProgress,
                        binding.includedGroupA.ivPlay,
                        binding.includedGroupA.imgSize,
                        binding.includedGroupA.mediaTotallinear,
                        fileName,
                        actionHelp.data,
                        actionHelp.caption
                    )
                } else {
                    Dexter.withActivity(mContext!!)
                        .withPermissions(permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) { // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {

                                    sharemsgALL(
                                        fileName,
                                        binding.includedGroupA.fullscreenProgress,
                                        binding.includedGroupA.ivPlay,
                                        binding.includedGroupA.imgSize,
                                        binding.includedGroupA.mediaTotallinear,
                                        fileName,
                                        actionHelp.data,
                                        actionHelp.caption
                                    )
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }
                        }).withErrorListener { error: DexterError? ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                }
            }

            // The title area opens the category and the author area the user's posts; the report
            // icon opens the popup.
            binding.relativeLayoutA.setOnClickListener { categoryRedirect(actionHelp) }
            binding.includedGroupB.infoLayout.setOnClickListener { userRedirectUser(actionHelp) }

            binding.includedGroupB.imageRight.setOnClickListener {
                showAlert_DialogReport(
                    mContext,
                    position,
                    mContext!!.getString(R.string.givefeedbk),
                    actionHelp,
                    binding.includedGroupB.imageRight
                )
            }


            binding.includedGroupB.imageLeft.hide()
            binding.includedGroupB.imageLeft.setOnClickListener { userRedirectUser(actionHelp) }
        }
    }

    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Shares a saved file, downloading it first when it is missing. FileName locates the saved
     * file and fileName names a download; callers pass the same value for both. When com.whatsapp
     * is available the send is limited to it; otherwise no package is set.
     */
    fun sharemsg(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView,
        linearDownload: LinearLayout, fileName: String, data1: String, caption: String
    ) {

        val pm: PackageManager? = mContext!!.packageManager
        /**
         * A null launch intent, meaning no launchable com.whatsapp, selects the unrestricted
         * branch below.
         */
        val appInstalled: Intent? = pm?.getLaunchIntentForPackage("com.whatsapp")

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        /**
         * The stored sharingurl defaults to an empty string when the key is absent.
         */
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)?.getString("sharingurl", "")
        val sharemsg: String
        /**
         * Each resource string already ends in a newline. With caption "Nice", the text is "Nice",
         * a space and two newlines, the daily line, a space and two newlines, the sharingurl, two
         * newlines, then the add line. An empty caption drops the first part.
         */
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }


        /**
         * Without write permission the request is made with code 1 and the share stops here.
         */
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        //  share from the app's media folder
        val filepath: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        } else {
            filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        }
        /**
         * dest points into the same folder that the row binds check for a saved file.
         */
        val dest = File(filepath, FileName)


        if (appInstalled != null) {
            // If the file exists, the share runs after the interstitial. If it is missing,
            // downLoadFileAndShare fetches data1 with mode 1, which is forwarded to
            // DownloadAndShareListener.
            if (dest.exists()) {

                admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        if (kamaoListner != null) {
                            kamaoListner!!.kmaijLo()
                        }
                        val photoURI: Uri? = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.packageName + ".provider",
                            dest
                        )
                        // The intent carries the message, the app name as title and the content
                        // uri, with type read from the shared field at the moment the ad closes.
                        val shareIntent = Intent(Intent.ACTION_SEND, null).apply {
                            `package` = "com.whatsapp"
                            type = this@FromUserPostRedirectAdapter.type
                            putExtra(Intent.EXTRA_TEXT, sharemsg)
                            putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                            putExtra(/* name = */Intent.EXTRA_STREAM,/* value = */photoURI)
                        }
                        mContext!!.startActivity(shareIntent)
                    }
                }, PreferenceUtils(mContext!!).getGatedKey())

                //////////////////////////////////interestial_pos///////
            } else {
                downLoadFileAndShare(
                    video_prog, imgViewDownload,
                    img_done, linearDownload, fileName, data1, caption, 1
                )
            }
        } else {
            // Same as the branch above without setPackage, so the system decides which app
            // receives the send.
            if (dest.exists()) {
                //////////////////////////////////interestial_pos///////
                admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        if (kamaoListner != null) {
                            kamaoListner!!.kmaijLo()
                        }
                        val photoURI: Uri? = FileProvider.getUriForFile(
                            mContext!!,
                            mContext!!.packageName + ".provider",
                            /* file = */dest
                        )
                        val shareIntent = Intent(Intent.ACTION_SEND, null).apply {
                            type = this@FromUserPostRedirectAdapter.type
                            putExtra(Intent.EXTRA_TEXT, sharemsg)
                            putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                            putExtra(/* name = */Intent.EXTRA_STREAM,/* value = */photoURI)
                        }
                        mContext!!.startActivity(shareIntent)
                    }
                }, PreferenceUtils(mContext!!).getGatedKey())
                //////////////////////////////////interestial_pos///////
            } else {
                downLoadFileAndShare(
                    video_prog, imgViewDownload,
                    img_done, linearDownload, fileName, data1, caption, 1
                )
            }
        }
    }


    /**
     * Share-all form of sharemsg. It uses the same message, permission and folder handling, but
     * sets no package and uses share mode 2 when the file must be downloaded first.
     */
    fun sharemsgALL(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView,
        img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String
    ) {

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)?.getString("sharingurl", "")
        val sharemsg: String
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }


        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }

        //  share from the app's media folder
        val filepath: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        } else {
            filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))
            if (!filepath.exists()) {
                filepath.mkdirs()
            }
        }
        val dest = File(filepath, FileName)
        if (dest.exists()) {
            admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    if (kamaoListner != null) {
                        kamaoListner!!.kmaijLo()
                    }
                            val photoURI: Uri? = FileProvider.getUriForFile(
                                mContext!!,
                                mContext!!.packageName + ".provider",
                                /* file = */dest
                            )
                    val shareIntent = Intent(Intent.ACTION_SEND, null).apply {
                        type = this@FromUserPostRedirectAdapter.type
                        putExtra(Intent.EXTRA_TEXT, sharemsg)
                        putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
                        putExtra(/* name = */Intent.EXTRA_STREAM,/* value = */photoURI)

                    }

                    mContext!!.startActivity(shareIntent)
                }
            }, PreferenceUtils(mContext!!).getGatedKey())
            //////////////////////////////////interestial_pos///////
        } else {
            // Mode 2 is forwarded with the URL and caption to DownloadAndShareListener.
            downLoadFileAndShare(
                video_prog, imgViewDownload,
                img_done, linearDownload, fileName, data1, caption, 2
            )
        }

    }



    /**
     * Bitmap share-all. It shows the detail layer, posts UserPostRedirectTaskU after 200 ms with
     * the destination file and message, and hides the layer again after 300 ms.
     */
    fun sharemsgALLBitmap(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView,
        img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String,
        rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout
    ) {

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)?.getString("sharingurl", "")
        val sharemsg: String
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }

        try
        {

            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }


//  share from the app's media folder

            val filepath: File
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))

                if (!filepath.exists()) {
                    filepath.mkdirs()
                }
            } else {
                filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))

                if (!filepath.exists()) {
                    filepath.mkdirs()
                }
            }

            val dest = File(filepath, FileName)

            // The layer is visible from here until the hide posted in finally, a window that
            // includes the task posted at 200 ms.
            ViewVisibility.setVisible(ll_detail)
            val hdl = Handler()
            // The message travels in a Ref.ObjectRef, the same holder type the companion share
            // entry points take as their share text.
            hdl.postDelayed(
                UserPostRedirectTaskU(ll_detail, this@FromUserPostRedirectAdapter, relativeImage, dest, Ref.ObjectRef<String>().apply { element = sharemsg }, video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play),
                200
            )

        } catch (e: Exception)
        {
            // Both catch and finally post the hide, so an exception leads to two hides after 300
            // ms. finally also runs after the permission return, hiding a layer this call never
            // showed.
            Handler().postDelayed(
                { ll_detail.visibility = View.GONE },
                300
            )
        } finally {
            Handler().postDelayed({ ll_detail.visibility = View.GONE }, 300)
        }
    }


    /**
     * Bitmap share form of sharemsg. With a launchable com.whatsapp it posts
     * UserPostRedirectTaskS, otherwise UserPostRedirectTaskV, each after 200 ms with the same
     * arguments, and it hides the detail layer after 300 ms in every case.
     */
    fun sharemsgBitmap(
        FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView,
        img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String,
        rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout
    ) {

        val pm: PackageManager? = mContext!!.packageManager
        val appInstalled: Intent? = pm?.getLaunchIntentForPackage("com.whatsapp")

        val statusDaily = mContext?.getString(R.string.download_app_status_daily) + "\n"
        val statusDailyAdd = mContext?.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext?.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)?.getString("sharingurl", "")
        val sharemsg: String
        if (caption.isEmpty()) {
            sharemsg = statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        } else {
            sharemsg = caption + " \n\n" + statusDaily + " \n\n" + sharingUrl + "\n\n" + statusDailyAdd
        }


        try
        {

            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }


            // Both branches build the same folder and dest; only the posted task class differs.
            if (appInstalled != null) {

//  share from the app's media folder

                val filepath: File
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                } else {
                    filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                }

                val dest = File(filepath, FileName)
                ViewVisibility.setVisible(ll_detail)
                val hdl = Handler()
                hdl.postDelayed(
                    UserPostRedirectTaskS(ll_detail, this@FromUserPostRedirectAdapter, relativeImage, dest, Ref.ObjectRef<String>().apply { element = sharemsg },
                        video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play),
                    200
                )

            } else {
//  share from the app's media folder
                val filepath: File
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filepath = File(getExternalMediaDir(mContext!!), getAppName(mContext!!))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                } else {
                    filepath = File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.resources.getString(R.string.app_name))

                    if (!filepath.exists()) {
                        filepath.mkdirs()
                    }
                }

                val dest = File(filepath, FileName)
                ViewVisibility.setVisible(ll_detail)
                val hdl = Handler()
                hdl.postDelayed(
                    UserPostRedirectTaskV(ll_detail, this@FromUserPostRedirectAdapter, relativeImage, dest, Ref.ObjectRef<String>().apply { element = sharemsg },
                        video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play),
                    200
                )
            }
        } catch (e: Exception)
        {
            Handler().postDelayed(
                { ll_detail.visibility = View.GONE },
                300
            )
        } finally {
            // The hide after 300 ms runs on every exit, including the permission return.
            Handler().postDelayed(
                { ll_detail.visibility = View.GONE },
                300
            )
        }
    }


    /**
     * Text-only share. It notifies kamaoListner, joins the caption, post text, daily line,
     * sharingurl and add line with blank lines, and sends the result. The send is limited to
     * com.whatsapp when that package has a launch intent and unrestricted otherwise. Example:
     * caption "Hi" and text "Go" give "Hi", a blank line, "Go", a blank line, then the three
     * message parts.
     */
    fun sharemsgT(data: String, caption: String) {
        if(kamaoListner!=null)
        {
            kamaoListner!!.kmaijLo()
        }

        val pm = mContext!!.packageManager
        val appInstalled = pm.getLaunchIntentForPackage("com.whatsapp")

        val myMessage = mContext?.resources?.getString(R.string.download_app_status_daily) + "\n"
        val myMessage2 = mContext?.resources?.getString(R.string.download_app_status_daily_add) + "\n"
        val myMessage3 = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        var finalstring = ""
        if (!caption.isEmpty()) {
            // Parts are separated by two newlines. The resource lines also end in a newline, so
            // each of them is followed by an extra empty line.
            finalstring = caption + "\n\n" + data + "\n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        } else {
            finalstring = data + "\n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        }
        if (appInstalled != null) {
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.setPackage("com.whatsapp")
            // The intent type comes from the shared field; the text row's share taps set it to
            // text/plain before the ad.
            myIntent.type = type
            myIntent.putExtra(Intent.EXTRA_TEXT, finalstring)
            myIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(myIntent)
        } else {
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.type = type
            myIntent.putExtra(Intent.EXTRA_TEXT, finalstring)
            myIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(myIntent)
        }
    }


    /**
     * Same message as sharemsgT, but with a space before some of the breaks, and the send is never
     * limited to one package.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if(kamaoListner!=null)
        {
            kamaoListner!!.kmaijLo()
        }

        val myMessage = mContext?.resources?.getString(R.string.download_app_status_daily) + "\n"
        val myMessage2 = mContext?.resources?.getString(R.string.download_app_status_daily_add) + "\n"
        val myMessage3 = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        var finalstring = ""
        if (!caption.isEmpty()) {
            finalstring = caption + " \n\n" + data + " \n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        } else {
            finalstring = data + " \n\n" + myMessage + "\n\n" + myMessage3 + "\n\n" + myMessage2
        }

        val myIntent = Intent(Intent.ACTION_SEND)
        myIntent.type = type
        myIntent.putExtra(Intent.EXTRA_TEXT, finalstring)
        myIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
        mContext!!.startActivity(myIntent)

    }





    /**
     * Video-only row. The picture has rounded corners of size 10 and shows the blur preview, then
     * the video thumbnail with a cross-fade. A tap opens the author's posts after the
     * interstitial.
     */
    inner class VideoTypeOnlyViewModel(val binding: VideoOnlyUserBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, index: Int, position: Int) {


            binding.avatar.shapeAppearanceModel = binding.avatar.shapeAppearanceModel.toBuilder()
                .setAllCorners(0, 10.0f)
                .build()

            // With no thumbnail URL, only the vertical placeholder resource is loaded.
            if (actionHelp.videoThumb.isNullOrEmpty()) {
                (Glide.with(mContext!!) as AppRequestManager)
                    .loadResId(R.drawable.placeholder_vertical)
                    .into(binding.avatar)
            }
            else {
                // The decoded blur code is set first; Glide then loads the thumbnail with the 100
                // ms cross-fade from BindDataTransition.
                binding.avatar.setImageBitmap(getImagefromBlurCode(actionHelp.blurImage))
                (Glide.with(mContext!!) as AppRequestManager)
                    .asBitmap()
                    .load(ImageModel(actionHelp.videoThumb!!.replace(" ", "%20")))
                    .placeholder(R.drawable.default_gray_image_behaviour)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(BitmapTransitionOptions.with(BindDataTransition(actionHelp,this)))
                    .into(binding.avatar)
            }
            binding.avatar.setOnClickListener {

                // The bind position is what the listener checks against NO_POSITION.
                val listener: AdCloseListener = BindDataAdListener(actionHelp, position)
                admobObj!!.showInterstitialAd(mContext!!, listener, AppPrefs(mContext!!).gatedKey)
            }
        }
    }    public fun setKamaoListner(mHataoListaner: KamaoListaner) {
        // Same effect as setKamaoListaner, but the parameter is non-null.
        this.kamaoListner= mHataoListaner
    }



    /**
     * Decodes a Base64 image string into a Bitmap. A null or empty string, or text that
     * Base64.decode rejects, falls back to the embedded image, so a bad code still shows a preview.
     */
    internal fun getImagefromBlurCode(input:String?):Bitmap{

        var decodedByte: Bitmap
        if (input.isNullOrEmpty()) {
            val working:String = "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
            val mm = Base64.decode(working, 0)
            decodedByte = BitmapFactory.decodeByteArray(mm, 0, mm.size)
        }
        else {
            try {
                // Base64.DEFAULT equals 0, the flag value passed for the embedded fallback.
                val decodedString = Base64.decode(input, Base64.DEFAULT)
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (e: Exception) {
                val working:String = "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
                val mm = Base64.decode(working, 0)
                decodedByte = BitmapFactory.decodeByteArray(mm, 0, mm.size)
            }
        }

        return decodedByte
    }


    /**
     * Close callback for video-only taps. With a real position and whereFrom 0, it opens
     * UserPostActivity for the post's author; any other whereFrom only logs.
     */
    internal inner class BindDataAdListener(private val actionHelp: ActionHelp, private val index: Int): AdCloseListener {
        override fun setAdmobCloseEvent() {
            val pos: Int = index
            if (pos != RecyclerView.NO_POSITION) {
                // The author's image and name travel in the category extras with categoryId 0, and
                // REORDER_TO_FRONT reuses an existing UserPostActivity.
                if (whereFrom == 0) {
                    //UserPostActivity
                    Log.e("ssss", "sssssssss")
                    val intent = Intent(mContext, UserPostActivity::class.java)
                    intent.putExtra("categoryId",0)
                    intent.putExtra("categoryImage",actionHelp.userImage)
                    intent.putExtra("categoryName",actionHelp.userName)
                    intent.putExtra("uploadedBy",actionHelp.uploadedBy)
                    intent.putExtra("whereFrom",0)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    mContext!!.startActivity(intent)

                }
                else{
                    Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
                }
            }
        }
    }

    /**
     * Transition factory that gives bitmap loads a 100 ms cross-fade; BitmapTransitionFactory
     * adapts the drawable cross-fade to Bitmap results.
     */
    internal inner class BindDataTransition(private val actionHelp: ActionHelp, private val videoOnlyUser: VideoTypeOnlyViewModel): TransitionFactory<Bitmap> {

        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Bitmap> {
            // setCrossFadeEnabled(true) fades the old image out while the new one fades in,
            // instead of drawing the new one over it.
            return BitmapTransitionFactory(DrawableCrossFadeFactory.Builder(100).setCrossFadeEnabled(true).build()).build(dataSource, isFirstResource)
        }
    }


    /**
     * Handler for the report popup. Ids 1, 2 and 3 open ReportActivity, the block dialog and the
     * hide dialog respectively, each only when ConnectionDetector reports a connection; taps while
     * offline do nothing.
     */
    private class showAlertDialogReportLambda13(private val context: Context, private val actionHelp: ActionHelp, private val adapter: FromUserPostRedirectAdapter, private val position: Int) : QuickAction.OnActionItemClickListener
    {

        override fun onItemClick(choice: ActionItem) {
            when (choice.actionId)
            {
                1 -> if (ConnectionDetector(context).isConnectingToInternet)
                {
                    context.startActivity(Intent(context, ReportActivity::class.java).putExtra("id", actionHelp.id))
                }

                2  -> if (ConnectionDetector(context).isConnectingToInternet)
                {
                    adapter.showBlockAlert(context, "Block User", "Are you sure to block this user?", actionHelp, position)
                }
                3 -> if (ConnectionDetector(context).isConnectingToInternet)
                {
                    adapter.showPostAlert(context, "Don't show this post", "Are you sure you don't want to see this post?", actionHelp, position)
                }
            }
        }
    }
   /**
    * Generic one-message dialog: no title bar, not cancelable by touching outside, and a
    * transparent window background so only the dialog layout is drawn. ShowAlertDialogListener
    * handles its buttons.
    */
   public fun showAlert_Dialog(
        context: Context?,
        title: String,
        message: String,
        isButtonHide: Boolean?
    ) {
        val k_ = CommonDialog(context!!, title, message, null, null, true)
        k_.requestWindowFeature(Window.FEATURE_NO_TITLE)
        k_.setCanceledOnTouchOutside(false)
        k_.listener = (ShowAlertDialogListener(k_))
        k_.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        k_.show()
    }


    /**
     * Builds a three-item vertical popup whose action ids 1 to 3 match the cases in
     * showAlertDialogReportLambda13, and shows it anchored to view. Only the first item is made
     * non-sticky explicitly.
     */
    fun showAlert_DialogReport(context: Context?, position: Int, message: String, actionHelp: ActionHelp, view: View) {
        QuickAction.setDefaultColor(Color.BLACK)
        val choice0 = ActionItem(1, "Report", R.drawable.ic_report_black_24dp)
        val choice1 = ActionItem(2, "Block User", R.drawable.ic_report_black_24dp)
        val choice2 = ActionItem(3, "Don't show this post", R.drawable.ic_report_black_24dp)

        choice0.isSticky = false
        val reportPopup = QuickAction(context!!, QuickAction.VERTICAL)
        reportPopup.addActionItem(choice0)
        reportPopup.addActionItem(choice1)
        reportPopup.addActionItem(choice2)
        reportPopup.setOnActionItemClickListener(showAlertDialogReportLambda13(context, actionHelp, this, position))
        reportPopup.show(view)
    }

    /**
     * Block confirmation with "Cancel" and "Block" buttons. BlockAlertListener gets the dialog,
     * context, post, adapter and position so it can act on the choice.
     */
    fun showBlockAlert(context: Context?, title: String, message: String,actionHelp: ActionHelp,position: Int) {
        val k_ = CommonDialog(context!!, title, message,"Cancel","Block",false,false,true)
        k_.requestWindowFeature(Window.FEATURE_NO_TITLE)
        k_.setCanceledOnTouchOutside(false)
        k_.listener = (BlockAlertListener(k_,context,actionHelp,this,position))
        k_.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        k_.show()
    }

    /**
     * Hide-post confirmation with "No" and "Yes" buttons; PostAlertListener gets the same
     * arguments as the block listener.
     */
    fun showPostAlert(context: Context?, title: String, message: String,actionHelp: ActionHelp,position: Int){
        val k_ = CommonDialog(context!!, title, message,"No","Yes",false,false,true)
        k_.requestWindowFeature(Window.FEATURE_NO_TITLE)
        k_.setCanceledOnTouchOutside(false)
        k_.listener = (PostAlertListener(k_,context,actionHelp,this,position))
        k_.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        k_.show()
    }


    /**
     * Opens the author's posts after the interstitial when whereFrom is 0, and only logs
     * otherwise. If showing the ad throws, the catch performs the same navigation directly, so the
     * tap still leads somewhere.
     */
    fun userRedirectUser(actionHelp: ActionHelp){

        try {
            admobObj!!.showInterstitialAd(mContext!!,object : AdCloseListener{
                override fun setAdmobCloseEvent() {
                    if (whereFrom==0) {
                        //UserPostActivity
                        Log.e("ssss", "sssssssss")
                        val intent = Intent(mContext, UserPostActivity::class.java)
                        intent.putExtra("categoryId", 0)
                        intent.putExtra("categoryImage", actionHelp.userImage)
                        intent.putExtra("categoryName", actionHelp.userName)
                        intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                        intent.putExtra("whereFrom",0)
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        mContext!!.startActivity(intent)

                    } else {
                        Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
                    }
                }
            },AppPrefs(mContext).gatedKey)
        }
        catch (e: Exception)
        {
            // Fallback path, identical to the body of the ad callback.
            if (whereFrom == 0) {
                //UserPostActivity
                Log.e("ssss", "sssssssss")
                val intent = Intent(mContext, UserPostActivity::class.java)
                intent.putExtra("categoryId", 0)
                intent.putExtra("categoryImage", actionHelp.userImage)
                intent.putExtra("categoryName", actionHelp.userName)
                intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                intent.putExtra("whereFrom", 0)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                mContext!!.startActivity(intent)
            } else {
                Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
            }
        }

    }
}
