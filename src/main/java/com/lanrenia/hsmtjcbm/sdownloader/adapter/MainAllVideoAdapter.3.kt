/*
 * Binds a feed of ActionHelp items to RecyclerView rows: text, image, video and GIF posts, plus a
 * trending strip, post-filter chips, a banner and a loading row. getItemViewType picks the row
 * kind and onCreateViewHolder inflates its binding. onBindViewHolder asks the host for the next
 * page when the last row binds, then hands the item to its holder, which wires the like, comment,
 * download, share, preview, category and user taps. Several of these actions wait for an
 * interstitial from admobObj and continue only in its close callback. Like and comment need a
 * stored regIDVdo; without one, VideoLogin is started and onActivityResult replays the pending
 * action from the R-prefixed fields. Downloaded files are checked by name in mediaDir, and shares
 * pass through FileProvider; image rows share a rendered view snapshot through delayed tasks that
 * call back into the companion forwarders.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import app.databinding.ActivityDetailGifBinding
import app.databinding.ActivityDetailImageBinding
import app.databinding.ChipFilterBinding2
import app.databinding.DetailTextBinding
import app.databinding.RecyclerBinding
import app.databinding.RowLoadListBinding
import app.databinding.SimpleCardBinding
import app.databinding.VideoDetailBinding
import ads.nativeview.AppPrefs
import ads.nativeview.ImageStorage
import com.google.android.material.chip.ChipGroup
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import app.extensions.ViewVisibility
import com.orhanobut.logger.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Response
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.dialog.CommonDialog
import app.download.redirect.AllVideoRedirectTaskD
import app.download.redirect.AllVideoRedirectTaskL
import app.download.redirect.AllVideoRedirectTaskP
import ads.nativeview.ValueHolder
import ads.nativeview.abbreviateLong
import ads.nativeview.getAppName
import ads.nativeview.getDrawableCompat
import ads.nativeview.getExternalMediaDir
import ads.nativeview.LikeDispatcher2
import ads.nativeview.getFileExtension
import ads.nativeview.gone
import ads.nativeview.hide
import ads.nativeview.show
import ads.nativeview.visibk
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.MarginItemDecorator
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

// Feed adapter for status rows (text, image, video, GIF) plus trending, post chip,
// banner and loading rows; opening a row is gated behind an interstitial ad.
class MainAllVideoAdapter(
    val mContext: Activity,
    var arrayList: ArrayList<Any>,
    var iw: Int,
    val tagyArray: ArrayList<Tags>?,
    val tagId: Int = 0,
    val parentFragment: Fragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * MIME type read by sharemsg, sharemsgALL, shareBitmapMedia, sharemsgT and sharemsgTALL. It is
     * one field for the whole adapter, so every bind overwrites it with that row's kind; the click
     * handlers set it again before sharing so the tapped row's type is used.
     */
    var type: String? = null
    /**
     * Set beside type on each bind to the row kind: text, image, video or gif.
     */
    var typeName: String? = null
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Set by the host through setMoreDataAvailable; while false, binding the last row no longer
     * requests another page.
     */
    internal var isMoreDataAvailable = true
    /**
     * True from the moment onBindViewHolder requests a page until notifyDataChanged or
     * notifyDataChangedNew clears it, so at most one page request is pending at a time.
     */
    internal var isLoading = false
    internal var sharedpreferences: SharedPreferences? = null
    /**
     * Built in init; doLikeResult checks it before sending anything.
     */
    internal lateinit var cd: ConnectionDetector
    /**
     * Called when the last row binds; while null, no paging happens.
     */
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Notified through kmaijLo when a download starts or a share intent is about to be sent; may
     * be null, and every call site uses a safe call.
     */
    internal var kamaoListner: KamaoListaner? = null
    /**
     * Holds the most recent like request; each like tap replaces it.
     */
    internal lateinit var call: Call<String>
    /**
     * Disposed in onDetachedFromRecyclerView.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Told the row position after the user blocks a poster or hides a post, so the host can drop
     * that row.
     */
    internal var hataoListner: HataoListaner? = null
    /**
     * Receives changes of the new/popular/all chip group in the post row, only after the
     * interstitial closes.
     */
    internal var chipsCheckedChangeListner: ChipsCheckedChangeListner? = null
    /**
     * Receives changes of the sort chip group, the one holding the following chip, also after the
     * interstitial.
     */
    internal var chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol? = null
    /**
     * The four R-prefixed fields hold the pending like or comment: the item, the like icon and
     * text views, and the position. onActivityResult replays from them after login. RimgLike and
     * RtxtLike are lateinit and only set once a like has been tried, so a like replay before that
     * would throw.
     */
    lateinit var RactionHelp: ActionHelp
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    var Rposition: Int = 0
    internal var mposition: Int = 0
    // The list's size when the last next-page request began.
    private var sizeBeforeLoad = 0
    /**
     * Created in init. Each gated action passes an AdCloseListener, and only its
     * setAdmobCloseEvent carries the action on.
     */
    var admobObj: AdsGlobalClass? = null
    /**
     * Starts as iw. categoryRedirect and userRedirectUser use it to decide whether they open
     * anything, and it is passed on to the preview, the full-video screen, the comment sheet and
     * LikeDispatcher2.
     */
    var whereFrom: Int = iw
    // from MainAllVideoAdapter.kt / .7 / .8 / .9
    private var readMoreOption: ReadMoreOption? = null
    /**
     * Retrofit service used for the like request.
     */
    private val mAPIService: ApiInterface? = ApiUtils.getAPIService(mContext)

    /**
     * Builds the connection checker, the ads object and a single ReadMoreOption shared by all
     * caption views: captions collapse to 3 lines, with an underlined red More label and a gray
     * Less label, and expand with an animation.
     */
    init {
        cd = ConnectionDetector(mContext)
        admobObj = AdsGlobalClass()
        readMoreOption = ReadMoreOption.Builder(mContext)
                .textLength(3, ReadMoreOption.TYPE_LINE)
                .moreLabel("More")
                .lessLabel("Less")
                .moreLabelColor(Color.RED)
                .lessLabelColor(Color.GRAY)
                .labelUnderLine(true)
                .expandAnimation(true)
                .build()
    }

    /**
     * Counts every entry, including non-status entries, which render as load rows.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Asks the package manager for the package's info; NameNotFoundException means it is not
     * installed. The rows call it with com.whatsapp to choose the share icon.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = mContext.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Entry point for a row's comment tap. The key from AppPrefs.getGatedKey goes to
     * showInterstitial together with the listener.
     */
    private fun doComment(status: ActionHelp, position: Int) {
        // The comment flow continues only from the ad close callback.
        admobObj!!.showInterstitial(mContext, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                doCommentResult(status, position)
            }
        }, AppPrefs(mContext).getGatedKey())
    }

    /**
     * Like taps do not wait for an ad; they go straight to the login check and the request.
     */
    private fun doLike(status: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        doLikeResult(status, position, imgLike, txtLike)
    }

    private fun likeText(like: Int): String {
        // Counts from 1000 up are shown in short form (1k, 2M, ...)
        return try {
            if (like < 1000L) {
                like.toString()
            } else {
                // exp is the power of 1000 at or below the count, and exp - 1 picks the suffix
                // letter. For 2400, log(2400)/log(1000) ≈ 1.13, so exp is 1, the value is 2.4,
                // printed with no decimals as "2k"; 3,000,000 gives exp 2 and "3M".
                val exp = (Math.log(like.toDouble()) / Math.log(1000.0)).toInt()
                String.format("%.0f%c", like / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
            }
        } catch (e: Exception) {
            like.toString()
        }
    }

    private fun doLikeResult(actionHelp: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        val status = actionHelp
        // The item, position and its like views are recorded before any network call.
        RactionHelp = status
        // Recorded before the login check so that a replay after login has the same item and
        // views.
        Rposition = position
        RimgLike = imgLike
        RtxtLike = txtLike

        // Opens the same EASYMONEY preferences the rows read, through the mypreference constant.
        val sharedpreferences = mContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        // Same login gate as comments, but with request code 302.
        if (sharedpreferences.getInt("regIDVdo", 0) == 0) {
            // The pending request code is also handed to ValueHolder.
            ValueHolder.setValue(302)
            // As with comments, iw 0 sends the login result through parentFragment, which must
            // then be non-null.
            if (iw == 0) {
                parentFragment!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 302)
            } else {
                mContext.startActivityForResult(Intent(mContext, VideoLogin::class.java), 302)
            }
        } else {
            // Without a connection, only the error dialog is shown and no request is sent.
            if (cd.isConnectingToInternet) {
                // The request JSON carries the post id as generalInfoId and the user id as regId.
                val jObject = JSONObject()
                try {
                    jObject.put("generalInfoId", status.id)
                    jObject.put("regId", sharedpreferences.getInt("regIDVdo", 0))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var body: RequestBody? = null
                try {
                    // The JSON is encrypted with Crypto and sent as a JSON-typed body. If
                    // encryption throws, body stays null and is still passed to likeByUser.
                    body = Crypto.encrypt(jObject.toString(), mContext).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (lException: Exception) {
                    lException.printStackTrace()
                }
                call = mAPIService!!.likeByUser(body)
                // Retrofit on Android delivers these callbacks on the main thread, so the views
                // can be changed inside them.
                call.enqueue(object : retrofit2.Callback<String> {
                    override fun onResponse(callback: Call<String>, response: Response<String>) {
                        // Only a 200 carries a body to decrypt. A 404, any other code, and a
                        // transport failure all end in the same something-wrong dialog.
                        if (response.code() == 200) {
                            val resontt = response.body()!!
                            var job: JSONObject? = null
                            try {
                                // If decryption or parsing fails, job stays null, the !! below
                                // throws into the catch, and the icon and count stay as they were.
                                job = JSONObject(Crypto.decrypt(resontt, mContext))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // The server's "status" decides the icon: true shows liked, false
                                // shows unliked. LikeDispatcher2 is told the same state, and
                                // moves the count of every list that holds the post.
                                if (job!!.getBoolean("status")) {
                                    // The same whereFrom, position and post id go to
                                    // LikeDispatcher2 in both branches; only the liked flag
                                    // differs.
                                    LikeDispatcher2(mContext, whereFrom, position, true, status.id)
                                    imgLike.setImageResource(R.drawable.vc_like)
                                } else {
                                    LikeDispatcher2(mContext, whereFrom, position, false, status.id)
                                    imgLike.setImageResource(R.drawable.vc_unlike)
                                }
                                // The count text is rebuilt from status.like in likeText's short
                                // form.
                                txtLike.text = likeText(status.like)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            showAlert_Dialog(mContext, mContext.getString(R.string.something_wrong), mContext.getString(R.string.check_internet_try_later), false)
                        } else {
                            // The error body is parsed as JSON first; if it is not JSON, the
                            // exception skips the dialog.
                            try {
                                JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(mContext, mContext.getString(R.string.something_wrong), mContext.getString(R.string.check_internet_try_later), false)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        showAlert_Dialog(mContext, mContext.getString(R.string.something_wrong), mContext.getString(R.string.check_internet_try_later), false)
                    }
                })
            } else {
                showAlert_Dialog(mContext, mContext.getString(R.string.something_wrong), mContext.getString(R.string.check_internet_try_later), false)
            }
        }
    }

    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {
        val status = actionHelp
        RactionHelp = status
        Rposition = position
        val sharedpreferences = mContext.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        // A stored regIDVdo of 0 means no registered user: login is started with request code 301.
        if (sharedpreferences.getInt("regIDVdo", 0) == 0) {
            ValueHolder.setValue(301)
            // When iw is 0 the adapter is hosted by a fragment, so the login result goes there.
            if (iw == 0) {
                parentFragment!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 301)
            } else {
                mContext.startActivityForResult(Intent(mContext, VideoLogin::class.java), 301)
            }
        } else {
            // mContext must be an AppCompatActivity, because the comment sheet is shown on its
            // support fragment manager.
            val fm = (mContext as AppCompatActivity).supportFragmentManager
            // The sheet gets the post id, whereFrom, the row position and the poster's image, name
            // and status.
            val bottomSheetFragmentVdo = BottomSheetComment.newInstance(status.id, whereFrom, position, status.userImage, status.userName, status.userStatus)
            bottomSheetFragmentVdo.show(fm, bottomSheetFragmentVdo.tag)
        }
    }

    private fun showPermissionError(e: DexterError) {
        Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show()
    }

    /**
     * Asks Dexter for write storage permission. A rationale request goes straight on to the system
     * prompt, and errors end in showPermissionError's toast.
     */
    private fun requestMultiplePermissions(type: Int) {
        Dexter.withActivity(mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                })
                .withErrorListener { error -> showPermissionError(error) }
                .onSameThread()
                .check()
    }

    override fun getItemViewType(position: Int): Int {
        // Every entry is cast to ActionHelp, so the list may only hold ActionHelp objects. Entries
        // whose type is not "status" become load rows.
        val help1 = arrayList[position] as ActionHelp
        if (help1.type == "status") {
            // The action picks the row: 1 text, 2 image, 3 video, 4 GIF, 6 trending, 7 post chips,
            // 8 banner. Any other action, such as 5, returns -1, which onCreateViewHolder also
            // turns into a load row.
            when (help1.action) {
                1 -> return TEXT_TYPE
                2 -> return IMAGE_TYPE
                3 -> return VIDEO_TYPE
                4 -> return GIF_TYPE
                6 -> return TRENDING
                7 -> return TYPE_POST
                8 -> return TYPE_BANNER
                else -> return -1
            }
        } else {
            return TYPE_LOAD
        }
    }


    /**
     * Full rebind after the list is replaced. It also ends the loading state, so the next bind of
     * the last row can request a page again.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }
    fun notifyDataChangedNew(newSize: Int) {
        Logger.d("newSize->"+newSize+"\n\nadapterSize:"+mposition+"\n\nisMoreDataAvailable:"+isMoreDataAvailable)
        // newSize is the list's new size: the rows appended since the request began are
        // inserted, e.g. 20 rows before and newSize 30 marks rows 20 to 29 as inserted.
        notifyItemRangeInserted(sizeBeforeLoad, newSize - sizeBeforeLoad)
        isLoading = false
    }

    // Loads the image synchronously to read its height; falls back to 400 on any failure.
    fun getHeight(urll: String): Int {
        // Blocking lookup of an image's pixel height, for callers off the main thread.
        try {
            val future = Glide.with(mContext).asBitmap().load(urll)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
            // future.get waits for Glide to finish. Glide's future rejects being waited on from
            // the main thread, and that exception, like a failed load, ends in the 400 fallback.
            val bitmap = future.get()

            val bitmapHeight = bitmap.height
            return bitmapHeight

        } catch (e: Exception) {
        }
        return 400
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val help = arrayList[position] as ActionHelp
        // A random drawable from img_0 to img_4 is the avatar placeholder; getIdentifier returns 0
        // if the name is missing. A new one is drawn on every bind, so a row's placeholder can
        // change when it is rebound.
        val numberName = "img_" + java.util.Random().nextInt(5)
        val resId = mContext.resources.getIdentifier(numberName, "drawable", mContext.packageName)
        // Records the last bound position; notifyDataChangedNew logs it.
        mposition = position
        // Paging fires when the last row binds. With 20 items, binding position 19 calls
        // onLoadMore once; further binds do nothing until isLoading is cleared or
        // isMoreDataAvailable turns false.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && null != loadMoreListener) {
            isLoading = true
            // Taken before the host appends rows, so notifyDataChangedNew can announce exactly the
            // new range.
            sizeBeforeLoad = arrayList.size
            loadMoreListener!!.onLoadMore()
        }

        // Each content holder gets the item and the random placeholder, and its item view is
        // tagged with the position.
        if (holder is TextTypeViewModel) {
            holder.bindData(help, resId, position)
            holder.itemView.tag = position
        } else if (holder is ImageTypeViewModel) {
            holder.bindData(help, resId, position)
            holder.itemView.tag = position
        } else if (holder is VideoTypeViewModel) {
            holder.bindData(help, resId, position)
            holder.itemView.tag = position
        } else if (holder is GifTypeViewModel) {
            holder.bindData(help, resId, position)
            holder.itemView.tag = position
        } else if (holder is trendingListViewModel) {
            holder.bindData(resId, position)
            holder.itemView.tag = position
        } else if (holder is postChipsViewModel) {
            holder.bindData(resId, position)
            holder.itemView.tag = position
        } else if (holder is bannerViewHolder) {
            holder.bindData(resId, position)
            holder.itemView.tag = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lytInflater = LayoutInflater.from(mContext)
        if (viewType == TEXT_TYPE) {
            val itemBinding = DetailTextBinding.inflate(lytInflater, parent, false)
            return TextTypeViewModel(itemBinding)
        } else if (viewType == IMAGE_TYPE) {
            val itemBinding = ActivityDetailImageBinding.inflate(lytInflater, parent, false)
            return ImageTypeViewModel(itemBinding)
        } else if (viewType == VIDEO_TYPE) {
            val itemBinding = VideoDetailBinding.inflate(lytInflater, parent, false)
            return VideoTypeViewModel(itemBinding)
        } else if (viewType == GIF_TYPE) {
            val itemBinding = ActivityDetailGifBinding.inflate(lytInflater, parent, false)
            return GifTypeViewModel(itemBinding)
        } else if (viewType == TRENDING) {
            val itemBinding = RecyclerBinding.inflate(lytInflater, parent, false)
            return trendingListViewModel(itemBinding)
        }else if (viewType == TYPE_POST) {
            val chipLayout = ChipFilterBinding2.inflate(lytInflater, parent, false)
            return postChipsViewModel(chipLayout)
        }else if (viewType == TYPE_BANNER) {
            val simpleCardBinding = SimpleCardBinding.inflate(lytInflater, parent, false)
            return bannerViewHolder(simpleCardBinding)
        } else {
            // Covers TYPE_LOAD and the -1 code from getItemViewType.
            val itemBinding = RowLoadListBinding.inflate(lytInflater, parent, false)
            return loadTypeViewHolder(itemBinding)
        }
    }

    /**
     * The host activity or fragment has to forward its result here. The checks use resultCode, not
     * requestCode: a login screen that finishes with 302 replays the pending like, and 301 the
     * pending comment, from the fields stored before login started.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d("MyAdapter onActivityResult")

        if (resultCode == 302) { // like
            doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        } else if (resultCode == 301) { // comment
            doCommentResult(RactionHelp, Rposition)
        }
    }

    inner class loadTypeViewHolder(val binding: RowLoadListBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, bgImage: Int, position: Int) {
            // The load row only runs the shimmer (.6).
            binding.shimmerViewContainer.startShimmer()

        }
    }
    // Text row, from .6. Bottom bar (row_view_bottom_vid) is captionBinding, header
    // (row_view_header_user_like_bd) is bottomBinding, tags (include_tags_bd) is tagsBinding.
    inner class TextTypeViewModel(val binding: DetailTextBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds a plain text post: the poster header, the text on a colored card, the category
         * caption, tags and the bottom action bar.
         */
        internal fun bindData(help: ActionHelp?, bgImage: Int, position: Int) {
            // help must not be null; the !! throws otherwise.
            val actionHelp = help!!
            val userIcon = bgImage
            val viewBottom = binding.captionBinding
            val viewHeader = binding.bottomBinding
            // A new horizontal layout manager and TagListAdapter are set on every bind. With no
            // tagList the adapter is null and the strip shows no tags.
            val layoutManagement = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext, it, tagId) }
            binding.tagsBinding.list.setHasFixedSize(true)
            binding.tagsBinding.list.setLayoutManager(layoutManagement)
            binding.tagsBinding.list.adapter = tagListAdapter

            //Shair
            if (appInstalledOrNot("com.whatsapp")) {
                viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.vc_whatsapp))
            } else viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.video_share))

            viewHeader.avatar.setImageResource(userIcon)
            binding.imageLayout.setBackgroundColor(KTUtils.color())
            viewHeader.userNameText.setText(actionHelp.userName)
            viewHeader.titleText.setText(actionHelp.userStatus)

            // For text rows, data is the status text itself, shown in full here.
            binding.htmlText.setText(actionHelp.data)

            binding.captionText.setText(actionHelp.categoryName)

            // This label is always "0". The real comment count goes to the comment text below.
            viewBottom.tvSpeed.setText("0")

            viewBottom.shareText.setText(actionHelp.share.toString())

            viewBottom.tvResume.setText(actionHelp.like.abbreviateLong())

            // When logged out, the icon is always unliked; when logged in, it follows isLike.
            val sharedpreferences = mContext.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
            if (sharedpreferences.getInt("regIDVdo", 0) == 0) {
                viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                if (actionHelp.isLike == false) {
                    viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
                } else {
                    viewBottom.ivPause.setImageResource(R.drawable.vc_like)
                }
            }

            // The like slot, the comment slot and the card each open their flow with this row's
            // item and position.
            viewBottom.videoContainerlinear.setOnClickListener {
                doLike(actionHelp, position, viewBottom.ivPause, viewBottom.tvResume)
            }
            viewBottom.tvPauseCancel.setText(actionHelp.comment.abbreviateLong())

            viewBottom.mediaTitlelinear.setOnClickListener {
                doComment(actionHelp, position)
            }
            binding.imageLayout.setOnClickListener {
                privew(actionHelp, position)
            }

            // The type is set again inside each click handler.
            type = "text/plain"
            // Set once at bind; shares read type, not typeName.
            typeName = "text"
            // stopLayout shares the text through sharemsgT and mediaContainerlinear through
            // sharemsgTALL, both after the interstitial. A null caption becomes "", so textMessage
            // uses its shorter form.
            viewBottom.stopLayout.setOnClickListener {
                type = "text/plain"
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        sharemsgT(actionHelp.data, actionHelp.caption ?: "")
                    }
                }, AppPrefs(mContext).getGatedKey())
            }

            viewBottom.mediaContainerlinear.setOnClickListener {
                type = "text/plain"
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        sharemsgTALL(actionHelp.data, actionHelp.caption ?: "")
                    }
                }, AppPrefs(mContext).getGatedKey())
            }

            // Tapping the card opens the post's category, but only for the whereFrom values
            // categoryRedirect accepts.
            binding.cardView.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            // The download slot of a text row copies the text to the clipboard.
            viewBottom.mediaTotallinear.setOnClickListener {
                val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                val toast = Toast.makeText(mContext,
                    mContext.getString(R.string.copy_successful), Toast.LENGTH_SHORT)
                toast.show()
            }

            // userIcon is both the placeholder and the error image.
            if (!actionHelp.userImage.isNullOrEmpty()) {
                Glide.with(mContext).load(actionHelp.userImage)
                    .error(userIcon)
                    .placeholder(userIcon)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHeader.avatar)
            } else {
                viewHeader.avatar.setImageResource(userIcon)
            }
            // Tapping the name area opens the poster's posts after the interstitial.
            viewHeader.infoLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            //more option menu show here
            viewHeader.imageRight.setOnClickListener {
                showAlert_DialogReport(mContext, position, mContext.getString(R.string.givefeedbk), actionHelp, viewHeader.imageRight)
            }
            // The follow marker's visibility follows isFollow, and tapping it opens the same user
            // list as the name area.
            if (actionHelp.isFollow) {
                viewHeader.imageLeft.visibk()
            } else {
                viewHeader.imageLeft.gone()
            }
            viewHeader.imageLeft.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }

    }
    /**
     * Holds a flowing, wrapping strip of trending tags built from the adapter's tagyArray.
     */
    inner class trendingListViewModel(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        private var trendingListAdapter: TrendingListAdapter? = null
        lateinit var flowLayoutManager: FlowLayoutManager
        internal fun bindData(bgImage: Int, position: Int) {
            // A new FlowLayoutManager and TrendingListAdapter are made on each bind. A null
            // tagyArray leaves the adapter null, so the strip shows nothing.
            flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.isAutoMeasureEnabled = true
            trendingListAdapter = tagyArray?.let { TrendingListAdapter(mContext, it) }

            binding.recyclerView.setHasFixedSize(true)
            // Item change animations are off for the strip.
            binding.recyclerView.itemAnimator = null
            // The margin decoration is added only while none is attached.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(MarginItemDecorator())
            }
            binding.recyclerView.setLayoutManager(flowLayoutManager)
            binding.recyclerView.adapter = trendingListAdapter
        }

    }
    /**
     * Holds two chip groups: the post filter (new, popular, all) and the sort group with the
     * following chip.
     */
    inner class postChipsViewModel(var binding: ChipFilterBinding2) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(bgImage: Int, position: Int) {
            // The selection is saved as 1 = new, 2 = popular, 3 = all.
            val sharedpreferences = mContext.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
            // A missing key gives 3, the all chip. An unknown stored value leaves the chips as
            // they are.
            val postPS = sharedpreferences.getInt("postTypePF", 3)
            when (postPS) {
                // The saved choices are restored before this bind sets its listeners.
                1 -> binding.chipGroup.findViewById<Chip>(R.id.new_chip).isChecked = true
                2 -> binding.chipGroup.findViewById<Chip>(R.id.popular_chip).isChecked = true
                3 -> binding.chipGroup.findViewById<Chip>(R.id.all_chip).isChecked = true
            }
            val followingChip = binding.sortChipGroup.findViewById<Chip>(R.id.following_chip)
            // isFollowingPopularFrag holds the following chip's state, false when unset.
            followingChip.isChecked = sharedpreferences.getBoolean("isFollowingPopularFrag", false)
            // Without a registered listener, a change is not passed on and no ad is shown.
            binding.sortChipGroup.setOnCheckedChangeListener { group, checkedId ->
                if (chipsCheckedChangeListnerFol != null) {
                    // The checked id reaches the listener only after the ad is closed.
                    admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                        // The group and checked id are captured at the time of the change and
                        // delivered only once the ad is closed.
                        override fun setAdmobCloseEvent() {
                            chipsCheckedChangeListnerFol!!.chipsChnged(group, checkedId)
                        }
                    }, AppPrefs(mContext).getGatedKey())
                }
            }

            binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
                if (chipsCheckedChangeListner != null) {
                    admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                        override fun setAdmobCloseEvent() {
                            chipsCheckedChangeListner!!.chipsChnged(group, checkedId)
                        }
                    }, AppPrefs(mContext).getGatedKey())
                }
            }
        }

    }
    /**
     * Shows the home banner whose image URL and target URL are stored in preferences.
     */
    inner class bannerViewHolder(val binding: SimpleCardBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(bgImage: Int, position: Int) {
            val sharedpreferences = mContext.getSharedPreferences("EASYMONEY", Activity.MODE_PRIVATE)
            // Only a non-blank homebanner URL loads the image and sets the tap; otherwise neither
            // happens on this bind.
            if (!sharedpreferences.getString("homebanner", null).isNullOrBlank()) {
                Glide.with(mContext).load(sharedpreferences.getString("homebanner", null))
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.iconImage)

                // The tap opens the redirect URL with ACTION_VIEW in whichever app handles it.
                binding.iconImage.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The redirect is read when the banner is tapped, not at bind time.
                    intent.data = Uri.parse(sharedpreferences.getString("homebannerredirect", null))
                    mContext.startActivity(intent)
                }
            }
        }

    }
    // Image row, from .7. contentInclude is the bottom bar (row_view_bottom_vid), footerInclude the
    // header (row_view_header_user_like_bd), appBarInclude the caption (include_captiontext),
    // noDataInclude the tags; layoutOne is ll_detail, layoutTwo relativeCatName, layoutThree
    // relativeContent, layoutFour relativeImage, layoutFive rtl_play.
    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read by onSignalReceive: when true, the download tap opens the preview instead of
         * saving.
         */
        var decide = false
        /**
         * The item this holder was last bound to. The image listener compares against it so that a
         * recycled holder does not show an earlier row's image.
         */
        private var boundHelp: ActionHelp? = null

        /**
         * Binds an image post: tags, share icon, caption with read-more, the image (blurred
         * preview first when one is given), counters, download state and the header.
         */
        internal fun bindData(help: ActionHelp, bgImage: Int, position: Int) {
            val defaultProfile = bgImage
            boundHelp = help
            // The main image loads at the highest Glide priority, the avatar at normal.
            val priority = Priority.IMMEDIATE
            val viewBottom = binding.contentInclude
            val viewHeader = binding.footerInclude
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // With no tag list the adapter is null, which also clears tags left over.
            val mAdapter = help.tagList?.let { TagListAdapter(mContext, it, tagId) }
            // Same per-bind tag setup as the text row; a fresh manager and adapter replace the
            // previous row's.
            binding.noDataInclude.list.setHasFixedSize(true)
            binding.noDataInclude.list.layoutManager = layoutManager
            binding.noDataInclude.list.adapter = mAdapter
            if (appInstalledOrNot("com.whatsapp")) {
                viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.vc_whatsapp))
            } else {
                viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.video_share))
            }
            // An empty caption hides the caption block; otherwise ReadMoreOption clips it to three
            // lines.
            if (help.caption.isNullOrEmpty()) {
                binding.appBarInclude.agencyContainer.hide()
            } else {
                binding.appBarInclude.agencyContainer.show()
                readMoreOption!!.addReadMoreTo(binding.appBarInclude.guestCount, help.caption)
            }
            viewHeader.avatar.setImageResource(defaultProfile)
            viewHeader.userNameText.text = help.userName
            viewHeader.titleText.text = help.userStatus
            // The image view is made visible again on every bind.
            binding.imageView.show()
            // No Glide work is started for an activity that is finishing.
            if (!mContext.isFinishing) {
                // Clears any earlier request on this recycled view before new loads start.
                Glide.with(mContext).clear(binding.imageView)
                try {
                    // A non-empty blurImage is decoded by blurBitmap and shown at once.
                    if (!help.blurImage.isNullOrEmpty()) {
                        // The blurred preview stays visible while the full image is preloaded;
                        // the listener swaps it in.
                        binding.imageView.setImageBitmap(blurBitmap(help.blurImage))
                        // Spaces in the URL are escaped first, so "a b.jpg" loads as "a%20b.jpg".
                        // preload fills Glide's caches without a target, so the blurred bitmap
                        // stays until onResourceReady swaps the drawable in; a failed load leaves
                        // the blur showing.
                        Glide.with(mContext).asDrawable().load(help.data.replace(" ".toRegex(), "%20"))
                            .placeholder(R.drawable.default_gray_image_behaviour)
                            .priority(priority)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    // swap the blurred preview for the loaded image
                                    if (!mContext.isFinishing && boundHelp === help) {
                                        binding.imageView.setImageDrawable(resource)
                                    }
                                    return false
                                }
                            }).preload()
                    } else {
                        // With no blur preview, the image loads straight into the view,
                        // center-cropped, with the gray image as both placeholder and error image.
                        Glide.with(mContext).asDrawable().load(help.data.replace(" ".toRegex(), "%20"))
                            .error(R.drawable.default_gray_image_behaviour)
                            .placeholder(R.drawable.default_gray_image_behaviour)
                            .priority(priority)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(binding.imageView)
                    }
                } catch (ignore: Exception) {
                    // Any exception on the blurred path falls back to the direct load.
                    Glide.with(mContext).asDrawable().load(help.data.replace(" ".toRegex(), "%20"))
                        .error(R.drawable.default_gray_image_behaviour)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .priority(priority)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(binding.imageView)
                }
            }
            // titleText shows the category name; tapping layoutTwo opens that category.
            binding.titleText.text = help.categoryName
            // The comment count is shown in tvPauseCancel below.
            viewBottom.tvSpeed.text = "0"
            viewBottom.shareText.text = help.share.toString()
            viewBottom.tvResume.text = abbreviateLong(help.like.toLong())
            val shared = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            // Logged-out users always see unliked; logged-in users see isLike.
            if (shared.getInt("regIDVdo", 0) == 0) {
                viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
            } else if (!help.isLike) {
                viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                viewBottom.ivPause.setImageResource(R.drawable.vc_like)
            }
            viewBottom.videoContainerlinear.setOnClickListener { doLike(help, position, viewBottom.ivPause, viewBottom.tvResume) }
            viewBottom.tvPauseCancel.text = abbreviateLong(help.comment.toLong())
            viewBottom.mediaTitlelinear.setOnClickListener { doComment(help, position) }
            // Tapping the image area opens the preview after the interstitial.
            binding.layoutThree.setOnClickListener { privew(help, position) }
            // For example, id 42 with a returned extension of ".jpg" gives "IMAGE42.jpg".
            val fileNameCurrent = "IMAGE" + help.id + getFileExtension(help.data)
            // A file already on disk marks the item as downloaded.
            if (File(mediaDir(), fileNameCurrent).exists()) {
                // Downloaded: the done mark replaces the download icon and the slot is set not
                // clickable.
                viewBottom.fullscreenProgress.hide()
                viewBottom.ivPlay.hide()
                viewBottom.imgSize.show()
                viewBottom.mediaTotallinear.isClickable = false
            } else {
                viewBottom.fullscreenProgress.hide()
                viewBottom.ivPlay.show()
                viewBottom.imgSize.hide()
                viewBottom.mediaTotallinear.isClickable = true
            }
            // After the ad closes, the progress bar replaces the download icon and onSignalReceive
            // renders and saves the image. The extension worked out after it is only logged: a
            // path ending in a.png logs ".png", and an empty extension or empty data logs ".mp4".
            viewBottom.mediaTotallinear.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        viewBottom.ivPlay.hide()
                        viewBottom.fullscreenProgress.show()
                        onSignalReceive(this@ImageTypeViewModel, fileNameCurrent, help)
                    }
                }, AppPrefs(mContext).getGatedKey())
                var extension: String = ".mp4"
                if (!help.data.isNullOrEmpty()) {
                    val file = File(Uri.parse(help.data).path)
                    extension = "." + file.extension
                    if (file.extension.isNullOrEmpty()) {
                        extension = ".mp4"
                    }
                }
                Log.e("Extension", extension)
            }
            // Set once at bind; onSignalReceiveShare and onSignalReceiveCopy set type again when
            // they run.
            type = "image/*"
            typeName = "image"
            // The WhatsApp slot shares the rendered image through onSignalReceiveShare after the
            // interstitial.
            viewBottom.stopLayout.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        onSignalReceiveShare(this@ImageTypeViewModel, fileNameCurrent, help)
                    }
                }, AppPrefs(mContext).getGatedKey())
            }
            // The other share slot sends the rendered image with its caption to any app through
            // onSignalReceiveCopy.
            viewBottom.mediaContainerlinear.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        onSignalReceiveCopy(this@ImageTypeViewModel, fileNameCurrent, help)
                    }
                }, AppPrefs(mContext).getGatedKey())
            }
            binding.layoutTwo.setOnClickListener {
                categoryRedirect(help)
            }
            // An empty userImage shows the random placeholder; otherwise Glide uses it as
            // placeholder and as error image.
            if (help.userImage.isNullOrEmpty()) {
                viewHeader.avatar.setImageResource(defaultProfile)
            } else {
                Glide.with(mContext).asDrawable().load(help.userImage)
                    .error(defaultProfile)
                    .placeholder(defaultProfile)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHeader.avatar)
            }
            viewHeader.infoLayout.setOnClickListener { userRedirectUser(help) }
            viewHeader.imageRight.setOnClickListener {
                showAlert_DialogReport(mContext, position, mContext.getString(R.string.givefeedbk), help, viewHeader.imageRight)
            }
            // The follow marker is hidden for followed users and shown otherwise; tapping it opens
            // the poster's posts.
            if (help.isFollow) {
                viewHeader.imageLeft.hide()
            } else {
                viewHeader.imageLeft.show()
            }
            viewHeader.imageLeft.setOnClickListener { userRedirectUser(help) }
        }

    }

    // Video row, from .8. headerInclude is the bottom bar, footerInclude the header, header the
    // caption, tagsInclude the tags; thumbnail is imgMainImage, icon imgPlay, infoLayout
    // relativeCatName, contentLayout relativeContent, description txtCatName.
    inner class VideoTypeViewModel(val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds a video post. The thumbnail, with an optional blurred preview, opens the
         * full-video screen, and the download and share slots fetch the file named from the post
         * id.
         */
        private var boundHelp: ActionHelp? = null

        /**
         * The play icon is hidden at the start and shown by the thumbnail listeners, whether the
         * load succeeds or fails.
         */
        internal fun bindData(help: ActionHelp, bgImage: Int, position: Int) {
            val actionHelp = help
            val item_row1 = bgImage
            boundHelp = help
            val priority = Priority.IMMEDIATE
            val viewBottom = binding.headerInclude
            val viewHeader = binding.footerInclude
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val tagAdapter = actionHelp.tagList?.let { TagListAdapter(mContext, it, tagId) }
            binding.tagsInclude.list.setHasFixedSize(true)
            binding.tagsInclude.list.layoutManager = linearLayoutManager
            binding.tagsInclude.list.adapter = tagAdapter
            if (appInstalledOrNot("com.whatsapp")) {
                viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.vc_whatsapp))
            } else {
                viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.video_share))
            }
            if (actionHelp.caption.isNullOrEmpty()) {
                binding.header.agencyContainer.hide()
            } else {
                binding.header.agencyContainer.show()
                readMoreOption!!.addReadMoreTo(binding.header.guestCount, actionHelp.caption)
            }
            viewHeader.avatar.setImageResource(item_row1)
            binding.icon.hide()
            viewHeader.userNameText.text = actionHelp.userName
            viewHeader.titleText.text = actionHelp.userStatus
            // With no thumbnail URL, the gray default is shown and the play icon stays hidden.
            if (actionHelp.videoThumb.isNullOrEmpty()) {
                Glide.with(mContext).load(R.drawable.default_gray_image_behaviour).into(binding.thumbnail)
            } else {
                val blurImage = actionHelp.blurImage
                // With a blur string, the decoded blur bitmap is shown at once and the real
                // thumbnail is fetched in the background and swapped in when ready.
                if (blurImage?.isNotEmpty() == true) {
                    binding.thumbnail.setImageBitmap(blurBitmap(blurImage))
                    // The preloaded thumbnail goes to the view only if the holder still shows this
                    // item and the activity is not finishing; the play icon appears either way.
                    Glide.with(mContext).asDrawable().load(actionHelp.videoThumb)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .priority(priority)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                binding.icon.show()
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                if (!mContext.isFinishing && boundHelp === actionHelp) {
                                    binding.thumbnail.setImageDrawable(resource)
                                }
                                binding.icon.show()
                                return false
                            }
                        }).preload()
                } else {
                    // Without a blur preview, the thumbnail loads straight into the view. Both
                    // callbacks return false, so Glide still sets the image or the error image
                    // itself.
                    Glide.with(mContext).asDrawable().load(actionHelp.videoThumb)
                        .error(R.drawable.default_gray_image_behaviour)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                binding.icon.show()
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                binding.icon.show()
                                return false
                            }
                        })
                        .priority(priority)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.thumbnail)
                }
            }
            // description shows the category name; infoLayout opens the category.
            binding.description.text = actionHelp.categoryName
            viewBottom.tvSpeed.text = "0"
            viewBottom.shareText.text = actionHelp.share.toString()
            viewBottom.tvResume.text = actionHelp.like.abbreviateLong()
            val prefs = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val ids = prefs.getInt("regIDVdo", 0) //0 is the default value.
            if (ids == 0) {
                viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
                } else {
                    viewBottom.ivPause.setImageResource(R.drawable.vc_like)
                }
            }
            viewBottom.videoContainerlinear.setOnClickListener {
                doLike(actionHelp, position, viewBottom.ivPause, viewBottom.tvResume)
            }
            // Like and comment counts are shortened with abbreviateLong.
            viewBottom.tvPauseCancel.text = actionHelp.comment.abbreviateLong()
            viewBottom.mediaTitlelinear.setOnClickListener {
                doComment(actionHelp, position)
            }
            // The content area opens the full-video screen, not the preview used by other rows.
            binding.contentLayout.setOnClickListener {
                privewVideo(actionHelp, position)
            }
            // For id 42 the name is "Video_FILT42" followed by the extension of data.
            val FileName = "Video_FILT${actionHelp.id}${actionHelp.data.getFileExtension()}"
            // An already downloaded video shows the done mark instead of the download button
            if (File(mediaDir(), FileName).exists()) {
                viewBottom.fullscreenProgress.hide()
                viewBottom.ivPlay.hide()
                viewBottom.imgSize.show()
                viewBottom.mediaTotallinear.isClickable = false
            } else {
                viewBottom.fullscreenProgress.hide()
                viewBottom.ivPlay.show()
                viewBottom.imgSize.hide()
                viewBottom.mediaTotallinear.isClickable = true
            }
            viewBottom.mediaTotallinear.setOnClickListener {
                // The download only starts after the interstitial is closed.
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    // The tap only runs after the ad closes, and the download only once the
                    // permission is granted.
                    override fun setAdmobCloseEvent() {
                        // downLoadFile fetches dataWatermark, not data, into FileName, and updates
                        // this row's progress views.
                        withStoragePermission {
                            downLoadFile(viewBottom.fullscreenProgress, viewBottom.ivPlay, viewBottom.imgSize, viewBottom.mediaTotallinear, FileName, actionHelp.dataWatermark)
                        }
                    }
                }, AppPrefs(mContext).getGatedKey())
            }
            type = "video/*"
            typeName = "video"
            // The share slots do not wait for an ad at tap time. sharemsg and sharemsgALL show one
            // only when the file already exists; otherwise they download it first and share when
            // the download completes.
            viewBottom.stopLayout.setOnClickListener {
                type = "video/*"
                withStoragePermission {
                    sharemsg(FileName, viewBottom.fullscreenProgress, viewBottom.ivPlay, viewBottom.imgSize, viewBottom.mediaTotallinear, FileName, actionHelp.dataWatermark, actionHelp.caption ?: "")
                }
            }
            viewBottom.mediaContainerlinear.setOnClickListener {
                type = "video/*"
                withStoragePermission {
                    sharemsgALL(FileName, viewBottom.fullscreenProgress, viewBottom.ivPlay, viewBottom.imgSize, viewBottom.mediaTotallinear, FileName, actionHelp.dataWatermark, actionHelp.caption ?: "")
                }
            }

            // infoLayout here is the category area; the header has its own infoLayout for the
            // user.
            binding.infoLayout.setOnClickListener {
                categoryRedirect(actionHelp)
            }

            if (actionHelp.userImage.isNullOrEmpty()) {
                viewHeader.avatar.setImageResource(item_row1)
            } else {
                Glide.with(mContext).asDrawable().load(actionHelp.userImage)
                    .error(item_row1)
                    .placeholder(item_row1)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHeader.avatar)
            }
            viewHeader.infoLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }
            viewHeader.imageRight.setOnClickListener {
                val message = mContext.getString(R.string.givefeedbk)
                showAlert_DialogReport(mContext, position, message, actionHelp, viewHeader.imageRight)
            }
            // Followed posters have the follow marker hidden.
            if (actionHelp.isFollow == true) {
                viewHeader.imageLeft.hide()
            } else {
                viewHeader.imageLeft.show()
            }
            viewHeader.imageLeft.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }
    }

    // GIF row, from .9. includedGroupA is the bottom bar, includedGroupB the header,
    // includedHeader the caption, includedFooter the tags; progressBar is progressGif, title
    // txtCatName, relativeLayoutA relativeCatName, relativeLayoutB relativeContent.
    inner class GifTypeViewModel(val binding: ActivityDetailGifBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds a GIF post: the animated image with a spinner, caption, tags, counters and the
         * same download and share slots as video.
         */
        internal fun bindData(help: ActionHelp, bgImage: Int, position: Int) {
            val actionHelp = help
            val placeholder = bgImage
            val viewBottom = binding.includedGroupA
            val viewHeader = binding.includedGroupB
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Tag setup matches the other rows; a null tagList leaves the strip empty.
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext, it, tagId) }
            binding.includedFooter.list.setHasFixedSize(true)
            binding.includedFooter.list.layoutManager = layoutManager
            binding.includedFooter.list.adapter = tagListAdapter

            if (appInstalledOrNot("com.whatsapp")) {
                viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.vc_whatsapp))
            } else {
                viewBottom.ivResume.setImageDrawable(getDrawableCompat(mContext, R.drawable.video_share))
            }

            if (actionHelp.caption.isNullOrEmpty()) {
                ViewVisibility.hide(binding.includedHeader.agencyContainer)
            } else {
                ViewVisibility.show(binding.includedHeader.agencyContainer)
                readMoreOption!!.addReadMoreTo(binding.includedHeader.guestCount, actionHelp.caption)
            }

            if (actionHelp.userImage.isNullOrEmpty()) {
                viewHeader.avatar.setImageResource(placeholder)
            } else {
                Glide.with(mContext)
                    .asDrawable()
                    .load(actionHelp.userImage)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHeader.avatar)
            }

            // The spinner is hidden by whichever listener callback fires.
            ViewVisibility.show(binding.progressBar)

            viewHeader.userNameText.text = actionHelp.userName
            viewHeader.titleText.text = actionHelp.userStatus

            // The GIF loads from data with the gray image on error. Both callbacks only hide the
            // spinner and return false, so Glide still puts the result or the error image into the
            // view.
            Glide.with(mContext)
                .asGif()
                .error(R.drawable.default_gray_image_behaviour)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                        ViewVisibility.hide(binding.progressBar)
                        return false
                    }

                    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        ViewVisibility.hide(binding.progressBar)
                        return false
                    }
                })
                .load(actionHelp.data)
                .into(binding.imageView)

            binding.title.text = actionHelp.categoryName
            viewBottom.tvSpeed.text = "0"
            viewBottom.shareText.text = actionHelp.share.toString()
            viewBottom.tvResume.text = abbreviateLong(actionHelp.like.toLong())
            val preferences = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val isLogIn = preferences.getInt("regIDVdo", 0)
            if (isLogIn == 0) {
                viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    viewBottom.ivPause.setImageResource(R.drawable.vc_unlike)
                } else {
                    viewBottom.ivPause.setImageResource(R.drawable.vc_like)
                }
            }
            viewBottom.videoContainerlinear.setOnClickListener {
                doLike(actionHelp, position, viewBottom.ivPause, viewBottom.tvResume)
            }

            // The comment count is shortened; tvSpeed above always shows "0".
            viewBottom.tvPauseCancel.text = abbreviateLong(actionHelp.comment.toLong())
            viewBottom.mediaTitlelinear.setOnClickListener { doComment(actionHelp, position) }

            binding.relativeLayoutB.setOnClickListener { privew(actionHelp, position) }

            // If the extension is ".gif", id 42 gives "GIF42.gif".
            val fileName: String = "GIF" + actionHelp.id + getFileExtension(actionHelp.data)
            // A file already in mediaDir marks the GIF as downloaded.
            if (File(mediaDir(), fileName).exists()) {
                ViewVisibility.hide(viewBottom.fullscreenProgress)
                ViewVisibility.hide(viewBottom.ivPlay)
                ViewVisibility.show(viewBottom.imgSize)
                viewBottom.mediaTotallinear.isClickable = false
            } else {
                ViewVisibility.hide(viewBottom.fullscreenProgress)
                ViewVisibility.show(viewBottom.ivPlay)
                ViewVisibility.hide(viewBottom.imgSize)
                viewBottom.mediaTotallinear.isClickable = true
            }

            // After the ad and the permission grant, downLoadFile fetches data itself, not a
            // watermark URL, into the GIF file name.
            viewBottom.mediaTotallinear.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        withStoragePermission {
                            downLoadFile(viewBottom.fullscreenProgress, viewBottom.ivPlay, viewBottom.imgSize, viewBottom.mediaTotallinear, fileName, actionHelp.data)
                        }
                    }
                }, AppPrefs(mContext).getGatedKey())
            }

            type = "image/*"
            typeName = "gif"
            viewBottom.stopLayout.setOnClickListener {
                type = "image/*"
                withStoragePermission {
                    sharemsg(fileName, viewBottom.fullscreenProgress, viewBottom.ivPlay, viewBottom.imgSize, viewBottom.mediaTotallinear, fileName, actionHelp.data, actionHelp.caption ?: "")
                }
            }

            viewBottom.mediaContainerlinear.setOnClickListener {
                type = "image/*"
                withStoragePermission {
                    sharemsgALL(fileName, viewBottom.fullscreenProgress, viewBottom.ivPlay, viewBottom.imgSize, viewBottom.mediaTotallinear, fileName, actionHelp.data, actionHelp.caption ?: "")
                }
            }

            binding.relativeLayoutA.setOnClickListener { categoryRedirect(actionHelp) }
            viewHeader.infoLayout.setOnClickListener { userRedirectUser(actionHelp) }
            viewHeader.imageRight.setOnClickListener {
                val message: String = mContext.getString(R.string.givefeedbk)
                showAlert_DialogReport(mContext, position, message, actionHelp, viewHeader.imageRight)
            }
            if (actionHelp.isFollow) {
                ViewVisibility.hide(viewHeader.imageLeft)
            } else {
                ViewVisibility.show(viewHeader.imageLeft)
            }
            viewHeader.imageLeft.setOnClickListener { userRedirectUser(actionHelp) }
        }

    }

    /**
     * A plain holder with no binding logic of its own (.9).
     */
    class LoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Disposing clears what compositeDisposable holds. A disposed CompositeDisposable also
     * disposes anything added later, so the adapter does not get it back after being attached
     * again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.dispose()
    }

    /**
     * Host callback for the next page. isLoading stays true until the host calls
     * notifyDataChangedNew or notifyDataChanged, so no further page is requested before then.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    fun share(patharray: String, caption: String, isOtherAPP: Boolean) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, caption)
            intent.putExtra(Intent.EXTRA_TEXT, caption)
            var uriPdfPath: Uri? = null
            if (patharray != null) {
                val image_file = File(patharray)
                uriPdfPath = FileProvider.getUriForFile(mContext, "com.lanrenia.hsmtjcbm.sdownloader.provider", image_file)
            }
            if (uriPdfPath != null) {
                intent.setType("*/*")
                intent.putExtra(Intent.EXTRA_STREAM, uriPdfPath)
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, caption)
            }
            if (!isOtherAPP) {
                intent.setPackage("com.whatsapp")
            }
            mContext.startActivityForResult(Intent.createChooser(intent, "share"), 303)
        } catch (e: Exception) {
        }

    }

    /**
     * After the interstitial, opens AllPreviewActivity with the item's fields, its position and
     * whereFrom as extras.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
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
                intent.putExtra("position", position)
                intent.putExtra("caption", actionHelp.caption)
                intent.putExtra("whereFrom", whereFrom)
                mContext. startActivity(intent)
            }
        },AppPrefs(mContext).gatedKey)
    }

    /**
     * After the interstitial, opens FullVideoActivity with every video row of the list so the
     * player can move between them.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {

        admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                var videoPos =0
                val videoList = ArrayList<ActionHelp>()
                videoList.clear()
                try {
                    // The loop variable position shadows the parameter and runs from 1 to the list
                    // size, reading index position - 1.
                    var length = arrayList.size
                    var count = 0
                    var position = 0
                    while (position++ < length) {
                        val help = arrayList[position-1] as ActionHelp
                        // Only action 3, video, entries are collected, in list order. videoPos is
                        // the 1-based rank of the tapped post among them: if it is the third
                        // video, posVideo is 3. It stays 0 if the id is not found.
                        if (help.action === 3) {
                            count++
                            videoList.add(help)
                            if(actionHelp.id===help.id){
                                videoPos = count
                            }
                        }
                    }
                } finally {
                    var category = 0
                    var uploadBy = 0
                    // tagyArray must not be null. categoryId is sent only when tagyArray is empty;
                    // otherwise 0 goes out.
                    if (tagyArray!!.isEmpty()) {
                        category = actionHelp.categoryId
                        uploadBy = if (whereFrom == 0 || whereFrom == 1) {
                            tagId
                        } else {
                            actionHelp.uploadedBy
                        }
                    } else {
                        uploadBy = tagId
                    }
                    val intent = Intent(mContext, FullVideoActivity::class.java)
                    // The whole ArrayList goes in as one extra, so ActionHelp has to be
                    // serializable for the intent to carry it.
                    intent.putExtra("list", videoList)
                    intent.putExtra("tagId", tagId)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("categoryId", category)
                    intent.putExtra("uploadedBy", 0)
                    intent.putExtra("posVideo", videoPos)
                    intent.putExtra("whereFrom", whereFrom)
                    mContext.startActivity(intent)
                }
            }
        },AppPrefs(mContext).gatedKey)
    }

    /**
     * Saves a rendered bitmap under FileName through ImageStorage.
     */
    fun saveBitmap(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String,relativeImage:RelativeLayout, bitmap: Bitmap) {

        // Without write permission it only requests it with code 1 and returns, so the tap has to
        // be repeated once granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !== PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }else {
            if (ImageStorage.fileExists(FileName, mContext)) {
                ViewVisibility.hide(video_prog)
                ViewVisibility.show(img_done)
                ViewVisibility.hide(img_dw)
                rl_down.isClickable = false
            } else {
                // The listener is told before the save starts. The save runs on the calling
                // thread, and the done state is shown in finally whether or not it threw.
                kamaoListner?.kmaijLo()
                ViewVisibility.hide(img_dw)
                ViewVisibility.show(video_prog)
                ViewVisibility.hide(img_done)
                try {
                    ImageStorage.saveBitmap(mContext, FileName, bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    ViewVisibility.hide(video_prog)
                    ViewVisibility.show(img_done)
                    ViewVisibility.hide(img_dw)
                    rl_down.isClickable = false
                }
            }
        }
    }

    // ---- members joined from the other pieces ----

    // Folder the downloaded media are saved in (.4/.7/.8/.9): under the external media dir from Q
    // on, at the root of external storage below Q; created when missing.
    private fun mediaDir(): File {
        // From Q on, the folder is named after the app inside the external media dir; below Q, it
        // is the app_name folder at the root of external storage.
        val file: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(getExternalMediaDir(mContext), getAppName(mContext))
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/" + mContext.resources.getString(R.string.app_name))
        }
        // Made on first use, so callers can check files in it at once.
        if (!file.exists()) file.mkdirs()
        return file
    }

    // Decodes a row's blur preview (.7/.8); a bad or empty string shows the built-in gray one.
    private fun blurBitmap(blurHash: String?): Bitmap {
        // Fallback preview used when blurHash is null, empty or not a decodable image.
        val fallback = "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC"
        return try {
            val bytes = Base64.decode(if (blurHash.isNullOrEmpty()) fallback else blurHash, Base64.DEFAULT)
            // decodeByteArray returns null for bytes that are not an image; the throw turns that
            // into the fallback branch, like a Base64 error.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IllegalArgumentException()
        } catch (ignore: Exception) {
            val bytes = Base64.decode(fallback, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    // Below M storage permission is granted at install time, so the action runs at once; from M
    // on Dexter first requests WRITE_EXTERNAL_STORAGE (.8/.9).
    private fun withStoragePermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            action()
        } else {
            // Dexter asks for the permission on the calling thread, and the action runs from its
            // callback only if everything was granted.
            Dexter.withActivity(mContext)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // If any permission is refused, nothing happens.
                        if (report.areAllPermissionsGranted()) {
                            action()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                        // A rationale does not stop the request; the system prompt is shown
                        // anyway.
                        token.continuePermissionRequest()
                    }
                })
                .withErrorListener { Toast.makeText(mContext, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
    }

    // Image row download (.7, as the ImageType*PermissionListener do it): ll_detail is shown and
    // the rendered relativeImage is saved as the file.
    private fun onSignalReceive(model: ImageTypeViewModel, fileName: String, actionHelp: ActionHelp) {
        // Renders an image row and saves it as fileName.
        val b = model.binding
        val bottom = b.contentInclude
        // decide turns the download tap into a preview of the holder's current adapter position.
        if (model.decide) {
            privew(actionHelp, model.adapterPosition)
            return
        }
        withStoragePermission {
            // ll_detail is shown first and the capture runs 200 ms later, so it is laid out and
            // drawn before layoutFour is rendered into the bitmap.
            ViewVisibility.show(b.layoutOne)
            Handler().postDelayed({
                b.layoutOne.isDrawingCacheEnabled = true
                saveBitmap(bottom.fullscreenProgress, bottom.ivPlay, bottom.imgSize, bottom.mediaTotallinear,
                    fileName, actionHelp.data, b.layoutFour, getBitmap(b.layoutFour))
                // Drawing cache goes back off, and ll_detail is hidden right after the capture.
                b.layoutOne.isDrawingCacheEnabled = false
                ViewVisibility.hide(b.layoutOne)
            }, 200)
        }
    }

    // Image row share to WhatsApp (.7 / ImageTypeAdCloseListener6).
    private fun onSignalReceiveShare(model: ImageTypeViewModel, fileName: String, actionHelp: ActionHelp) {
        val b = model.binding
        val bottom = b.contentInclude
        type = "image/*"
        withStoragePermission {
            sharemsgBitmap(fileName, bottom.fullscreenProgress, bottom.ivPlay, bottom.imgSize, bottom.mediaTotallinear,
                fileName, actionHelp.data, actionHelp.caption ?: "", b.layoutFive, b.layoutOne, b.layoutFour)
        }
    }

    // Image row share to any app with the caption (.7 / ImageTypeAdCloseListener7).
    private fun onSignalReceiveCopy(model: ImageTypeViewModel, fileName: String, actionHelp: ActionHelp) {
        val b = model.binding
        val bottom = b.contentInclude
        type = "image/*"
        withStoragePermission {
            sharemsgALLBitmap(fileName, bottom.fullscreenProgress, bottom.ivPlay, bottom.imgSize, bottom.mediaTotallinear,
                fileName, actionHelp.data, actionHelp.caption ?: "", b.layoutFive, b.layoutOne, b.layoutFour)
        }
    }

    // from .2
    fun categoryRedirect(actionHelp: ActionHelp) {
        // Only whereFrom values 0, 2 and 4 open a category; any other value does nothing.
        if (whereFrom == 0 || whereFrom == 2 || whereFrom == 4) {
            // The category screen gets id, image and name, with uploadedBy fixed at 0 and the
            // current whereFrom.
            val intent = Intent(mContext, OtherCategoryActivity::class.java)
            intent.putExtra("categoryId", actionHelp.categoryId)
            intent.putExtra("categoryImage", actionHelp.categoryImage)
            intent.putExtra("categoryName", actionHelp.categoryName)
            intent.putExtra("uploadedBy", 0)
            intent.putExtra("whereFrom", whereFrom)
            // REORDER_TO_FRONT brings an existing OtherCategoryActivity forward.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext.startActivity(intent)
        }
    }

    // from .2
    fun dialogDownloadShare(
        context: Context?,
        title: String,
        message: String,
        isShare: Boolean?,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        // Asks before download-and-share. Cancel only dismisses; OK dismisses and runs
        // downLoadFileAndShare in mode 1, which ends in sharemsg. The isShare argument is not
        // read.
        val no = context!!.getString(R.string.cancel)
        val yes = context.getString(R.string.download_share)
        val dialog = CommonDialog(context, title, message, no, yes, false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // as DialogDownloadShareListener.2: cancel dismisses, OK downloads and shares
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick() {
                dialog.dismiss()
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 1)
            }
        }
        val window: Window? = dialog.getWindow()
        // A transparent window background replaces the default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // from .2; the download callback is DownLoadFileListener.3's (the file is scanned into the
    // gallery and the row shows done).
    fun downLoadFile(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {
        // Without write permission, it only requests it with code 1; the tap has to be repeated
        // once granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            // A file ImageStorage already has skips the download and shows the done state.
            if (ImageStorage.fileExists(FileName, mContext)) {
                ViewVisibility.hide(video_prog)
                ViewVisibility.show(img_done)
                ViewVisibility.hide(img_dw)
                rl_down.isClickable = false
            } else {
                kamaoListner?.kmaijLo()
                // The file goes into ImageStorage's directory under FileName. The tag
                // "downloadTest" lets AndroidNetworking cancel the download by tag.
                val targetDirectory = ImageStorage.getDirectory(mContext)
                val job = AndroidNetworking.download(videoThumb, targetDirectory.getAbsolutePath(), FileName)
                    .setTag("downloadTest")
                    .setPriority(com.androidnetworking.common.Priority.MEDIUM).build()
                job.setDownloadProgressListener { l1: Long, l2: Long ->
                    ViewVisibility.hide(img_dw)
                    ViewVisibility.hide(img_done)
                    ViewVisibility.show(video_prog)
                    // Progress is computed in Long before the Float conversion: 3 MB of 12 MB
                    // gives 100 * 3 / 12 = 25.0.
                    video_prog.progress = (100 * l1 / l2).toFloat()
                }
                job.startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {
                        ViewVisibility.hide(video_prog)
                        ViewVisibility.show(img_done)
                        ViewVisibility.hide(img_dw)
                        rl_down.isClickable = false
                        // After completion the file is scanned so it shows up in the gallery.
                        com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils.scanFileRefreshGAllery(File(targetDirectory, FileName).absolutePath, mContext)
                    }

                    // On error only a log line is written; the row keeps whatever progress state
                    // it last showed.
                    override fun onError(anError: ANError) {
                        Logger.d("download error " + anError.message)
                    }
                })
            }
        }
    }

    // from .2; when the file is on disk it goes on to sharemsg (1) or sharemsgALL (2).
    fun downLoadFileAndShare(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        isShare: Int
    ) {
        // Same download as downLoadFile but without the kmaijLo notice. A file already present
        // only shows the done state and starts no share.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            if (ImageStorage.fileExists(FileName, mContext)) {
                ViewVisibility.hide(video_prog)
                ViewVisibility.show(img_done)
                ViewVisibility.hide(img_dw)
                rl_down.isClickable = false
            } else {
                val targetDirectory = ImageStorage.getDirectory(mContext)
                val job = AndroidNetworking.download(videoThumb, targetDirectory.getAbsolutePath(), FileName)
                    .setTag("downloadTest")
                    .setPriority(com.androidnetworking.common.Priority.MEDIUM).build()
                job.setDownloadProgressListener { l1: Long, l2: Long ->
                    ViewVisibility.hide(img_dw)
                    ViewVisibility.hide(img_done)
                    ViewVisibility.show(video_prog)
                    video_prog.progress = (100 * l1 / l2).toFloat()
                }
                job.startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {
                        ViewVisibility.hide(video_prog)
                        ViewVisibility.show(img_done)
                        ViewVisibility.hide(img_dw)
                        rl_down.isClickable = false
                        com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils.scanFileRefreshGAllery(File(targetDirectory, FileName).absolutePath, mContext)
                        // Mode 1 continues with sharemsg and mode 2 with sharemsgALL; now that the
                        // file exists, they share it after the interstitial. Any other mode only
                        // downloads.
                        if (isShare == 1) {
                            sharemsg(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption)
                        } else if (isShare == 2) {
                            sharemsgALL(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption)
                        }
                    }

                    override fun onError(anError: ANError) {
                        Logger.d("download error " + anError.message)
                    }
                })
            }
        }
    }

    /**
     * Java callers see this setter as setKamaoListner1 (.2).
     */
    @JvmName("setKamaoListner1")
    fun setKamaoListner(listner: KamaoListaner?) {
        // Stores the listener notified at downloads and shares.
        kamaoListner = listner
    }

    // from .2
    fun downLoadFileAndShareBitmap(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        caption: String,
        isShare: Int,
        bitmap: Bitmap?,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        // Saves the rendered snapshot instead of downloading anything. Without permission it only
        // requests it; a file already present only shows done.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            if (ImageStorage.fileExists(FileName, mContext)) {
                ViewVisibility.hide(video_prog)
                ViewVisibility.show(img_done)
                ViewVisibility.hide(img_dw)
                rl_down.isClickable = false
            } else {
                try {
                    // A null bitmap skips the save, yet finally still shows done and moves on to
                    // the share.
                    if (bitmap != null) {
                        ImageStorage.saveBitmap(mContext, FileName, bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    ViewVisibility.hide(video_prog)
                    ViewVisibility.show(img_done)
                    ViewVisibility.hide(img_dw)
                    rl_down.isClickable = false
                    // 1 routes to sharemsgBitmap and 2 to sharemsgALLBitmap.
                    if (isShare == 1) {
                        sharemsgBitmap(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption, rtl_play, ll_detail, relativeImage)
                    } else if (isShare == 2) {
                        sharemsgALLBitmap(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption, rtl_play, ll_detail, relativeImage)
                    }
                }
            }
        }
    }

    // from .2: sends the rendered detail snapshot's media, or saves it first when missing.
    // whatsApp restricts the intent to WhatsApp; shareAll marks the caption variant (2).
    private fun shareBitmapMedia(media: File, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView,
                                 linearDownload: LinearLayout, fileName: String, data1: String, caption: String,
                                 rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout,
                                 shareText: String, whatsApp: Boolean, shareAll: Boolean) {
        // The snapshot of relativeImage is taken on every call while ll_detail is visible, but it
        // is only used when the file is missing.
        ll_detail.setDrawingCacheEnabled(true)
        val b: Bitmap = getBitmap(relativeImage)
        ll_detail.setDrawingCacheEnabled(false)
        // An existing file is shared right away, with no interstitial. A missing one is saved
        // first, and the chosen mode calls sharemsgBitmap or sharemsgALLBitmap again, which then
        // finds it.
        if (media.exists()) {
            kamaoListner?.kmaijLo()
            // The authority is the package name plus ".provider"; the stream type comes from the
            // shared type field.
            val uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", media)
            val shareIntent = Intent("android.intent.action.SEND")
            if (whatsApp) shareIntent.setPackage("com.whatsapp")
            shareIntent.setType(type)
            shareIntent.putExtra("android.intent.extra.TEXT", shareText)
            shareIntent.putExtra("android.intent.extra.TITLE", mContext.getResources().getString(R.string.app_name))
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            mContext.startActivity(shareIntent)
        } else {
            downLoadFileAndShareBitmap(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption,
                if (shareAll) 2 else 1, b, rtl_play, ll_detail, relativeImage)
        }
    }

    private fun hideBitmapDetail(ll_detail: RelativeLayout) {
        ViewVisibility.hide(ll_detail)
    }

    // from .4
    fun setLike(i: Int, action: Boolean) {
        // Applies a like change to row i: it sets isLike, moves the count by one (10 becomes 11 on
        // true and 9 on false), stores i as setLastLikePositionFragment and rebinds only that row.
        // i must be a valid index holding an ActionHelp.
        val help = arrayList[i] as ActionHelp
        help.isLike = action
        if (action) help.like = (help.like + 1)
        else help.like = (help.like - 1)
        val pref = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt("setLastLikePositionFragment", i)
        editor.apply()
        notifyItemChanged(i)
    }

    // .4's setRposition and setAdmobObj are the setters of the public Rposition and admobObj
    // properties here (the ads object is AdsGlobalClass in this build).

    // Share text shared by sharemsg* (.4/.5): the caption, the app lines and the sharing url.
    private fun shareBody(caption: String?): String {
        // sharingurl defaults to "". With caption "Hi", the text is "Hi \n\n", the first app line,
        // " \n\n", the URL, "\n\n" and the second app line.
        val appName = mContext.getString(R.string.download_app_status_daily) + "\n"
        val might = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val downUrl = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        return if (caption.isNullOrEmpty()) {
            appName + " \n\n" + downUrl + "\n\n" + might
        } else {
            caption + " \n\n" + appName + " \n\n" + downUrl + "\n\n" + might
        }
    }

    // from .4: shares the saved file to WhatsApp when installed, else to any app; downloads it
    // first when missing.
    fun sharemsg(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        // A launch intent for com.whatsapp exists only when that app is installed, and it decides
        // whether the share is limited to that package.
        val waIntent = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val shareBody = shareBody(caption)
        // Without write permission it only requests it with code 1.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            val myFile = File(mediaDir(), FileName)
            if (myFile.exists()) {
                // The interstitial is shown only when the file is already in mediaDir; the share
                // intent is built in its close callback.
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        kamaoListner?.kmaijLo()
                        val photoURI = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", myFile)
                        val share = Intent(Intent.ACTION_SEND)
                        if (waIntent != null) share.setPackage("com.whatsapp")
                        share.setType(type)
                        share.putExtra(Intent.EXTRA_TEXT, shareBody)
                        share.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                        share.putExtra(Intent.EXTRA_STREAM, photoURI)
                        mContext.startActivity(share)
                    }
                }, AppPrefs(mContext).getGatedKey())
            } else {
                // A missing file is downloaded in mode 1, which comes back here once the file
                // exists.
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 1)
            }
        }
    }

    // from .4
    fun sharemsgALL(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String
    ) {
        // Same as sharemsg, but the intent is never tied to a package, and a missing file is
        // downloaded in mode 2.
        val shareBody = shareBody(caption)
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            val myFile = File(mediaDir(), FileName)
            if (myFile.exists()) {
                admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        kamaoListner?.kmaijLo()
                        val photoURI = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", myFile)
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.setType(type)
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                        shareIntent.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                        mContext.startActivity(shareIntent)
                    }
                }, AppPrefs(mContext).getGatedKey())
            } else {
                downLoadFileAndShare(video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, 2)
            }
        }
    }

    // from .4: shows ll_detail, then AllVideoRedirectTaskD shares the rendered snapshot.
    fun sharemsgALLBitmap(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout
    ) {
        // The text goes in a Ref so the delayed task can read it when it runs.
        val shareBody = Ref.ObjectRef<String>()
        shareBody.element = shareBody(caption)
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                // ll_detail is shown and the task runs 200 ms later, after a layout pass, with
                // this adapter and the views it needs for the share or the save.
                val myFile = File(mediaDir(), FileName)
                ViewVisibility.show(ll_detail)
                Handler().postDelayed(AllVideoRedirectTaskD(ll_detail, this, relativeImage, myFile, shareBody,
                    video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play), 200)
            }
        } catch (e: Exception) {
            // On both the normal and the error path, ll_detail is hidden 300 ms after the call,
            // after the 200 ms task has run.
            Handler().postDelayed({ ViewVisibility.hide(ll_detail) }, 300)
        } finally {
            Handler().postDelayed({ ViewVisibility.hide(ll_detail) }, 300)
        }
    }

    // from .5: shows ll_detail, then AllVideoRedirectTaskP (WhatsApp installed) or
    // AllVideoRedirectTaskL shares the rendered snapshot.
    fun sharemsgBitmap(
        FileName: String,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout
    ) {
        // A null launch intent means com.whatsapp is not installed, which picks
        // AllVideoRedirectTaskL instead of AllVideoRedirectTaskP.
        val appPackageName = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val fullMessage = Ref.ObjectRef<String>()
        fullMessage.element = shareBody(caption)
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                val file = File(mediaDir(), FileName)
                ViewVisibility.show(ll_detail)
                if (appPackageName == null) {
                    Handler().postDelayed(AllVideoRedirectTaskL(ll_detail, this@MainAllVideoAdapter, relativeImage, file, fullMessage,
                        video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play), 200)
                } else {
                    Handler().postDelayed(AllVideoRedirectTaskP(ll_detail, this@MainAllVideoAdapter, relativeImage, file, fullMessage,
                        video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption, rtl_play), 200)
                }
            }
        } catch (e: Exception) {
            // Both paths remove ll_detail from layout 300 ms later, after the posted task.
            Handler().postDelayed({ ViewVisibility.gone(ll_detail) }, 300)
        } finally {
            Handler().postDelayed({ ViewVisibility.gone(ll_detail) }, 300)
        }
    }

    // Text message for sharemsgT / sharemsgTALL (.5).
    private fun textMessage(data: String, caption: String?): String {
        // With caption "Hi" and data "Good day", the text starts "Hi \nGood day \n\n", followed by
        // the first app line, the sharing URL and the second app line; with no caption it starts
        // with the data.
        val line1 = mContext.getString(R.string.download_app_status_daily) + "\n"
        val line2 = mContext.getString(R.string.download_app_status_daily_add) + "\n"
        val downloadUl = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        return if (caption.isNullOrEmpty()) {
            "$data \n\n$line1\n\n$downloadUl\n\n$line2"
        } else {
            "$caption \n$data \n\n$line1 \n\n$downloadUl\n\n$line2"
        }
    }

    // from .5: always an untargeted ACTION_SEND.
    fun sharemsgTALL(data: String, caption: String) {
        kamaoListner?.kmaijLo()
        val share = Intent(Intent.ACTION_SEND)
        // type must already be text/plain, which the text row's handler sets just before the ad.
        share.type = type
        share.putExtra(Intent.EXTRA_TEXT, textMessage(data, caption))
        share.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
        mContext.startActivity(share)
    }

    // from .5: to WhatsApp when installed.
    fun sharemsgT(data: String, caption: String) {
        kamaoListner?.kmaijLo()
        val appPackageName = mContext.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val share = Intent(Intent.ACTION_SEND)
        if (appPackageName != null) share.setPackage("com.whatsapp")
        // Uses the shared type field, as sharemsgTALL does.
        share.type = type
        share.putExtra(Intent.EXTRA_TEXT, textMessage(data, caption))
        share.putExtra(Intent.EXTRA_TITLE, mContext.resources.getString(R.string.app_name))
        mContext.startActivity(share)
    }

    // from .5: the single OK button only hides the dialog.
    fun showAlert_Dialog(context: Context?, title: String, message: String, accept: Boolean?) {
        val okButtonText = context!!.getString(R.string.okay)
        // Only a positive button is given; the accept argument is not read.
        val dialog = CommonDialog(context, title, message, null, okButtonText, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {}
            override fun onPositiveButtonClick() {
                dialog.hide()
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // from .5 (its menu of Report / Block User / Don't show this post), shown as the .2 piece
    // does with a PopupMenu on the row's more button.
    fun showAlert_DialogReport(context: Context?, id: Int, message: String, actionHelp: ActionHelp, view: View) {
        // Item ids 1 to 3 stand for Report, Block User and Don't show this post. id is the row
        // position passed by the row binders, and the block and hide paths hand it on as type_key.
        val reportPopup = PopupMenu(context!!, view)
        reportPopup.menu.add(0, 1, 0, "Report")
        reportPopup.menu.add(0, 2, 1, "Block User")
        reportPopup.menu.add(0, 3, 2, "Don't show this post")
        reportPopup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                1 -> {
                    // The report screen gets only the post id.
                    val intent = Intent(context, ReportActivity::class.java)
                    intent.putExtra("id", actionHelp.id)
                    context.startActivity(intent)
                }
                2 -> showBlockAlert(context, "Block this user ?",
                    "Are you sure to request admin " +
                        "to block this user ? " +
                        "<br><br>We will review your request then admin will block " +
                        "this user if UGC policy violated. ", actionHelp, id)
                3 -> showPostAlert(context, "Hide this post ?",
                    "Are you sure to hide this " +
                        "and similar content posts ?", actionHelp, id)
            }
            // Returning true marks every menu click as handled.
            true
        }
        reportPopup.show()
    }

    // from .5 with BlockAlertListener.2's action: stores the uploader as blocked, then the
    // hataoListner removes the row.
    fun showBlockAlert(context: Context?, title: String, message: String, actionHelp: ActionHelp, type_key: Int) {
        // Cancel only dismisses. Block records the uploader, then hataoF gets type_key, the row
        // position.
        val dialog = CommonDialog(context!!, title, message, "Cancel", "Block", false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick() {
                dialog.dismiss()
                // The uploader id is passed on as a string.
                ads.nativeview.CommonUtils2.blockUser(context, actionHelp.uploadedBy.toString())
                hataoListner?.hataoF(type_key)
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // from .5 with PostAlertListener.2's action.
    fun showPostAlert(context: Context?, title: String, message: String, actionHelp: ActionHelp, type_key: Int) {
        // No only dismisses. Yes records the post id as hidden, then tells hataoListner the row
        // position.
        val dialog = CommonDialog(context!!, title, message, "No", "Yes", false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }

            override fun onPositiveButtonClick() {
                dialog.dismiss()
                ads.nativeview.CommonUtils2.hidePost(context, actionHelp.id.toString())
                hataoListner?.hataoF(type_key)
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // from .5
    fun userRedirectUser(actionHelp: ActionHelp) {
        // open does nothing unless whereFrom is 0, 1 or 4. Then UserPostActivity lists the
        // uploader's posts, with the user's image and name in the category extras and whereFrom
        // fixed at 0.
        val open = {
            when (whereFrom) {
                0, 1, 4 -> {
                    val i = Intent(mContext, UserPostActivity::class.java)
                    i.putExtra("categoryId", 0)
                    i.putExtra("categoryImage", actionHelp.userImage)
                    i.putExtra("categoryName", actionHelp.userName)
                    i.putExtra("uploadedBy", actionHelp.uploadedBy)
                    i.putExtra("whereFrom", 0)
                    i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    mContext.startActivity(i)
                }
            }
        }
        // If showing the ad throws, open runs at once, so a failure to show the ad does not block
        // the redirect.
        try {
            admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    open()
                }
            }, AppPrefs(mContext).getGatedKey())
        } catch (e: java.lang.Exception) {
            open()
        }
    }

    fun setChipsCheckedChangeListner(chipsCheckedChangeListner: ChipsCheckedChangeListner?) {
        this.chipsCheckedChangeListner = chipsCheckedChangeListner
    }

    fun setChipsCheckedChangeListnerFol(chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol?) {
        this.chipsCheckedChangeListnerFol = chipsCheckedChangeListnerFol
    }

    /**
     * false stops paging when the last row binds; true lets it resume.
     */
    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    fun setHataoListner(hataoListner: HataoListaner?) {
        this.hataoListner = hataoListner
    }

    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun getBitmap(view: View): Bitmap {
        // Draws the view into a new ARGB_8888 bitmap of its current size: the background first, or
        // white when there is none, then the view. A view with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        val returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable: Drawable? = view.getBackground()
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }

    companion object {
        /**
         * View type codes; they only need to differ from each other, as getItemViewType and
         * onCreateViewHolder both switch on them.
         */
        private val TEXT_TYPE = 0
        private val IMAGE_TYPE = 1
        private val VIDEO_TYPE = 2
        private val GIF_TYPE = 3
        private val TYPE_LOAD = 5
        private val TRENDING = 12
        private val TYPE_POST = 10
        private val TYPE_BANNER = 15
        /**
         * The preferences file also opened by name as "EASYMONEY" in the rows and share helpers.
         */
        private const val mypreference = "EASYMONEY"

        // Targets of AllVideoRedirectTaskP / L / D (posted by sharemsgBitmap and
        // sharemsgALLBitmap): the .2 piece's shareBitmapToWhatsApp, shareBitmapToApps and
        // shareAllBitmapToApps.
        @JvmStatic
        fun forwardSharemsgBitmap10(ll_detail: RelativeLayout, adapter: MainAllVideoAdapter, relativeImage: RelativeLayout, media: File,
                                    shareText: kotlin.jvm.internal.Ref.ObjectRef<String>, video_prog: CircleProgressBar, imgViewDownload: ImageView,
                                    img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout) {
            // WhatsApp-targeted share of the snapshot file; a missing file is saved and sent on
            // through sharemsgBitmap.
            adapter.shareBitmapMedia(media, video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption,
                rtl_play, ll_detail, relativeImage, shareText.element, true, false)
        }

        /**
         * Untargeted share of the snapshot file; a missing file is saved in mode 1, which leads
         * back through sharemsgBitmap.
         */
        @JvmStatic
        fun forwardSharemsgBitmap11(ll_detail: RelativeLayout, adapter: MainAllVideoAdapter, relativeImage: RelativeLayout, media: File,
                                    shareText: kotlin.jvm.internal.Ref.ObjectRef<String>, video_prog: CircleProgressBar, imgViewDownload: ImageView,
                                    img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout) {
            adapter.shareBitmapMedia(media, video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption,
                rtl_play, ll_detail, relativeImage, shareText.element, false, false)
        }

        // Target of AllVideoProgressListener, from the .kt piece's downLoadFileAndShareProgress:
        // hide the download icon, show the bar, hide the done icon, then set the percentage on
        // the UI thread. (Its DpNotification line waits for DpNotification to join the build.)
        @JvmStatic
        fun forwardDownLoadFileAndShare9(imgDw: ImageView, videoProg: CircleProgressBar, imgDone: ImageView, thisAdapter: MainAllVideoAdapter,
                                         finlaProgress: kotlin.jvm.internal.Ref.ObjectRef<Float?>, done: Long, finalLength: Long) {
            ViewVisibility.hide(imgDw)
            ViewVisibility.show(videoProg)
            ViewVisibility.hide(imgDone)
            // The views are switched on the calling thread, while the numbers go to the UI thread.
            thisAdapter.mContext.runOnUiThread {
                // Long arithmetic before the Float conversion: 512 of 1024 gives 50.0.
                val dd1: Float = (done * 100 / finalLength).toFloat()
                finlaProgress.element = dd1
                // The label shows the whole percentage: 333 of 1000 gives 33.0 and "33". The value
                // is also left in finlaProgress for whoever holds that Ref.
                videoProg.setText(Math.round(dd1).toString() + "")
                videoProg.setProgress(finlaProgress.element!!)
            }
        }

        /**
         * Untargeted share with shareAll set, so a missing file is saved in mode 2 and sent on
         * through sharemsgALLBitmap.
         */
        @JvmStatic
        fun forwardSharemsgAllBitmap(ll_detail: RelativeLayout, adapter: MainAllVideoAdapter, relativeImage: RelativeLayout, media: File,
                                     shareText: kotlin.jvm.internal.Ref.ObjectRef<String>, video_prog: CircleProgressBar, imgViewDownload: ImageView,
                                     img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout) {
            adapter.shareBitmapMedia(media, video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption,
                rtl_play, ll_detail, relativeImage, shareText.element, false, true)
        }
    }

    /**
     * kmaijLo fires when a download begins and when a share intent is about to be sent.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * hataoF gets the position of a row whose poster was blocked or whose post was hidden.
     */
    interface HataoListaner {
        fun hataoF(position: Int)
    }

    /**
     * chipsChnged gets the post-filter group and the checked chip id, after the interstitial
     * closes.
     */
    interface ChipsCheckedChangeListner {
        fun chipsChnged(chipGroup: ChipGroup, pos: Int)
    }

    /**
     * Same signature, for the sort group holding the following chip.
     */
    interface ChipsCheckedChangeListnerFol {
        fun chipsChnged(chipGroup: ChipGroup, pos: Int)
    }
}
