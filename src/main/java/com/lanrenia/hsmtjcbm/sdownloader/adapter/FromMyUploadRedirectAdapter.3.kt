/*
 * Shows a list of posts in a RecyclerView: getItemViewType maps each ActionHelp to a layout code,
 * onCreateViewHolder inflates that layout, and the inner holders bind counts, images and click
 * handlers. Many taps go through admobObj.showInterstitialAd and do their work in the close
 * callback: they open previews, the video player, or category or user pages, or they download and
 * share files. Likes and deletes go to ApiInterface as encrypted JSON. When regIDVdo in the
 * "EASYMONEY" preferences is 0, the login screen opens, and onActivityResult later retries from
 * the post saved in the R-prefixed fields. Binding the last row asks OnLoadMoreListener for the
 * next page until a notify method clears isLoading.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.nativeview.AppPrefs
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import ads.nativeview.ValueHolder
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadActivity
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin
import com.lanrenia.hsmtjcbm.sdownloader.bottomsheet.BottomSheetComment
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.tktk.tokvdo.R
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.dialog.CommonDialog
import ads.nativeview.AppRequestManager
import ads.nativeview.ImageStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.androidnetworking.AndroidNetworking
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import java.util.Random
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity
import app.databinding.RowLoadListBinding
import app.databinding.ActivityDetailGifBinding
import app.databinding.ActivityDetailImageBinding
import app.databinding.DetailTextBinding
import app.databinding.VideoDetailBinding
import app.databinding.VideoOnlyUserBinding
import java.util.ArrayList
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Handler
import android.widget.Button
import android.widget.Toast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.imageloader.ImageModel
import ads.nativeview.CommonUtils2
import ads.nativeview.PreferenceUtils
import ads.nativeview.getDrawable
import ads.nativeview.gone
import ads.nativeview.visible
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Base64
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import ads.nativeview.hide
import java.io.File
import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import com.google.firebase.database.DatabaseReference
import ads.nativeview.AppRequestBuilder
import ads.nativeview.formatCount
import ads.nativeview.getExtension
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrenia.hsmtjcbm.sdownloader.UserPostActivity
import androidx.core.content.FileProvider
import com.lanrenia.hsmtjcbm.sdownloader.utils.DpNotification
import ads.nativeview.LikeDispatcher2
import app.extensions.ViewVisibility
import kotlin.jvm.internal.Ref
import android.graphics.drawable.Drawable
import ads.nativeview.drawable
import ads.nativeview.show

/**
 * Every element of arrayList must be an ActionHelp, because getItemViewType, onBindViewHolder,
 * privewVideo and setLike cast it without checking. The list object is shared with the caller, so
 * rows that either side adds or removes appear here once a notify method runs. The third argument
 * becomes itemWidth and, through init, whereFrom. whereFrom picks the navigation in
 * categoryRedirect and userRedirectUser, and it is forwarded to the comment sheet, the previews
 * and the video player.
 */
class FromMyUploadRedirectAdapter(context: Activity, private val arrayList: MutableList<Any>, iw: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Opened on the "EASYMONEY" file in init. The login checks below open that file again by name
     * to read regIDVdo, rather than using this field.
     */
    var sharedpreferences: SharedPreferences
    /**
     * Built from ApiUtils for this activity. delete and doLikeResult dereference it with !! to
     * send deletePost and likeByUser.
     */
    private val mAPIService: ApiInterface?
    internal lateinit var call: Call<String>
    /**
     * Checked before each delete and, through cd, before each like. When it reports no connection,
     * no request is made and only the generic alert is shown.
     */
    private var connectionDetector: ConnectionDetector
    /**
     * Copied from the constructor's third argument in init. A value of 0 lets both
     * categoryRedirect and userRedirectUser navigate, 2 lets only categoryRedirect navigate, and
     * any other value makes both of them just log.
     */
    private var whereFrom = 0
    private var itemWidth: Int = iw
    var type = ""
    var typeName = ""
    /**
     * Built once in init by KTUtils.textReadMore. The video and GIF holders pass every non-empty
     * caption through its addReadMoreTo.
     */
    private var readMoreOption: ReadMoreOption
    /**
     * The hosting activity. The field is nullable, but nearly every method dereferences it with
     * !!. Only the two request callbacks test it for null before handling a response.
     */
    var mContext: Activity?
    lateinit var RtxtLike: TextView
    /**
     * RactionHelp, Rposition, RimgLike and RtxtLike hold the post, the row and the like views of
     * the last comment or like attempt. onActivityResult reads them to retry after login. A result
     * of 99 therefore needs RimgLike and RtxtLike, which only doLikeResult sets.
     */
    lateinit var RactionHelp: ActionHelp
    lateinit var RimgLike: ImageView
    private var Rposition = 0
    /**
     * Optional listener whose kmaijLo is called right before downLoadFile or saveBitmap starts,
     * and before the share methods send an intent for a file that already exists or for plain
     * text. Both setters below write it; while it is null nothing is called.
     */
    private var kamaoListner: KamaoListaner? = null
    /**
     * Asked for the next page when the last row binds. With no listener set, paging never starts.
     */
    private var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Set when onLoadMore is called and cleared by notifyDataChanged, notifyDataChangedNew or
     * setIsLoading(false). While it is true, rebinding the last row does not call onLoadMore
     * again, so a slow page request is not repeated.
     */
    private var isLoading = false

    /**
     * Lets the caller clear the flag when a page request ends without adding rows. Until the flag
     * is cleared, onBindViewHolder never asks for another page.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }
    /**
     * Last position passed to onBindViewHolder; every bind overwrites it.
     */
    private var mposition = 0
    // The list's size when the last next-page request began.
    private var sizeBeforeLoad = 0
    /**
     * When false, binding the last row no longer calls onLoadMore. setMoreDataAvailable writes it.
     */
    private var isMoreDataAvailable = true
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Disposed in onDetachedFromRecyclerView. getCompositeDisposable hands out this same instance.
     */
    private var compositeDisposable: CompositeDisposable
    /**
     * Created in init. The guarded actions pass an AdCloseListener to its showInterstitialAd and
     * do their work only inside setAdmobCloseEvent.
     */
    private var admobObj: AdsGlobalClass?

    interface KamaoListaner {
        // Called with no arguments just before some saves, downloads and shares start, so the host
        // can react first.
        fun kmaijLo()
    }

    /**
     * onLoadMore is called at most once until isLoading is cleared. The implementer appends rows
     * to the list given to the constructor and then calls notifyDataChangedNew with the new size,
     * or calls setIsLoading(false) if no rows arrived.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * mContext is assigned first because the later steps dereference it with !!. whereFrom then
     * takes its value from itemWidth, which already holds iw.
     */
    init {
        mContext = context
        sharedpreferences = mContext!!.getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        mAPIService = ApiUtils.getAPIService(context)
        connectionDetector = ConnectionDetector(context)
        whereFrom = itemWidth
        readMoreOption = KTUtils().textReadMore(mContext!!)
        compositeDisposable = CompositeDisposable()
        admobObj = AdsGlobalClass()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it can't find, and that exception
     * maps to false. Other exceptions are not caught here. The binders use the result only to
     * choose between the vc_whatsapp and video_share icons.
     */
    private fun appInstalledOrNot(s1: String): Boolean {
        val packageManager = mContext!!.packageManager
        var isInstalled = false
        isInstalled = try {
            packageManager.getPackageInfo(s1, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return isInstalled
    }

    /**
     * Deletes the post on the server and, when the reply's status is true, removes row position
     * from the list. The request is encrypted JSON {generalInfoId, regId}, and the reply is
     * decrypted and parsed. A blocking progress dialog covers the wait and is dismissed before
     * each alert. When the last row is removed, MyUploadActivity.lastItemRemovedRefresh is called.
     */
    fun delete(help: ActionHelp, position: Int) {
        // The dialog is local and is built afresh on every call, so each callback below closes the
        // dialog that its own call opened.
        var progressDialog: ProgressDialog? = null
        if (progressDialog == null) {
            progressDialog = ProgressDialog(mContext)
            progressDialog.setMessage(mContext!!.getString(R.string.loading))
            progressDialog.isIndeterminate = true
            // Back press and outside touches can't close it, so the screen stays blocked while the
            // request is pending.
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
        }
        progressDialog!!.show()
        // When offline, nothing is sent: the dialog is closed and the generic alert is shown.
        if (connectionDetector.isConnectingToInternet) {
            val jRequest = JSONObject()
            try {
                // regId comes from regIDVdo, with 0 when the key is absent. Unlike likes and
                // comments, delete does not send the user to login first.
                jRequest.put("generalInfoId", help.id)
                val mContext: Context? = mContext
                val sharedPreferences = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                jRequest.put("regId", sharedPreferences.getInt("regIDVdo", 0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var body: RequestBody? = null
            try {
                // Crypto encrypts the JSON text, which is then sent as a JSON-typed body. If
                // encryption throws, body stays null and deletePost is called with null.
                body = Crypto.encrypt(jRequest.toString(), mContext).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // call keeps only the latest request; delete and doLikeResult both overwrite it.
            call = mAPIService!!.deletePost(body)
            call.enqueue(object : Callback<String> {
                override fun onResponse(callback: Call<String>, response: Response<String>) {
                    if (mContext != null) {
                        if (response.code() == 200) {
                            var jObject: JSONObject? = null
                            val json = response.body()!!
                            try {
                                // The reply body is encrypted as well. If decryption or parsing
                                // fails, jObject stays null and the else branch below shows the
                                // fallback check_internet_try_later message.
                                val data = Crypto.decrypt(json, mContext)
                                jObject = JSONObject(data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // Example: a decrypted reply {"status":true} removes the row,
                                // while {"status":false,"message":"x"} shows "x" in the alert.
                                if (jObject != null && jObject.getBoolean("status")) {
                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                    // position is the row index captured when the row was bound.
                                    // It points at that row only as long as no earlier row has
                                    // been added or removed since then.
                                    arrayList.removeAt(position)
                                    // notifyItemRemoved reports the removed row.
                                    // notifyDataSetChanged then rebinds every row, so the
                                    // positions captured in their click handlers match the
                                    // shortened list.
                                    notifyItemRemoved(position)
                                    notifyDataSetChanged()
                                    // An empty list triggers the static refresh on
                                    // MyUploadActivity.
                                    if (arrayList.isEmpty()) {
                                        MyUploadActivity.lastItemRemovedRefresh()
                                    }
                                } else {
                                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                                    // If the "message" key is missing, getString throws. The catch
                                    // below prints the exception and no alert appears, although
                                    // the dialog is already closed.
                                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), jObject?.getString("message") ?: mContext!!.getString(R.string.check_internet_try_later), false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (response.code() == 404) {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                            showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                        } else {
                            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                            try {
                                // The error body is parsed only as a check. When it is valid JSON,
                                // the generic alert is shown. Otherwise the exception is printed
                                // and no alert appears, although the dialog is already closed.
                                JSONObject(response.errorBody()!!.string())
                                showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // On a network failure or a cancelled call, the dialog is closed and the generic
                // alert is shown.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                    showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
                }
            })
        } else {
            if (progressDialog.isShowing) progressDialog.dismiss()
            showAlert_Dialog(mContext, mContext!!.getString(R.string.something_wrong), mContext!!.getString(R.string.check_internet_try_later), false)
        }
    }

    /**
     * The comment flow starts only when the ad-close callback runs. The key comes from
     * AppPrefs.getGatedKey.
     */
    private fun doComment(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                doCommentResult(actionHelp, position)
            }
        }, AppPrefs(mContext).getGatedKey())
    }

    /**
     * Stores the post and row in RactionHelp and Rposition first, so that a login returning result
     * code 98 can reach this method again through onActivityResult. A logged-in user gets a
     * BottomSheetComment with the post id, whereFrom, the row and the uploader's image, name and
     * status.
     */
    private fun doCommentResult(help: ActionHelp, position: Int) {
        RactionHelp = help
        Rposition = position
        val sharedPreferences = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            // Not logged in yet: open the login screen with request code 98
            ValueHolder.setValue(98)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 98)
        } else {
            // mContext must be an AppCompatActivity here; otherwise the cast throws.
            val manager = (mContext as AppCompatActivity).supportFragmentManager
            val commentBottomSheet = BottomSheetComment.newInstance(help.id, whereFrom, position,
                    help.userImage, help.userName, help.userStatus)
            commentBottomSheet.show(manager, commentBottomSheet.tag)
        }
    }

    // --------------- Like  -------------
    private fun doLike(help: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
        // Unlike comments, likes run at once with no ad step.
        doLikeResult(help, position, imgLike, txtLike)
    }

    /**
     * Static bridges and view-type constants. The share bridges take the adapter explicitly and
     * call its private shareAllBitmap or shareBitmap, with parameters that follow those methods.
     */
    companion object {
        /**
         * Entry points for the posted bitmap-share tasks (app.download.redirect): the "with
         * progress" and "menu" forms share through any app, shareBitmapWithProgress through
         * WhatsApp.
         */
        @JvmStatic
        fun shareAllBitmapWithProgress(ll_bw: RelativeLayout, adapter: FromMyUploadRedirectAdapter, added_video_layout: RelativeLayout, datafile: File, prog: Ref.ObjectRef<String?>, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, llDownload: LinearLayout, rourl: String, gifJsonObject: String, type: String, rtlPlay: RelativeLayout) =
            adapter.shareAllBitmap(ll_bw, adapter, added_video_layout, datafile, prog, video_prog, imgViewDownload, img_done, llDownload, rourl, gifJsonObject, type, rtlPlay)

        /**
         * Same target as shareAllBitmapWithProgress: both end in shareAllBitmap with identical
         * arguments.
         */
        @JvmStatic
        fun shareBitmapWithMenu(ll_bw: RelativeLayout, adapter: FromMyUploadRedirectAdapter, added_video_layout: RelativeLayout, datafile: File, prog: Ref.ObjectRef<String?>, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, llDownload: LinearLayout, rourl: String, gifJsonObject: String, type: String, rtlPlay: RelativeLayout) =
            adapter.shareAllBitmap(ll_bw, adapter, added_video_layout, datafile, prog, video_prog, imgViewDownload, img_done, llDownload, rourl, gifJsonObject, type, rtlPlay)

        @JvmStatic
        fun shareBitmapWithProgress(ll_bw: RelativeLayout, adapter: FromMyUploadRedirectAdapter, added_video_layout: RelativeLayout, datafile: File, prog: Ref.ObjectRef<String?>, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, llDownload: LinearLayout, rourl: String, gifJsonObject: String, type: String, rtlPlay: RelativeLayout) =
            adapter.shareBitmap(ll_bw, adapter, added_video_layout, datafile, prog, video_prog, imgViewDownload, img_done, llDownload, rourl, gifJsonObject, type, rtlPlay)

        /**
         * Shows the download progress of one row: the download icon gives way to the progress
         * circle, and the percentage (whole bytes, truncated) goes to the circle and to the
         * download notification on the UI thread.
         */
        @JvmStatic
        fun downloadProgressChanged(img_dw: ImageView, video_prog: CircleProgressBar, img_done: ImageView, adapter: FromMyUploadRedirectAdapter, progress1: Ref.ObjectRef<Float?>, bytesDownloaded: Long, totalBytes: Long) {
            // These visibility changes run on the thread that delivers the progress event. Only
            // the percentage, circle and notification updates are posted to the UI thread.
            img_dw.visibility = View.GONE
            video_prog.visibility = View.VISIBLE
            img_done.visibility = View.GONE
            adapter.mContext!!.runOnUiThread {
                // The Long arithmetic truncates before the conversion to float. For example,
                // 3,500,000 of 10,000,000 bytes gives 350,000,000 / 10,000,000 = 35, which becomes
                // 35.0.
                progress1.element = (bytesDownloaded * 100 / totalBytes).toFloat()
                video_prog.setText("${Math.round(progress1.element!!)}")
                video_prog.setProgress(progress1.element!!)
                // A new DpNotification is built and posted on every progress event, carrying the
                // same percentage as the circle.
                DpNotification(adapter.mContext!!, progress1.element!!).setNotification()
            }
        }

        /**
         * View-type codes. getItemViewType returns these codes (or -1), and onCreateViewHolder
         * maps them back to layouts.
         */
        private val TYPE_STATUS = 0
        private val TEXT_TYPE = 1
        private val IMAGE_TYPE = 2
        private val VIDEO_TYPE = 3
        private val GIF_TYPE = 4
        private val TYPE_LOAD = 5
        private val TYPE_VIDEO_ONLY = 6
        private val TYPE_IMAGE_ONLY = 7
        /**
         * Only init reads this constant; everywhere else the same file name is written out as a
         * literal.
         */
        private val mypreference = "EASYMONEY"
    }
    /**
     * Read-only view of connectionDetector, used by doLikeResult.
     */
    internal val cd: ConnectionDetector get() = connectionDetector
    fun getWhereFrom(): Int {
        return whereFrom
    }



    /**
     * Loads the image at urll synchronously through Glide's submit().get(), which blocks until the
     * bitmap arrives, and returns its height in pixels. Any failure gives 400, including the cast
     * to AppRequestManager. A call on the main thread also gives 400, because Glide's get() throws
     * there and the catch handles it.
     */
    fun getHeight(urll: String): Int {
        var imgHeight = 400
        try {
            val bmp = (Glide.with(mContext!!) as AppRequestManager)
                .asBitmap()
                .load(urll)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit().get()
            imgHeight = bmp.height
        } catch (e: Exception) {
            imgHeight = 400
        }

        return imgHeight
    }

    /**
     * Counts every element, loader rows included.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Each element is cast to ActionHelp. A "status" item maps by action: 1 text, 2 image, 3
     * video, 4 GIF, 6 video-only tile and 7 image-only tile; any other action gives -1. Every
     * non-status item is TYPE_LOAD. Example: a status item with action 5 yields -1, which
     * onCreateViewHolder turns into a loader row and onBindViewHolder leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val actionHelp = arrayList.get(position) as ActionHelp

        return if (actionHelp.type == "status") {
        when (actionHelp.action) {
            1 -> TEXT_TYPE
            2 -> IMAGE_TYPE
            3 -> VIDEO_TYPE
            4 -> GIF_TYPE
            6 -> TYPE_VIDEO_ONLY
            7 -> TYPE_IMAGE_ONLY
            else -> -1
        }

    }  else {
            TYPE_LOAD
        }
    }

    /**
     * Each bind passes a random placeholder drawable id and the row position to the holder that
     * matches the view type. Loader rows and type -1 match no branch, so nothing is bound for
     * them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actionHelp = arrayList.get(position) as ActionHelp
        // nextInt(5) gives 0 to 4, so the name is one of img_0 to img_4. A new name is drawn on
        // every bind, so a rebound row can get a different placeholder.
        var randomNumberImage = "img_" + Random().nextInt(5)
        // getIdentifier returns 0 when no drawable has that name.
        val imageResource = mContext!!.getResources().getIdentifier(randomNumberImage, "drawable", mContext!!.getPackageName())

        mposition = position

        // Paging trigger on the last row. Example: with 20 rows, binding position 19 sets
        // isLoading, records 20 in sizeBeforeLoad and calls onLoadMore. Binding 19 again before a
        // notify method runs does nothing.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            // Recorded so that notifyDataChangedNew knows the first appended position.
            sizeBeforeLoad = arrayList.size
            loadMoreListener!!.onLoadMore()
        }
        // Each holder cast matches because onCreateViewHolder built the holder from the same type
        // code.
        if (getItemViewType(position) == TEXT_TYPE) {
            (holder as TextTypeViewModel).bindData(actionHelp, imageResource, position)
            // Each branch tags the row's view with its bind-time position.
            holder.itemView.tag = position
        } else if (getItemViewType(position) == IMAGE_TYPE) {
            (holder as ImageTypeViewModel).bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == VIDEO_TYPE) {
            (holder as VideoTypeViewModel).bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == GIF_TYPE) {
            (holder as GifTypeViewModel).bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_VIDEO_ONLY) {
            (holder as VideoTypeOnlyViewModel).bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        } else if (getItemViewType(position) == TYPE_IMAGE_ONLY) {
            (holder as ImageTypeOnlyViewModel).bindData(actionHelp, imageResource, position)
            holder.itemView.tag = position
        }

    }

    /**
     * Returns the constructor's third argument, the same value that whereFrom holds.
     */
    fun getIw(): Int {
        return itemWidth
    }

    fun getAdmobObj(): AdsGlobalClass? {
        return admobObj
    }

    /**
     * Returns the instance that onDetachedFromRecyclerView disposes.
     */
    fun getCompositeDisposable(): CompositeDisposable? {
        return compositeDisposable
    }

    /**
     * Saves an already captured bitmap instead of downloading a file. Without
     * WRITE_EXTERNAL_STORAGE it only requests the permission with request code 1 and returns, so
     * the user must tap again. If ImageStorage already has FileName, the row is only marked done.
     * Otherwise a non-null bitmap is saved, the row is marked done, and then type 1 shares through
     * sharemsgBitmap and type 2 through sharemsgALLBitmap. shareAllBitmap and shareBitmap come
     * here when their file is missing.
     */
    fun downLoadFileAndShareBitmap(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String, caption: String, type: Int, bitmap: Bitmap?, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout) {
        if (!(ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            // An existing file ends the call without any share.
            if (ImageStorage.fileExists(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                try {
                    // The inner finally shows the done tick and locks the button whether or not
                    // saving worked, before the share call below runs.
                    try {
                        if (bitmap != null) {
                            try {
                                ImageStorage.saveBitmap(mContext!!, FileName, bitmap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    } finally {
                        video_prog.visibility = View.GONE
                        img_done.visibility = View.VISIBLE
                        img_dw.visibility = View.GONE
                        rl_down.isClickable = false
                    }
                    // Any other type saves without sharing. The outer catch swallows exceptions
                    // from the share calls and leaves no trace.
                    if (type == 1) {
                        sharemsgBitmap(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption, rtl_play, ll_detail, relativeImage)
                    } else if (type == 2) {
                        sharemsgALLBitmap(FileName, video_prog, img_dw, img_done, rl_down, FileName, videoThumb, caption, rtl_play, ll_detail, relativeImage)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Renders the view and its children into a new bitmap at the view's current size. The view
     * must already be laid out with a non-zero width and height, because Bitmap.createBitmap
     * throws for zero.
     */
    fun getBitmap(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.getBackground()
        // The background, or white when there is none, is painted before the view itself, so
        // transparent areas come out white in the saved image rather than transparent.
        if (bgDrawable != null)
        //has background
            bgDrawable.draw(canvas)
        else
        //no background
            canvas.drawColor(Color.WHITE)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

    /**
     * Downloads videoThumb, which here is a URL, into ImageStorage's directory under FileName, and
     * hands completion to DownLoadFileAndShareListener together with type and caption. Permission
     * and existing-file handling match downLoadFileAndShareBitmap. Unlike downLoadFile, it does
     * not call kmaijLo. sharemsg passes type 1 and sharemsgALL passes type 2.
     */
    fun downLoadFileAndShare(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String, caption: String, type: Int) {
        // Holder for this download's latest percentage. Each call gets its own holder, shared only
        // with that call's progress callbacks.
        val progress1 = Ref.ObjectRef<Float?>()
        if (!(ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            if (ImageStorage.fileExists(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                val fileDirectory = ImageStorage.getDirectory(mContext!!)

                // Every download here uses the tag "downloadTest", so cancelling that tag in
                // AndroidNetworking would stop all of them at once.
                AndroidNetworking.download(videoThumb, fileDirectory.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { now: Long, total: Long ->
                        downloadProgressChanged(img_dw, video_prog, img_done, this@FromMyUploadRedirectAdapter, progress1, now, total)
                    }
                    .startDownload(DownLoadFileAndShareListener(
                        fileDirectory,
                        FileName,
                        this@FromMyUploadRedirectAdapter, video_prog, img_done, img_dw, rl_down, type, videoThumb, caption
                ))
            }
        }
    }

    /**
     * The same download as downLoadFileAndShare, except that kmaijLo is called before it starts
     * and DownLoadFileListener receives the result, with no share step. The video holder calls it
     * with the watermarked URL below API 23, and the GIF holder calls it after its ad closes.
     */
    fun downLoadFile(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String) {
        val progress1 = Ref.ObjectRef<Float?>()
        if (!(ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            if (ImageStorage.fileExists(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {

                kamaoListner?.kmaijLo()

                val fileDirectory = ImageStorage.getDirectory(mContext!!)

                AndroidNetworking.download(videoThumb, fileDirectory.absolutePath, FileName)
                    .setTag("downloadTest")
                    .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                    .build()
                    .setDownloadProgressListener { now: Long, total: Long ->
                        downloadProgressChanged(img_dw, video_prog, img_done, this@FromMyUploadRedirectAdapter, progress1, now, total)
                    }
                    .startDownload(DownLoadFileListener(
                        fileDirectory,
                        FileName,
                        this@FromMyUploadRedirectAdapter, video_prog, img_done, img_dw, rl_down
                ))
            }
        }
    }

    /**
     * Builds a two-button CommonDialog with the cancel and download_share strings.
     * DialogDownloadShareListener handles the choice; it receives the dialog, this adapter, the
     * row's download views and the file name, data and caption.
     */
    fun dialogDownloadShare(
            context: Context?,
            title: String,
            message: String,
            b: Boolean?,
            video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String) {
        val dialog = CommonDialog(
                context!!,
                title,
                message,
                context.getString(R.string.cancel),
                context.getString(R.string.download_share),
                false,
                false,
                true
        )

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)

        //click listener from dialog
        dialog.listener = DialogDownloadShareListener(dialog, this, video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption)
        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * The hosting activity has to forward its results here. The check uses resultCode, not
     * requestCode, so the login screen must finish with result code 98 to retry the comment or 99
     * to retry the like.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 98) {
            doCommentResult(RactionHelp, Rposition)
        } else if (resultCode == 99) {
            // Uses the views stored by the last doLikeResult call, which stores them before it
            // opens login.
            doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        }
    }

    /**
     * Attaches the layout manager and the tag adapter to the row's tag list. A null adapter, for a
     * post without tags, leaves the list empty. setHasFixedSize tells RecyclerView that adapter
     * changes do not change the list's own size.
     */
    private fun tagData(layoutManager: LinearLayoutManager, adapter: TagListAdapter?, actionHelp: ActionHelp, recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Only whereFrom 0 or 2 opens OtherCategoryActivity, passing the post's category id, image and
     * name, uploadedBy 0 and the current whereFrom; other values just log.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running instance of that activity to the
     * front instead of starting another.
     */
    fun categoryRedirect(actionHelp: ActionHelp) {

        if (whereFrom == 0 || whereFrom == 2) {
            Log.e("ssss", "sssssssss")
            val `in` = Intent(mContext, OtherCategoryActivity::class.java)
            `in`.putExtra("categoryId", actionHelp.categoryId)
            `in`.putExtra("categoryImage", actionHelp.categoryImage)
            `in`.putExtra("categoryName", actionHelp.categoryName)
            `in`.putExtra("uploadedBy", 0)
            `in`.putExtra("whereFrom", whereFrom);
            `in`.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext!!.startActivity(`in`)
        } else {
            Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
        }

    }

    /**
     * Full refresh that also reopens paging. Use it when the list changed in a way that
     * notifyDataChangedNew can't describe.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    fun notifyDataChangedNew(newMessageCount: Int) {
        // newMessageCount is the list's new size: the rows appended since the request began are
        // inserted, e.g. 20 rows before and 30 now reports positions 20 to 29.
        notifyItemRangeInserted(sizeBeforeLoad, newMessageCount - sizeBeforeLoad);
        // Clearing the flag lets the next bind of the new last row ask for the following page.
        isLoading = false
    }    /**
     * Both setters write the same field, and passing null stops saveBitmap from notifying anyone.
     */
    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    internal fun setKamaoListner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type codes map to layouts as getItemViewType assigns them. Every other code, TYPE_LOAD
        // and -1 included, gets the loader row. Each binding is inflated unattached, because
        // RecyclerView attaches rows itself.
        val mInflater = LayoutInflater.from(mContext)
        if (viewType == TEXT_TYPE) {
            val vh: DetailTextBinding
            vh = DetailTextBinding.inflate(mInflater, parent, false)
            return TextTypeViewModel(vh)
        } else if (viewType == IMAGE_TYPE) {
            val vh: ActivityDetailImageBinding
            vh = ActivityDetailImageBinding.inflate(mInflater, parent, false)
            return ImageTypeViewModel(vh)
        } else if (viewType == VIDEO_TYPE) {
            val vh: VideoDetailBinding
            vh = VideoDetailBinding.inflate(mInflater, parent, false)
            return VideoTypeViewModel(vh)
        } else if (viewType == GIF_TYPE) {
            val vh: ActivityDetailGifBinding
            vh = ActivityDetailGifBinding.inflate(mInflater, parent, false)
            return GifTypeViewModel(vh)
        } else if (viewType == TYPE_VIDEO_ONLY) {
            val vh: VideoOnlyUserBinding
            vh = VideoOnlyUserBinding.inflate(mInflater, parent, false)
            return VideoTypeOnlyViewModel(vh)
        } else if (viewType == TYPE_IMAGE_ONLY) {
            // Image-only tiles reuse the video-only layout. The two holders differ in the URL they
            // load and the preview they open.
            val vh: VideoOnlyUserBinding
            vh = VideoOnlyUserBinding.inflate(mInflater, parent, false)
            return ImageTypeOnlyViewModel(vh)
        } else {
            val vh: RowLoadListBinding
            vh = RowLoadListBinding.inflate(mInflater, parent, false)
            return loadTypeViewHolder(vh)
        }
    }


    /**
     * Loader row with a shimmer. Its bindData starts the shimmer, but onBindViewHolder has no
     * branch that calls it.
     */
    inner class loadTypeViewHolder internal constructor(val binding: RowLoadListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, position: Int, lastpos: Int) {
            binding.shimmerViewContainer.startShimmer()
        }

    }


    /**
     * Disposes every subscription added to compositeDisposable once the list lets go of this
     * adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable!!.dispose()
    }


    /**
     * After the ad closes, opens MyUploadPreviewActivity with the whole post. The receiver reads
     * the extras by these exact keys. "UserStatus" starts with a capital letter while its
     * neighbours do not, and "actionType" carries the post's action code.
     */
    fun privew(actionHelp: ActionHelp, position: Int) {

        admobObj!!.showInterstitialAd(
            mContext!!,
            object : AdCloseListener {
                override fun setAdmobCloseEvent() {

                    val intent = Intent(mContext, MyUploadPreviewActivity::class.java)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("groupId", actionHelp.groupId)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("actionType", actionHelp.action)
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
                    intent.putExtra("whereFrom",whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            AppPrefs(mContext).gatedKey
        )

    }

    /**
     * Same screen and extras as privew, except that actionType is always 2, the action code that
     * getItemViewType maps to IMAGE_TYPE. Image-only tiles (action 7) open the preview through
     * this method.
     */
    fun privewOnly(actionHelp: ActionHelp, position: Int) {

        admobObj!!.showInterstitialAd(
            mContext!!,
            object : AdCloseListener {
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
                    intent.putExtra("whereFrom",whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            AppPrefs(mContext).gatedKey
        )

    }

    /**
     * After the ad closes, opens FullVideoActivity with every video post in list order, plus the
     * clicked post's place among them.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {

        admobObj!!.showInterstitialAd(
            mContext!!,
            object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    // posVideo stays 0 when the clicked post is not found, and p counts the
                    // matches. Example: actions [1, 3, 2, 6, 3] with the 6 clicked give a list of
                    // three posts and posVideo 2.
                    var posVideo = 0
                    var p = 0


                    val lists = ArrayList<ActionHelp>()
                    lists.clear()

                    // collect the video items; posVideo is the clicked item's 1-based place among them
                    try {

                        // Action 3 (video) and action 6 (video-only tile) both count as videos
                        // here.
                        if (arrayList.size > 0) {
                            for (value in arrayList) {
                                val videoModel = value as ActionHelp

                                if (videoModel.action == 3) {
                                    lists.add(videoModel)
                                    p++

                                    if (actionHelp.id == videoModel.id) {
                                        posVideo = p
                                    }
                                } else if (videoModel.action == 6) {
                                    lists.add(videoModel)
                                    p++

                                    if (actionHelp.id == videoModel.id) {
                                        posVideo = p
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // If anything is thrown while collecting, the player still opens with the
                        // posts gathered so far. The throwable is then rethrown from the ad-close
                        // callback.
                        Log.e("position--->", posVideo.toString())

                        val intent = Intent(mContext, FullVideoActivity::class.java)
                        intent.putExtra("list", lists)
                        intent.putExtra("id", actionHelp.id)
                        intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                        intent.putExtra("categoryId", actionHelp.categoryId)
                        intent.putExtra("posVideo", posVideo)
                        intent.putExtra("whereFrom",whereFrom)
                        mContext!!.startActivity(intent)
                        throw e
                    }

                    // The normal path sends the same extras as the catch branch above.
                    Log.e("position--->", posVideo.toString())

                    val intent = Intent(mContext, FullVideoActivity::class.java)
                    intent.putExtra("list", lists)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("posVideo", posVideo)
                    intent.putExtra("whereFrom",whereFrom)
                    mContext!!.startActivity(intent)
                }
            },
            AppPrefs(mContext).gatedKey
        )

    }


    /**
     * Saves a captured card image under FileName. Without permission it only requests it with
     * request code 1. An existing file just marks the row done. Otherwise kmaijLo is called, the
     * progress circle is shown, and ImageStorage.saveBitmap runs on the calling thread.
     */
    fun saveBitmap(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String,
        relativeImage: RelativeLayout,
        bitmap: Bitmap
    ) {
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                mContext!!, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
        } else {

            // An existing file marks the row done without calling kmaijLo.
            if (ImageStorage.fileExists(
                    FileName,
                    mContext!!
                )
            ) {

                video_prog.setVisibility(View.GONE)
                img_done.setVisibility(View.VISIBLE)
                img_dw.setVisibility(View.GONE)

                rl_down.setClickable(false)

            } else {


                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }

                img_dw.setVisibility(View.GONE)
                video_prog.setVisibility(View.VISIBLE)
                img_done.setVisibility(View.GONE)

                try {
                    // A save error is only printed, and the finally shows the done tick and locks
                    // the button either way.
                    ImageStorage.saveBitmap(mContext!!, FileName, bitmap)


                } catch (e: Exception) {
                    e.printStackTrace()

                } finally {
                    video_prog.setVisibility(View.GONE)
                    img_done.setVisibility(View.VISIBLE)
                    img_dw.setVisibility(View.GONE)

                    rl_down.setClickable(false)
                }

            }
        }

    }

    /**
     * Passing null stops paging, because onBindViewHolder only asks a non-null listener.
     */
    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * Pass false once no more pages exist; the last row then stops triggering onLoadMore.
     */
    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * Changes only the in-memory post, not the server: it sets isLike, moves the count by one and
     * rebinds that row. Example: like 41 with true gives 42 and isLike true; with false it gives
     * 40. pos must be a valid index of an ActionHelp.
     */
    fun setLike(pos: Int, `val`: Boolean) {
        val actionHelp = arrayList[pos] as ActionHelp
        actionHelp.isLike = `val`

        if (`val`) {
            actionHelp.like = actionHelp.like + 1
        } else {
            actionHelp.like = actionHelp.like - 1
        }

        notifyItemChanged(pos)
    }    /**
     * Holder for text posts. mContext must be set before binding, since most steps dereference it
     * with !!.
     */
    inner class TextTypeViewModel(val binding: DetailTextBinding) : RecyclerView.ViewHolder(binding.root) {

        // position is the drawable shown as the user image placeholder
        internal fun bindData(actionHelp: ActionHelp, position: Int, finalPosition: Int) {
            // The tag adapter is built only when the post has a tag list.
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext!!, it, 0) }
            tagData(linearLayoutManager, tagListAdapter, actionHelp, binding.tagsBinding.list)

            // The share icon is vc_whatsapp when com.whatsapp is installed, and video_share
            // otherwise.
            if (appInstalledOrNot("com.whatsapp")) {
                binding.captionBinding.ivResume.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.captionBinding.ivResume.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }
            val rnd = Random()
            val color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
            // The random placeholder is set first. The Glide load further down replaces it when
            // the post has a user image.
            binding.bottomBinding.avatar.setImageResource(position)
            binding.captionBinding.ivPlay.setImageResource(R.drawable.iv_ic_downloads)
            // The background colour comes from KTUtils.color() on every bind.
            binding.imageLayout.setBackgroundColor(KTUtils.color())
            binding.bottomBinding.userNameText.text = actionHelp.userName
            binding.bottomBinding.titleText.text = actionHelp.userStatus
            binding.htmlText.text = actionHelp.data
            binding.captionText.text = actionHelp.categoryName
            binding.captionBinding.tvSpeed.text = "0"
            // The share count is shown in full, while likes and comments go through
            // abbreviateLong.
            binding.captionBinding.shareText.text = actionHelp.share.toString()


            binding.captionBinding.tvResume.text = CommonUtils2.abbreviateLong(actionHelp.like)
            val sh = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor = sh.edit()
            val regID = sh.getInt("regIDVdo", 0)

            // Logged-out users (regIDVdo 0) always see the unliked icon; for logged-in users the
            // icon follows isLike.
            if (regID == 0) {
                binding.captionBinding.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike) {
                    binding.captionBinding.ivPause.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.captionBinding.ivPause.setImageResource(R.drawable.vc_like)
                }
            }

            // The click handlers capture finalPosition, the row index at bind time. Only a rebind
            // refreshes it after rows move.
            binding.captionBinding.videoContainerlinear.setOnClickListener { view: View ->
                doLike(actionHelp, finalPosition, binding.captionBinding.ivPause, binding.captionBinding.tvResume)
            }
            binding.captionBinding.tvPauseCancel.text = CommonUtils2.abbreviateLong(actionHelp.comment)
            binding.captionBinding.mediaTitlelinear.setOnClickListener { view: View ->
                doComment(actionHelp, finalPosition)
            }

            binding.imageLayout.setOnClickListener { view: View ->
                privew(actionHelp, finalPosition)
            }

            // In text rows this button copies the post text to the clipboard ("clipboard" is the
            // value of Context.CLIPBOARD_SERVICE). In the media rows the same view downloads.
            binding.captionBinding.mediaTotallinear.setOnClickListener { view: View ->
                val clipboard = mContext!!.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("Source Text", actionHelp.data)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(mContext, mContext!!.getString(R.string.copy_successful), Toast.LENGTH_SHORT).show()
            }

            // Defaults for text rows. The share buttons below switch type to "text/plain" before
            // sharing.
            type = "*/*"
            typeName = "text"
            // The share is handed to TextTypeAdCloseListener, which receives this adapter and the
            // post and is called when the ad closes.
            binding.captionBinding.mediaContainerlinear.setOnClickListener { view: View ->
                type = "text/plain"
                admobObj!!.showInterstitialAd(mContext!!, TextTypeAdCloseListener(this@FromMyUploadRedirectAdapter, actionHelp), PreferenceUtils(mContext!!).getGatedKey())
            }
            // The second share button uses TextTypeAllAdCloseListener instead, with the same type
            // and post.
            binding.captionBinding.stopLayout.setOnClickListener { view: View ->

                type = "text/plain"
                admobObj!!.showInterstitialAd(mContext!!, TextTypeAllAdCloseListener(this@FromMyUploadRedirectAdapter, actionHelp), PreferenceUtils(mContext!!).getGatedKey())
            }

            binding.contentLayout.setOnClickListener { view: View ->
                categoryRedirect(actionHelp)
            }

            // Glide shows the random placeholder both while loading and on error.
            if (actionHelp.userImage.isNullOrEmpty()) {

                binding.bottomBinding.avatar.setImageResource(position)
            } else {
                Glide.with(mContext!!).load(ImageModel(actionHelp.userImage))
                        .placeholder(position).error(position)
                        .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.bottomBinding.avatar)


            }

            binding.bottomBinding.infoLayout.setOnClickListener { view: View ->
                userRedirectUser(actionHelp)
            }


            // The right icon becomes a delete button that asks for confirmation through
            // showAlert_DialogDelete.
            binding.bottomBinding.imageRight.setImageDrawable(getDrawable(mContext!!, R.drawable.ic_delete_forever))
            binding.bottomBinding.imageRight.setOnClickListener { view: View? ->

                showAlert_DialogDelete(mContext, mContext!!.getString(R.string.delete), mContext!!.getString(R.string.deletemesg), actionHelp, finalPosition)

            }
            // The left icon is hidden; its click handler only takes effect if the icon is shown
            // again.
            binding.bottomBinding.imageLeft.gone()
            binding.bottomBinding.imageLeft.setOnClickListener {
                userRedirectUser(actionHelp)
            }
        }


    }

    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * While false, the download and share buttons capture the card image; when true, they open
         * the preview instead.
         */
        var decide = false

        // position is the drawable shown as the user image placeholder
        internal fun bindData(actionHelp: ActionHelp, position: Int, finalPosition: Int) {

            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            if (appInstalledOrNot("com.whatsapp")) {
                binding.contentInclude.ivResume.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.contentInclude.ivResume.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }
            val tagListAdapter = actionHelp.tagList?.let { TagListAdapter(mContext!!, it, 0) }
            tagData(linearLayoutManager, tagListAdapter, actionHelp, binding.noDataInclude.list)

            // tvSpeed is fixed at "0", and the share count is shown in full.
            binding.contentInclude.tvSpeed.text = "0"
            binding.contentInclude.shareText.text = (actionHelp.share).toString()
            binding.contentInclude.tvPauseCancel.text = (CommonUtils2.abbreviateLong(actionHelp.comment)).toString()
            binding.contentInclude.tvResume.text = (CommonUtils2.abbreviateLong(actionHelp.like)).toString()

            binding.layoutOne.setBackgroundColor(KTUtils.color())


            val pref = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val regID = pref.getInt("regIDVdo", 0)
            // Same as regID != 0: only a logged-in user can see the liked icon.
            if (!regID.equals(0)) {
                if (!actionHelp.isLike) {
                    binding.contentInclude.ivPause.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.contentInclude.ivPause.setImageResource(R.drawable.vc_like)
                }
            } else {
                binding.contentInclude.ivPause.setImageResource(R.drawable.vc_unlike)
            }

            binding.titleText.text = (actionHelp.categoryName)
            binding.footerInclude.userNameText.text = (actionHelp.userName)
            binding.footerInclude.titleText.text = (actionHelp.userStatus)

            // The name is "IMAGE", the post's id and its extension, as the post's preview names it,
            // so every save or share of this post uses its own file, e.g. "IMAGE42.jpg".
            val fileName = "IMAGE" + actionHelp.id + CommonUtils2.getFileExtension(actionHelp.data)

            // The like and comment taps capture finalPosition, the row index at bind time.
            binding.contentInclude.videoContainerlinear.setOnClickListener { view: View ->
                doLike(actionHelp, finalPosition, binding.contentInclude.ivPause, binding.contentInclude.tvResume)
            }

            binding.contentInclude.mediaTitlelinear.setOnClickListener { view: View ->
                doComment(actionHelp, finalPosition)
            }

            binding.layoutFour.setOnClickListener { view: View ->
                privew(actionHelp, finalPosition)
            }

            // Download tap. With decide false, the card view layoutFour is drawn into a bitmap and
            // saved as fileName through saveBitmap, rather than downloading the image file.
            binding.contentInclude.mediaTotallinear.setOnClickListener { view: View ->
                if (decide) {
                    privew(actionHelp, finalPosition)
                } else {

                    // the detail panel is shown while the image is captured
                    binding.layoutOne.visible()
                    // Below API 23 the storage permission is granted at install time, so the
                    // capture runs directly after a 200 ms delay. From API 23 on, Dexter asks
                    // first, and the capture runs as soon as the permission is granted.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Handler().postDelayed({
                            binding.layoutOne.isDrawingCacheEnabled = true
                            saveBitmap(
                                    binding.contentInclude.fullscreenProgress,
                                    binding.contentInclude.ivPlay,
                                    binding.contentInclude.imgSize,
                                    binding.contentInclude.mediaTotallinear,
                                    fileName,
                                    actionHelp.data,
                                    binding.layoutFour,
                                    getBitmap(binding.layoutFour)!!
                            )
                            binding.layoutOne.isDrawingCacheEnabled = false
                            binding.layoutOne.gone()
                        }, 200)


                    } else {
                        // onSameThread makes Dexter call the listener on the thread that called
                        // check, here the main thread, which the view capture needs.
                        Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(object : MultiplePermissionsListener {
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        // If the permission is denied, nothing is saved, and the
                                        // panel shown above stays visible.
                                        if (report.areAllPermissionsGranted()) {
                                            binding.layoutOne.isDrawingCacheEnabled = true
                                            saveBitmap(
                                                    binding.contentInclude.fullscreenProgress,
                                                    binding.contentInclude.ivPlay,
                                                    binding.contentInclude.imgSize,
                                                    binding.contentInclude.mediaTotallinear,
                                                    fileName,
                                                    actionHelp.data,
                                                    binding.layoutFour,
                                                    getBitmap(binding.layoutFour)!!
                                            )
                                            binding.layoutOne.isDrawingCacheEnabled = false
                                            binding.layoutOne.gone()
                                        }
                                    }

                                    // The rationale callback simply continues the request.
                                    override fun onPermissionRationaleShouldBeShown(
                                            permissions: MutableList<PermissionRequest>,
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
            }

            // Share tap. The card is captured and shared through sharemsgALLBitmap: layoutOne is
            // the panel shown during capture, layoutFour is the captured view and layoutFive fills
            // the rtl_play slot.
            binding.contentInclude.mediaContainerlinear.setOnClickListener { view: View ->

                if (decide) {
                    privew(actionHelp, finalPosition)

                } else {

                    type = "image/*"
                    // The same API 23 split as the download tap, but without a delay on either
                    // path; sharemsgALLBitmap adds its own 200 ms wait.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        sharemsgALLBitmap(
                                fileName,
                                binding.contentInclude.fullscreenProgress,
                                binding.contentInclude.ivPlay,
                                binding.contentInclude.imgSize,
                                binding.contentInclude.mediaTotallinear,
                                fileName,
                                actionHelp.data,
                                actionHelp.caption,
                                binding.layoutFive,
                                binding.layoutOne,
                                binding.layoutFour
                        )
                    } else {
                        Dexter.withActivity(mContext).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(object : MultiplePermissionsListener {
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        if (report.areAllPermissionsGranted()) {
                                            sharemsgALLBitmap(
                                                    fileName,
                                                    binding.contentInclude.fullscreenProgress,
                                                    binding.contentInclude.ivPlay,
                                                    binding.contentInclude.imgSize,
                                                    binding.contentInclude.mediaTotallinear,
                                                    fileName,
                                                    actionHelp.data,
                                                    actionHelp.caption,
                                                    binding.layoutFive,
                                                    binding.layoutOne,
                                                    binding.layoutFour
                                            )
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(
                                            permissions: MutableList<PermissionRequest>,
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
            }

            // Tapping the category area goes through categoryRedirect, which only navigates for
            // whereFrom 0 or 2.
            binding.layoutTwo.setOnClickListener { view: View ->
                categoryRedirect(actionHelp)
            }

            if (actionHelp.userImage.isNullOrEmpty()) {
                binding.footerInclude.avatar.setImageResource(position)
            } else {
                Glide.with(mContext!!).load(ImageModel(actionHelp.userImage))
                        .placeholder(position).error(position).priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.footerInclude.avatar)
            }


            binding.footerInclude.infoLayout.setOnClickListener { view: View ->
                userRedirectUser(actionHelp)
            }

            // Same delete button and hidden left icon as in the text row.
            binding.footerInclude.imageRight.setImageDrawable(getDrawable(mContext!!, R.drawable.ic_delete_forever))
            binding.footerInclude.imageRight.setOnClickListener { view: View? ->

                showAlert_DialogDelete(mContext, mContext!!.getString(R.string.delete), mContext!!.getString(R.string.deletemesg), actionHelp, finalPosition)

            }

            binding.footerInclude.imageLeft.gone()
            binding.footerInclude.imageLeft.setOnClickListener {
                userRedirectUser(actionHelp)
            }

        }


    }    /**
     * Holder for one video row. Binding calls `mContext!!` throughout, so `mContext` must be set
     * before the first bind or it throws.
     */
    inner class VideoTypeViewModel(val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * placeholder is the random drawable id from onBindViewHolder. position is the bind-time
         * row index that every click handler below captures.
         */
        internal fun bindData(help: ActionHelp, placeholder: Int, position: Int) {
            // Thumbnail loads in this row use IMMEDIATE priority; the avatar uses NORMAL.
            val priority = Priority.IMMEDIATE
            val mLayoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            var tagListAdapter: TagListAdapter? = null
            if (help.getTagList() != null) {
                tagListAdapter = TagListAdapter(mContext!!, help.getTagList()!!, 0)
            }
            val recycleviewTags: RecyclerView = binding.tagsInclude.list
            tagData(mLayoutManager, tagListAdapter, help, recycleviewTags)
            if (appInstalledOrNot("com.whatsapp")) {
                binding.headerInclude.shareImage.setImageDrawable(getDrawable(mContext!!, R.drawable.vc_whatsapp))
            } else {
                binding.headerInclude.shareImage.setImageDrawable(getDrawable(mContext!!, R.drawable.video_share))
            }
            // An empty or missing caption hides the caption box; otherwise the caption goes
            // through readMoreOption.
            if (help.getCaption() == null || help.getCaption()!!.length == 0) {
                binding.header.agencyContainer.visibility = View.GONE
            } else {
                val readMoreOption = readMoreOption
                binding.header.agencyContainer.visibility = View.VISIBLE
                readMoreOption!!.addReadMoreTo(binding.header.guestCount, help.getCaption())
            }
            binding.footerInclude.avatar.setImageResource(placeholder)

            // How the thumbnail is chosen. With no videoThumb, the gray default is loaded. A thumb
            // without a blur image loads directly with VideoTypeBindGlideListener. With a blur
            // image, the decoded blur is shown at once and serves as the placeholder while the
            // full thumb loads with VideoTypeImageLoadListener.
            var videoThumb: String? = help.videoThumb
            if (videoThumb != null && videoThumb.isNotEmpty()) {
                if (help.getBlurImage() == null || help.getBlurImage()!!.length == 0) {
                    (Glide.with(
                        mContext!!
                    ) as AppRequestManager)
                        .load(ImageModel(videoThumb))
                        .error(R.drawable.default_gray_image_behaviour)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .listener(
                            VideoTypeBindGlideListener(
                                this@FromMyUploadRedirectAdapter,
                                help,
                                this
                            )
                        )
                        .priority(priority)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.thumbnail)
                } else {
                    // Show the blur preview now; the full thumbnail loads into the view and is handed to the listener
                    val blurImage: String = help.getBlurImage()!!
                    val bitmap: Bitmap
                    if (blurImage.length == 0) {
                        val decodestring: ByteArray =
                            Base64.decode(
                                "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                Base64.DEFAULT
                            )
                        bitmap =
                            BitmapFactory
                                .decodeByteArray(decodestring, 0, decodestring.size)
                    } else {
                        // Base64.decode throws on malformed input, and BitmapFactory returns null
                        // for bytes it can't decode. Assigning that null to the non-null Bitmap
                        // type throws as well, so both cases reach the fallback image in the
                        // catch.
                        bitmap = try {
                            val decodestring: ByteArray = Base64.decode(blurImage, Base64.DEFAULT)
                            val decodebyte: Bitmap =
                                BitmapFactory
                                    .decodeByteArray(decodestring, 0, decodestring.size)
                            decodebyte
                        } catch (e: Exception) {
                            // Fall back to the built-in placeholder when the blur image can't be decoded
                            val decodestring: ByteArray =
                                Base64.decode(
                                    "iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC",
                                    Base64.DEFAULT
                                )
                            val decodebyte: Bitmap =
                                BitmapFactory
                                    .decodeByteArray(decodestring, 0, decodestring.size)
                            decodebyte
                        }
                    }
                    // Spaces in the thumbnail URL are encoded before the load, so "a b.jpg"
                    // becomes "a%20b.jpg". The non-blur branch above loads `videoThumb` unchanged.
                    binding.thumbnail.setImageBitmap(bitmap)
                    (Glide.with(
                        mContext!!
                    )as AppRequestManager).load(
                        ImageModel(
                            videoThumb.replace(" ".toRegex(), "%20")
                        )
                    )
                        .placeholder(BitmapDrawable(mContext!!.resources, bitmap))
                        .priority(priority)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(
                            VideoTypeImageLoadListener(
                                this@FromMyUploadRedirectAdapter,
                                help,
                                this
                            )
                        )
                        .into(binding.thumbnail)
                }
            } else {
                (Glide.with(mContext!!) as AppRequestManager).loadResId(R.drawable.default_gray_image_behaviour)
                    .into(binding.thumbnail)
            }
            binding.description.text = help.getCategoryName()
            binding.headerInclude.tvSpeed.text = "0"
            // The share count is shown in full; the like and comment counts use abbreviateLong.
            binding.headerInclude.shareText.text = "" + help.getShare()

            binding.headerInclude.tvResume.text = CommonUtils2.abbreviateLong(help.getLike())

            val sp = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            var editor = sp.edit()
            // Logged-out users always see the unliked icon.
            if (sp.getInt("regIDVdo", 0) == 0) {
                binding.headerInclude.ivPause.setImageResource(R.drawable.vc_unlike)
            } else if (!help.isLike()) {
                binding.headerInclude.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                binding.headerInclude.ivPause.setImageResource(R.drawable.vc_like)
            }
            binding.headerInclude.videoContainerlinear.setOnClickListener {
                doLike(
                    help, position, binding.headerInclude.ivPause,
                    binding.headerInclude.tvResume
                )
            }
            binding.headerInclude.tvPauseCancel.text = CommonUtils2.abbreviateLong(help.getComment())
            binding.headerInclude.mediaTitlelinear.setOnClickListener {
                doComment(
                    help,
                    position
                )
            }

            // Tapping the video area opens the full-screen player through privewVideo.
            binding.contentLayout.setOnClickListener {
                privewVideo(help, position)
            }
            // The saved name is "Video_FILT" + id + extension; for example, id 42 with ".mp4"
            // gives "Video_FILT42.mp4". The download and share handlers below all use this name.
            var fileName = (
                    "Video_FILT" +
                            help.id +
                            CommonUtils2.getFileExtension(
                                help.getData()
                            )
                    )

            val folder: File
            // From API 29 the folder is the app name inside the external media directory; on older
            // versions it is a folder named app_name in external storage. Either folder is created
            // when missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val externalMediaDir = getExternalMediaDir(mContext!!)
                folder = File(externalMediaDir, getAppName(mContext!!))
                if (!folder.exists()) {
                    folder.mkdirs()
                }

            } else {
                folder =
                    File(
                        (Environment.getExternalStorageDirectory().toString() + "/"
                                + mContext!!.getString(R.string.app_name))
                    )
                if (!folder.exists()) {
                    folder.mkdirs()
                }
            }

            // A file already in that folder shows the done tick and marks the button unclickable;
            // otherwise the download icon is shown.
            if (File(folder, fileName.toString()).exists()) {
                binding.headerInclude.fullscreenProgress.visibility = View.GONE
                binding.headerInclude.ivPlay.visibility = View.GONE
                binding.headerInclude.imgSize.visibility = View.VISIBLE
                binding.headerInclude.mediaTotallinear.isClickable = false
            } else {
                binding.headerInclude.fullscreenProgress.visibility = View.GONE
                binding.headerInclude.ivPlay.visibility = View.VISIBLE
                binding.headerInclude.imgSize.visibility = View.GONE
                binding.headerInclude.mediaTotallinear.isClickable = true
            }
            val finalFileName2: String = fileName
            // Download tap. From API 23, Dexter checks the storage permission and
            // VideoTypeDownloadPermissionListener handles the result; below that, downLoadFile
            // runs directly.
            binding.headerInclude.mediaTotallinear.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(mContext)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(
                            VideoTypeDownloadPermissionListener(
                                this@FromMyUploadRedirectAdapter,
                                this,
                                finalFileName2,
                                help
                            )
                        )
                        .withErrorListener { error ->
                            Toast.makeText(
                                mContext,
                                "Some Error! ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        .onSameThread()
                        .check()
                } else {
                    // The downloaded URL is getDataWatermark, not getData, even though the file
                    // name was built from getData's extension.
                    downLoadFile(
                        binding.headerInclude.fullscreenProgress, binding.headerInclude.ivPlay,
                        binding.headerInclude.imgSize, binding.headerInclude.mediaTotallinear,
                        finalFileName2, help.getDataWatermark()
                    )
                }
            }


            // Defaults for video rows. Each share button sets type again before its ad starts.
            type = "video/*"
            typeName = "video"

            // This button hands the share to VideoTypeShareAdCloseListener, and
            // mediaContainerlinear below uses VideoTypeShareAllAdCloseListener. Both listeners get
            // the adapter, the saved file name, this holder and the post.
            binding.headerInclude.stopLayout.setOnClickListener(View.OnClickListener {
                type = "video/*"
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    VideoTypeShareAdCloseListener(
                        this@FromMyUploadRedirectAdapter,
                        finalFileName2,
                        this,
                        help
                    ), PreferenceUtils(mContext!!).gatedKey
                )
            })
            binding.headerInclude.mediaContainerlinear.setOnClickListener(View.OnClickListener {
                type = "video/*"
                admobObj!!.showInterstitialAd(
                    mContext!!,
                    VideoTypeShareAllAdCloseListener(
                        this@FromMyUploadRedirectAdapter,
                        finalFileName2,
                        this,
                        help
                    ), PreferenceUtils(mContext!!).gatedKey
                )
            })

            binding.infoLayout.setOnClickListener {
                categoryRedirect(help)
            }

            // A blank user image keeps the placeholder; otherwise Glide loads the image and falls
            // back to the placeholder on error.
            var userImage = help.getUserImage()
            if (userImage == null || userImage.length == 0) {
                binding.footerInclude.avatar.setImageResource(placeholder)
            } else {
                (Glide.with(
                    mContext!!
                ) as AppRequestManager).load(ImageModel(userImage.toString()))
                    .error(placeholder)
                    .placeholder(placeholder).priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.footerInclude.avatar)
            }
            binding.footerInclude.infoLayout.setOnClickListener {
                userRedirectUser(help)
            }
            // The overlay icon is hidden. The footer gets the same delete button and hidden left
            // icon as the other rows.
            binding.icon.visibility = View.GONE
            binding.footerInclude.userNameText.text = help.getUserName()
            binding.footerInclude.titleText.text = help.getUserStatus()
            binding.footerInclude.imageRight.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))
            binding.footerInclude.imageRight.setOnClickListener {
                showAlert_DialogDelete(
                    mContext,
                    mContext!!.getString(R.string.delete),
                    mContext!!.getString(R.string.deletemesg),
                    help,
                    position
                )
            }
            hide(binding.footerInclude.imageLeft)
            binding.footerInclude.imageLeft.setOnClickListener {
                userRedirectUser(help)
            }
        }

    }

    /**
     * Holder for GIF posts. It binds the same counts, like state and footer as the other media
     * rows, and it shows data as an animated GIF when the URL ends in .gif. After an ad, it
     * downloads or shares the file under "GIF" + id + extension.
     */
    inner class GifTypeViewModel(val binding: ActivityDetailGifBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SimpleDateFormat")
        @RequiresApi(Build.VERSION_CODES.O)
        internal fun bindData(actionHelp: ActionHelp, placeHolder: Int, position: Int) {


            val mLayoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val tagListAdapter: TagListAdapter? =
                actionHelp.getTagList()?.let { TagListAdapter(mContext!!, it, 0) }
            tagData(mLayoutManager, tagListAdapter, actionHelp, binding.includedFooter.list)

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


            if (actionHelp.getCaption().isNullOrEmpty()) {
                binding.includedHeader.agencyContainer.visibility = View.GONE
            } else {
                binding.includedHeader.agencyContainer.visibility = View.VISIBLE
                readMoreOption!!.addReadMoreTo(
                    binding.includedHeader.guestCount,
                    actionHelp.getCaption()
                )
            }


            if (actionHelp.getUserImage().isNullOrEmpty()) {
                binding.includedGroupB.avatar.setImageResource(placeHolder)
            } else {
                (Glide.with(mContext!!) as AppRequestManager).asDrawable()
                    .load(ImageModel(actionHelp.getUserImage()))
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.includedGroupB.avatar)
            }
            // The progress bar stays visible until the GIF request ends; the static-image branch
            // hides it at once.
            binding.progressBar.visibility = View.VISIBLE

            binding.includedGroupB.userNameText.text = actionHelp.getUserName()
            binding.includedGroupB.titleText.text = actionHelp.getUserStatus()

            // The ".gif" check ignores case. Only the static branch encodes spaces in the URL, so
            // "a b.png" becomes "a%20b.png", while the GIF URL is loaded as it is.
            if (actionHelp.getData().endsWith(".gif", true)) {
                (Glide.with(mContext!!) as AppRequestManager).asGif()
                    .placeholder(R.drawable.default_gray_image_behaviour).listener(
                        // The progress bar and the GIF label are hidden whether the GIF loads or
                        // fails.
                        object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>?, isFirstResource: Boolean): Boolean {
                                ViewVisibility.hide(binding.progressBar)
                                ViewVisibility.hide(binding.titleAuthor)
                                return false
                            }

                            override fun onResourceReady(resource: com.bumptech.glide.load.resource.gif.GifDrawable?, model: Any?, target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                ViewVisibility.hide(binding.progressBar)
                                ViewVisibility.hide(binding.titleAuthor)
                                return false
                            }
                        }
                    ).load(
                        ImageModel(actionHelp.getData())
                    )
                    .into(binding.imageView)
            } else {
                binding.progressBar.visibility = View.GONE
                binding.titleAuthor.visibility = View.GONE

                (Glide.with(mContext!!) as AppRequestManager).asDrawable()
                    .load(ImageModel(actionHelp.getData().replace(" ", "%20")))
                    .placeholder(R.drawable.default_gray_image_behaviour)
                    .error(R.drawable.default_gray_image_behaviour)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imageView)
            }


            binding.title.text = actionHelp.getCategoryName()
            binding.includedGroupA.tvResume.text = "0"
            binding.includedGroupA.shareText.text = actionHelp.getShare().toString()
            // This row formats its counts with formatCount. tvResume first gets "0" and is then
            // overwritten with the like count.
            binding.includedGroupA.tvResume.text = formatCount(actionHelp.getLike())
            val shp = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor
            editor = shp.edit()
            val regId = shp.getInt("regIDVdo", 0)
            // Logged-out users always see the unliked icon; for logged-in users the icon follows
            // isLike.
            if (regId == 0) {
                binding.includedGroupA.ivPause.setImageResource(R.drawable.vc_unlike)
            } else {
                if (!actionHelp.isLike()) {
                    binding.includedGroupA.ivPause.setImageResource(R.drawable.vc_unlike)
                } else {
                    binding.includedGroupA.ivPause.setImageResource(R.drawable.vc_like)
                }
            }

            binding.includedGroupA.videoContainerlinear.setOnClickListener {
                doLike(
                    actionHelp,
                    position,
                    binding.includedGroupA.ivPause,
                    binding.includedGroupA.tvResume
                )
            }
            binding.includedGroupA.tvPauseCancel.text = formatCount(actionHelp.getComment())



            binding.includedGroupA.mediaTitlelinear.setOnClickListener {
                doComment(actionHelp, position)
            }
            binding.relativeLayoutB.setOnClickListener {
                privew(actionHelp, position)
            }

            // The existence check, the download and both shares below use this name.
            val namefile: String = "GIF" + actionHelp.getId() + getExtension(actionHelp.getData())

            val mediaStorageDir: File
            // From API 29 files go under the app's external media folder; older versions use a
            // folder named after the app in external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs()
                }
            } else {
                mediaStorageDir =
                    File(Environment.getExternalStorageDirectory().toString() + "/" + mContext!!.getString(R.string.app_name))
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs()
                }
            }

            // The file is already saved: hide the download button and show the saved state
            if (File(mediaStorageDir, namefile).exists()) {
                binding.includedGroupA.fullscreenProgress.visibility = View.GONE
                binding.includedGroupA.ivPlay.visibility = View.GONE
                binding.includedGroupA.imgSize.visibility = View.VISIBLE
                binding.includedGroupA.mediaTotallinear.isClickable = false
            } else {
                binding.includedGroupA.fullscreenProgress.visibility = View.GONE
                binding.includedGroupA.ivPlay.visibility = View.VISIBLE
                binding.includedGroupA.imgSize.visibility = View.GONE
                binding.includedGroupA.mediaTotallinear.isClickable = true
            }

            // Download tap. This row passes AppPrefs.getAdSetting() instead of the gated key, and
            // downLoadFile runs in the close callback. The extension below is computed right away,
            // without waiting for the ad, and is only logged.
            binding.includedGroupA.mediaTotallinear.setOnClickListener {
                admobObj!!.showInterstitialAd(mContext!!,
                    object : AdCloseListener {
                        // The GIF is downloaded once the ad closes.
                        override fun setAdmobCloseEvent() {
                            downLoadFile(binding.includedGroupA.fullscreenProgress, binding.includedGroupA.ivPlay, binding.includedGroupA.imgSize, binding.includedGroupA.mediaTotallinear, namefile, actionHelp.getData())
                        }
                    }, AppPrefs(mContext!!).getAdSetting())

                // Example: data ending in "/clip.gif" gives ".gif", and data with no extension, or
                // empty data, gives ".mp4".
                val extension: String =
                    if (actionHelp.getData().isNullOrEmpty()) {
                        ".mp4"
                    } else {
                        val uri: Uri = actionHelp.getData().toUri()
                        val file = File(uri.path)
                        val extn = "."+file.extension
                        if (file.extension.isEmpty()) ".mp4" else extn
                    }

                Log.e("Extension", extension)
            }

            type = "image/*"
            typeName = "gif"

            binding.includedGroupA.stopLayout.setOnClickListener {
                type = "image/*"
                admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                    // The GIF is shared (WhatsApp first) once the ad closes.
                    override fun setAdmobCloseEvent() {
                        sharemsg(namefile, binding.includedGroupA.fullscreenProgress, binding.includedGroupA.ivPlay, binding.includedGroupA.imgSize, binding.includedGroupA.mediaTotallinear, namefile, actionHelp.data, actionHelp.caption)
                    }
                }, AppPrefs(mContext!!).getAdSetting())

            }
            binding.includedGroupA.mediaContainerlinear.setOnClickListener {
                type = "image/*"
                admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
                    // The GIF is shared (any app) once the ad closes.
                    override fun setAdmobCloseEvent() {
                        sharemsgALL(namefile, binding.includedGroupA.fullscreenProgress, binding.includedGroupA.ivPlay, binding.includedGroupA.imgSize, binding.includedGroupA.mediaTotallinear, namefile, actionHelp.data, actionHelp.caption)
                    }
                }, AppPrefs(mContext!!).getAdSetting())
            }
            // Tapping the header area goes through categoryRedirect.
            binding.relativeLayoutA.setOnClickListener {
                categoryRedirect(actionHelp)
            }


            binding.includedGroupB.infoLayout.setOnClickListener {
                userRedirectUser(actionHelp)
            }

            binding.includedGroupB.imageRight.setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_delete_forever))

            binding.includedGroupB.imageRight.setOnClickListener {
                showAlert_DialogDelete(
                    mContext,
                    mContext!!.getString(R.string.delete),
                    mContext!!.getString(
                        R.string.deletemesg
                    ), actionHelp, position
                )

            }
            // The left icon is hidden, as in the other rows.
            hide(binding.includedGroupB.imageLeft)
            binding.includedGroupB.imageLeft.setOnClickListener { userRedirectUser(actionHelp) }
        }
    }    /**
     * Notifies the listener before the share text is built, so it fires even if building or
     * starting the share intent then throws.
     */
    fun sharemsgTALL(data: String, caption: String) {
        if (kamaoListner != null) {
            kamaoListner!!.kmaijLo()
        }
        // Text order: the caption if there is one, then data, the download_app_status_daily line,
        // the stored sharingurl and the download_app_status_daily_add line, separated by blank
        // lines. Example: caption "Hi" and data "Good morning" give "Hi", "Good morning", the
        // daily line, the URL and the add line, in that order.
        val dailyText = mContext!!.getString(R.string.download_app_status_daily) + "\n"
        val dailyAddText = mContext!!.getString(R.string.download_app_status_daily_add) + "\n"
        // sharingurl is read from the same "EASYMONEY" file, with "" when the key is absent.
        val sharingUrl = mContext!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        val shareText = if (caption.length == 0) {
            data + " \n\n" + dailyText + "\n\n" + sharingUrl + "\n\n" + dailyAddText
        } else {
            caption + " \n\n" + data + " \n\n" + dailyText + "\n\n" + sharingUrl + "\n\n" + dailyAddText
        }
        // No target package is set, so the system offers the apps that accept the MIME type held
        // in the adapter's type field.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.setType(type)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sharingIntent.putExtra(
            Intent.EXTRA_TITLE,
            mContext!!.resources.getString(R.string.app_name)
        )
        mContext!!.startActivity(sharingIntent)
    }

    /**
     * Plain alert with no button titles; AlertDialogListener receives the dialog. context must be
     * non-null because it is dereferenced with !!.
     */
    fun showAlert_Dialog(context: Context?, title: String, message: String, b: Boolean?) {
        val d = CommonDialog(
            context!!, title, message, null,
            null, true
        )
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCanceledOnTouchOutside(false)
        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.listener = AlertDialogListener(d)
        d.show()
    }

    /**
     * Confirmation before a delete. The cancel string fills the slot named positive and the delete
     * string fills the slot named negative. ShowAlertDeleteListener receives the dialog, this
     * adapter, the post and its row.
     */
    fun showAlert_DialogDelete(
        context: Context?,
        title: String,
        message: String,
        actionHelp: ActionHelp,
        position: Int
    ) {
        val positiveButtonTitle = context!!.getString(R.string.cancel)
        val negativeButtonTitle = mContext!!.getString(R.string.delete)
        val d = CommonDialog(
            context, title, message, positiveButtonTitle,
            negativeButtonTitle, false
        )
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCanceledOnTouchOutside(false)
        d.listener = ShowAlertDeleteListener(d, this, actionHelp, position)
        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.show()
    }

    /* Shows an interstitial ad, then opens the uploader's posts */
    fun userRedirectUser(actionHelp: ActionHelp) {
        // If showInterstitialAd itself throws, the catch runs the same navigation at once, without
        // the ad.
        try {
            admobObj!!.showInterstitialAd(
                mContext!!,
                object : AdCloseListener {
                    override fun setAdmobCloseEvent() {
                        // Only whereFrom 0 navigates here, while categoryRedirect also accepts 2.
                        // UserPostActivity receives the uploader in the category slots: categoryId
                        // 0, the user image as categoryImage and the user name as categoryName,
                        // plus uploadedBy.
                        if (whereFrom == 0) {
                            Log.e("ssss", "sssssssss")
                            val intent = Intent(mContext, UserPostActivity::class.java)
                            intent.putExtra("categoryId", 0)
                            intent.putExtra("categoryImage", actionHelp.getUserImage())
                            intent.putExtra("categoryName", actionHelp.getUserName())
                            intent.putExtra("uploadedBy", actionHelp.getUploadedBy())
                            intent.putExtra("whereFrom", 0)
                            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            mContext!!.startActivity(intent)
                        } else {
                            Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
                        }
                    }
                }, PreferenceUtils(mContext).getGatedKey()
            )
        } catch (e: Exception) {
            if (whereFrom == 0) {
                Log.e("ssss", "sssssssss")
                val intent = Intent(mContext, UserPostActivity::class.java)
                intent.putExtra("categoryId", 0)
                intent.putExtra("categoryImage", actionHelp.getUserImage())
                intent.putExtra("categoryName", actionHelp.getUserName())
                intent.putExtra("uploadedBy", actionHelp.getUploadedBy())
                intent.putExtra("whereFrom", 0)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                mContext!!.startActivity(intent)
            } else {
                Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
            }
        }
    }

    /**
     * Tile for video-only posts (action 6): a rounded thumbnail that opens the full-screen player
     * when tapped.
     */
    inner class VideoTypeOnlyViewModel(val binding: VideoOnlyUserBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Looked up once in init. The layout must contain a ShapeableImageView with id
         * imgMainImage, or the cast throws when the holder is created.
         */
        internal var imgMainImage: ShapeableImageView
        /**
         * pos1 is the row index passed to privewVideo; pos holds the placeholder id from
         * onBindViewHolder.
         */
        internal fun bindData(actionHelp: ActionHelp, pos: Int, pos1: Int) {
            // Corner family 0 is CornerFamily.ROUNDED, so all four corners get a 10-pixel radius.
            val mRadiusShapeAppearanceModel: ShapeAppearanceModel = binding.avatar.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(0, 10f)
                .build()

            binding.avatar.setShapeAppearanceModel(mRadiusShapeAppearanceModel)
            // Without a thumbnail, only the vertical placeholder is loaded.
            if (actionHelp.getVideoThumb().isNullOrEmpty()) {
                (Glide.with(mContext!!) as AppRequestManager)
                    .load(R.drawable.placeholder_vertical)
                    .into(binding.avatar)
            } else {
                var decodedStringIMage: ByteArray? = null
                var imagImageBitmapIMage: Bitmap
                // A null blur image counts as empty and takes the fallback path.
                val blurImage = actionHelp.getBlurImage() ?: ""
                // A tiny fallback image is shown when the blur preview is missing or cannot be decoded
                if (blurImage.length == 0) {
                    decodedStringIMage =
                        Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                    imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                        decodedStringIMage, 0, decodedStringIMage.size
                    )
                } else {
                    try {
                        decodedStringIMage =
                            Base64.decode(blurImage, Base64.DEFAULT)
                        imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                            decodedStringIMage, 0, decodedStringIMage.size
                        )
                    } catch (e: Exception) {
                        decodedStringIMage =
                            Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                        imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                            decodedStringIMage, 0, decodedStringIMage.size
                        )
                    }
                }
                binding.avatar.setImageBitmap(imagImageBitmapIMage)

                // The full thumbnail loads over the blur preview, with spaces in the URL encoded
                // as %20.
                val requestManager = Glide.with(mContext!!) as AppRequestManager
                val imageModel = ImageModel(actionHelp.getVideoThumb().replace(" ".toRegex(), "%20"))
                (requestManager.asBitmap().load(imageModel) as AppRequestBuilder<Bitmap>)
                    .placeholder(BitmapDrawable(mContext!!.resources, imagImageBitmapIMage))
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?, model: Any?,
                            target: Target<Bitmap>?, dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The request is bound to avatar, so binding the holder again cancels
                            // it; the bitmap is also set here by hand on the UI thread.
                            // It is skipped once the activity is finishing so a closing screen's
                            // views are not touched.
                            if (!mContext!!.isFinishing) {
                                mContext!!.runOnUiThread { binding.avatar.setImageBitmap(resource) }
                            }
                            return false
                        }
                    }).into(binding.avatar)
            }

            val `view` = binding.avatar
            // The tap passes pos1 to privewVideo.
            `view`.setOnClickListener { v: View? ->
                privewVideo(actionHelp, pos1)
            }
        }

        init {
            imgMainImage = itemView.findViewById<View>(R.id.imgMainImage) as ShapeableImageView
        }
    }

    /**
     * Tile for image-only posts (action 7). It shows the image itself (data, not videoThumb) and
     * opens privewOnly when tapped.
     */
    inner class ImageTypeOnlyViewModel(val binding: VideoOnlyUserBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        internal fun bindData(help: ActionHelp, pos: Int, pos1: Int) {
            var decodedStringIMage: ByteArray? = null
            var imagImageBitmapIMage: Bitmap
            val mRadiusShapeAppearanceModel: ShapeAppearanceModel = binding.avatar.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(0, 10f)
                .build()
            binding.avatar.setShapeAppearanceModel(mRadiusShapeAppearanceModel)
            // Nothing is loaded while the activity is finishing, but the click handler is still
            // set.
            if (!mContext!!.isFinishing) {
                try {
                    // A null blur image makes !! throw. The outer catch then does a plain load
                    // with gray placeholder and error images.
                    val blurImage = help.getBlurImage()!!
                    // A tiny fallback image is shown when the blur preview is missing or cannot be decoded
                    if (blurImage.length == 0) {
                        decodedStringIMage =
                            Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                        imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                            decodedStringIMage, 0, decodedStringIMage.size
                        )
                    } else {
                        try {
                            decodedStringIMage =
                                Base64.decode(blurImage, Base64.DEFAULT)
                            imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                                decodedStringIMage, 0, decodedStringIMage.size
                            )
                        } catch (e: Exception) {
                            decodedStringIMage =
                                Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAUAAAADCAYAAABbNsX4AAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAABGSURBVBhXY2BkZpvMoWA0WcwxYjKHkulkVlaOyQwMrLyTmU0DJ9uV909mNvGfDOIzsPFLTebQdpjcWR07mVnFajIjh8hkALvzDxpqqqg6AAAAAElFTkSuQmCC", Base64.DEFAULT)
                            imagImageBitmapIMage = BitmapFactory.decodeByteArray(
                                decodedStringIMage, 0, decodedStringIMage.size
                            )
                        }
                    }
                    binding.avatar.setImageBitmap(imagImageBitmapIMage)
                    val requestManager = Glide.with(mContext!!) as AppRequestManager
                    // The image URL has its spaces encoded before loading, just as the thumbnail
                    // does in the video tile.
                    val imageModel = ImageModel(help.getData().replace(" ".toRegex(), "%20"))
                    (requestManager.asBitmap().load(imageModel) as AppRequestBuilder<Bitmap>)
                        .placeholder(BitmapDrawable(mContext!!.resources, imagImageBitmapIMage))
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Bitmap>?, isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?, model: Any?,
                                target: Target<Bitmap>?, dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (!mContext!!.isFinishing) {
                                    mContext!!.runOnUiThread { binding.avatar.setImageBitmap(resource) }
                                }
                                return false
                            }
                        }).into(binding.avatar)
                } catch (e: Exception) {
                    // Fallback load: thumbnail(0.75f) first shows a copy at 75% of full size, and
                    // dontAnimate skips the fade-in.
                    val requestManager = Glide.with(mContext!!) as AppRequestManager
                    val imageModel = ImageModel(help.getData().replace(" ".toRegex(), "%20"))
                    (requestManager.asBitmap().load(imageModel) as AppRequestBuilder<Bitmap>)
                        .error(R.drawable.default_gray_image_behaviour)
                        .thumbnail(0.75f)
                        .placeholder(R.drawable.default_gray_image_behaviour)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate().into(binding.avatar)
                }
            }

            binding.avatar.setOnClickListener { v: View? ->
                privewOnly(help, pos1)
            }
        }
    }

    /**
     * Toggles the like on the server. It first stores the post, row and like views in the
     * R-fields, so a login returning 99 can retry. Logged-out users are sent to VideoLogin;
     * otherwise an encrypted {generalInfoId, regId} goes to likeByUser. A true status shows the
     * liked icon and a false one the unliked icon, and both are passed to LikeDispatcher2 with
     * whereFrom, the row and the post id.
     */
    private fun doLikeResult(`object`: ActionHelp, Rposition: Int, rimgLike: ImageView, rtxtLike: TextView) {
        this.RactionHelp = `object`
        this.Rposition = Rposition
        this.RimgLike = rimgLike
        this.RtxtLike = rtxtLike
        val shared = mContext!!.getSharedPreferences("EASYMONEY",
                Context.MODE_PRIVATE)
        val editor = shared.edit()
        val regId = shared.getInt("regIDVdo", 0)
        if (regId == 0) {
            // Request code used when the login screen returns
            ValueHolder.setValue(99)
            mContext!!.startActivityForResult(Intent(mContext, VideoLogin::class.java), 99)
        } else {
            // When offline, no request is made; only the generic alert is shown.
            if (cd.isConnectingToInternet()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("generalInfoId", `object`.id)
                    val shared = mContext!!.getSharedPreferences("EASYMONEY",
                            Context.MODE_PRIVATE)
                    val editor = shared.edit()
                    jsonObject.put("regId", shared.getInt("regIDVdo", 0))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                var jsonStr: RequestBody? = null
                try {
                    jsonStr = Crypto.encrypt(jsonObject.toString(), mContext)
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Overwrites call, as delete does.
                call = mAPIService!!.likeByUser(jsonStr)
                call.enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        showAlert_Dialog(
                                mContext,
                                mContext!!.getString(R.string.something_wrong),
                                mContext!!.getString(R.string.check_internet_try_later),
                                false)
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        // The callback proceeds only while mContext is non-null.
                        if (mContext !== null) {
                            if (response.code() == 200) {
                                val resultValue = response.body()!!
                                var jObj: JSONObject? = null
                                try {
                                    // On a decrypt or parse failure jObj stays null and the update
                                    // below is skipped.
                                    val decrypted = Crypto.decrypt(resultValue, mContext)
                                    jObj = JSONObject(decrypted)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                if (jObj == null) return

                                try {
                                    if (jObj!!.getBoolean("status")) {

                                        val view = rtxtLike
                                        // The LikeDispatcher2 instance is constructed and not
                                        // stored. Its constructor receives the context, whereFrom,
                                        // the row, the new state and the post id.
                                        LikeDispatcher2(mContext!!, whereFrom, Rposition, true, `object`.id)

                                        rimgLike.setImageResource(R.drawable.vc_like)
                                        // The number shown is the post's like value as currently
                                        // stored in it; this method does not change that value
                                        // before formatting.
                                        var count = `object`.like

                                        var value = count
                                        // Compact form of the count, e.g. 12k or 3M
                                        var round: String
                                        try {
                                            // Counts under 1000 are shown as they are. Otherwise
                                            // exp is the whole part of the base-1000 logarithm,
                                            // and %.0f rounds half up. For example, 1,500 gives
                                            // exp 1 and 1.5, shown as "2k"; 2,500,000 gives exp 2
                                            // and 2.5, shown as "3M". Any formatting error falls
                                            // back to the plain number.
                                            if (value < 1000) round = java.lang.Long.toString(value.toLong()) else {
                                                val exp = (Math.log(value.toDouble()) / Math.log(1000.0)).toInt()
                                                round = String.format("%.0f%c", value / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
                                            }
                                        } catch (e: Exception) {
                                            round = java.lang.Long.toString(value.toLong())
                                        }
                                        view.setText(round)

                                    } else {

                                        val view = rtxtLike
                                        // The unliked path uses the same formatting as the liked
                                        // path above, reports false and shows the unliked icon.
                                        LikeDispatcher2(mContext!!, whereFrom, Rposition, false, `object`.id)
                                        rimgLike.setImageResource(R.drawable.vc_unlike)
                                        var count = `object`.like
                                        var value = count
                                        var round: String
                                        try {
                                            if (value < 1000) round = java.lang.Long.toString(value.toLong()) else {
                                                val exp = (Math.log(value.toDouble()) / Math.log(1000.0)).toInt()
                                                round = String.format("%.0f%c", value / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
                                            }
                                        } catch (e: Exception) {
                                            round = java.lang.Long.toString(value.toLong())
                                        }
                                        view.setText(round)
                                    }


                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }


                            } else if (response.code() == 404) {
                                showAlert_Dialog(
                                        mContext,
                                        mContext!!.getString(R.string.something_wrong),
                                        mContext!!.getString(R.string.check_internet_try_later),
                                        false)
                            } else {
                                try {
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    showAlert_Dialog(
                                            mContext,
                                            mContext!!.getString(R.string.something_wrong),
                                            mContext!!.getString(R.string.check_internet_try_later),
                                            false)

                                } catch (e1: JSONException) {
                                    e1.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                })


            } else {
                showAlert_Dialog(
                        mContext,
                        mContext!!.getString(R.string.something_wrong),
                        mContext!!.getString(R.string.check_internet_try_later),
                        false)
            }

        }
    }


    // The progress holder is shared with the caller that started the download
    private fun downLoadFileProgress(
        imgViewDownload: ImageView,
        video_prog: CircleProgressBar,
        img_done: ImageView,
        adapter: FromMyUploadRedirectAdapter,
        prog: Ref.ObjectRef<Float?>,
        bytesRead: Long, consumerId: Long
    ) {
            // Same steps as downloadProgressChanged, with the percent kept in prog; for example,
            // 512 of 2,048 bytes gives 51,200 / 2,048 = 25. mContext is read directly rather than
            // through the adapter argument.
            imgViewDownload.visibility = View.GONE
            video_prog.visibility = (View.VISIBLE)
            img_done.visibility = (View.GONE)
            mContext!!.runOnUiThread {
                var percentage = (((bytesRead * 100 / consumerId).toFloat()))
                prog.element = percentage
                video_prog.setText(Math.round(percentage).toString())
                video_prog.setProgress(prog.element!!.toFloat())
                DpNotification(mContext!!, prog.element!!.toFloat()).setNotification()
            }


    }

    /**
     * Same body as downLoadFileProgress: icons first on the calling thread, then the percent,
     * circle and notification on the UI thread.
     */
    private fun downLoadFileAndShareProgress(
        imgViewDownload: ImageView,
        video_prog: CircleProgressBar,
        img_done: ImageView,
        adapter: FromMyUploadRedirectAdapter,
        prog: Ref.ObjectRef<Float?>,
        bytesRead: Long, consumerId: Long
    ) {
            imgViewDownload.visibility = (View.GONE)
            video_prog.visibility = (View.VISIBLE)
            img_done.visibility = (View.GONE)
            mContext!!.runOnUiThread {
                var percentage = (((bytesRead * 100 / consumerId).toFloat()))

                prog.element = percentage
                video_prog.setText(Math.round(percentage).toString())
                video_prog.setProgress(prog.element!!.toFloat())
                DpNotification(mContext!!, prog.element!!.toFloat()).setNotification()
            }



    }

    /**
     * Shares datafile with any app, or saves it first. The bitmap of added_video_layout is
     * captured before the file check, so it is ready if the save path runs. Despite the names,
     * rourl carries the file name, gifJsonObject the post's data URL and type the caption, as
     * sharemsgALLBitmap passes them. The intent's MIME type comes from adapter.type.
     */
    private fun shareAllBitmap(
        ll_bw: RelativeLayout,
        adapter: FromMyUploadRedirectAdapter,
        added_video_layout: RelativeLayout,
        datafile: File,
        prog: Ref.ObjectRef<String?>,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        llDownload: LinearLayout,
        rourl: String,
        gifJsonObject: String,
        type: String,
        rtlPlay: RelativeLayout
    ) {

        // The drawing cache on ll_bw is switched on only around the capture.
        ll_bw.isDrawingCacheEnabled = true
        var bitmap = adapter.getBitmap(added_video_layout)
        ll_bw.isDrawingCacheEnabled = false
        if (datafile.exists()) {
            if (adapter.kamaoListner != null) {
                adapter.kamaoListner!!.kmaijLo()
            }


            // The authority packageName + ".provider" must match a FileProvider declared for this
            // app, and datafile must lie under one of its configured paths; otherwise
            // getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(mContext!!, mContext!!.packageName + ".provider", datafile)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = adapter.type
            // EXTRA_TEXT is the share body that sharemsgALLBitmap wrapped in prog.
            intent.putExtra(Intent.EXTRA_TEXT, prog.element)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            mContext!!.startActivity(intent)
        } else {
            // When the file is missing, the captured bitmap is saved and then shared with type 2
            // (any app).
            adapter.downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                llDownload,
                rourl,
                gifJsonObject,
                type, 2, bitmap, rtlPlay, ll_bw, added_video_layout
            )
        }
    }


    /**
     * Both hide helpers hide the given view in the same way.
     */
    private fun hideDetailLayoutFirst(ll_detail: RelativeLayout) {
        ViewVisibility.hide(ll_detail)
    }


    private fun hideDetailLayoutSecond(ll_detail: RelativeLayout) {
        ViewVisibility.hide(ll_detail)
    }

    /**
     * Same as shareAllBitmap, except that the intent targets com.whatsapp and a missing file is
     * saved with type 1. sharemsgBitmap calls it only when that package has a launch intent.
     */
    private fun shareBitmap(
        ll_bw: RelativeLayout,
        adapter: FromMyUploadRedirectAdapter,
        added_video_layout: RelativeLayout,
        datafile: File,
        prog: Ref.ObjectRef<String?>,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        llDownload: LinearLayout,
        rourl: String,
        gifJsonObject: String,
        type: String,
        rtlPlay: RelativeLayout
    ) {

        ll_bw.isDrawingCacheEnabled = true
        var bitmap = adapter.getBitmap(added_video_layout)
        ll_bw.isDrawingCacheEnabled = false
        if (datafile.exists()) {
            if (adapter.kamaoListner != null) {
                adapter.kamaoListner!!.kmaijLo()
            }

            val uri = FileProvider.getUriForFile(mContext!!, mContext!!.packageName + ".provider", datafile)
            val intent = Intent(Intent.ACTION_SEND)
            // With the package set, startActivity throws ActivityNotFoundException when the app is
            // absent, which the launch-intent check in sharemsgBitmap rules out beforehand.
            intent.setPackage("com.whatsapp")
            intent.type = adapter.type

            intent.putExtra(Intent.EXTRA_TEXT, prog.element)
            intent.putExtra(Intent.EXTRA_TITLE, mContext!!.getResources().getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            mContext!!.startActivity(intent)

        } else {
            // When the file is missing, the captured bitmap is saved and then shared with type 1
            // (com.whatsapp).
            adapter.downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                llDownload,
                rourl,
                gifJsonObject,
                type, 1, bitmap, rtlPlay, ll_bw, added_video_layout
            )
        }
    }



    /**
     * Shares a downloaded file: to com.whatsapp when that package has a launch intent, and to any
     * app otherwise. Without the storage permission it only requests it and returns. The file is
     * looked up in the app folder under FileName. If it is missing, downLoadFileAndShare downloads
     * data1 under fileName with type 1.
     */
    fun sharemsg(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String){
        val launchIntent: Intent? = mContext!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val sharingPrefix = mContext!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext!!.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext!!.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        // Example: caption "Hi" gives "Hi \n\n" + daily line + " \n\n" + URL + "\n\n" + add line,
        // and an empty caption starts with the daily line. The post's data URL is not part of this
        // text.
        var shareBody=""
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }


        // If app is available, share to whatsapp, else to others
        val isGranted = ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The request uses code 1, the same code as the download methods.
        if (isGranted != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1

            )
            return
        }

        // Both branches build the same folder and file; they differ only in setPackage.
        if (launchIntent != null) {
                val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                        .apply { if (!exists()) { mkdirs() } }
                } else {
                    File(
                        Environment.getExternalStorageDirectory().toString() + "/"
                                + mContext!!.resources.getString(R.string.app_name)
                    ).apply { if (!exists()) { mkdirs() } }
                }
                val file = File(downloadFolder, FileName)
                if (file.exists()) {
                    kamaoListner?.kmaijLo()
                    val uri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND).setPackage("com.whatsapp")
                    shareIntent.type = type
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    shareIntent.putExtra(Intent.EXTRA_TITLE,  mContext!!.resources.getString(R.string.app_name))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    mContext!!.startActivity(shareIntent)
                } else {
                    // A missing file is downloaded and then shared with type 1.
                    this.downLoadFileAndShare(video_prog,imgViewDownload!!,
                        img_done,  linearDownload, fileName  , data1,caption,1)
                }
        } else {
            val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                    .apply { if (!exists()) { mkdirs() } }
            } else {
                File(
                    Environment.getExternalStorageDirectory().toString() + "/"
                            + mContext!!.resources.getString(R.string.app_name)
                ).apply { if (!exists()) { mkdirs() } }
            }
            val file = File(downloadFolder, FileName)
                if (file.exists()) {
                    kamaoListner?.kmaijLo()
                val uri = FileProvider.getUriForFile(
                    mContext!!,
                    mContext!!.packageName + ".provider",
                    file
                )
                    val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = type
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                shareIntent.putExtra(Intent.EXTRA_TITLE,  mContext!!.resources.getString(R.string.app_name))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
               mContext!!.startActivity(shareIntent)

                } else {
                    this.downLoadFileAndShare(video_prog,imgViewDownload!!,
                        img_done,  linearDownload, fileName  , data1,caption,1 )
                }
        }



    }
    /**
     * Same as sharemsg without the package check: it always shares to any app, and a missing file
     * is downloaded with type 2.
     */
    fun sharemsgALL(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String){
        val sharingPrefix = mContext!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext!!.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext!!.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        var shareBody=""
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }


        val isGranted = ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isGranted != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            return
        }


                val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                        .apply { if (!exists()) { mkdirs() } }
                } else {
                    File(
                        Environment.getExternalStorageDirectory().toString() + "/"
                                + mContext!!.resources.getString(R.string.app_name)
                    ).apply { if (!exists()) { mkdirs() } }
                }
                val file = File(downloadFolder, FileName)
                if (file.exists()) {
                    kamaoListner?.kmaijLo()
                    val uri = FileProvider.getUriForFile(
                        mContext!!,
                        mContext!!.packageName + ".provider",
                        file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = type
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    shareIntent.putExtra(Intent.EXTRA_TITLE,  mContext!!.resources.getString(R.string.app_name))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    mContext!!.startActivity(shareIntent)
                } else {
                    this.downLoadFileAndShare(video_prog,imgViewDownload!!,
                        img_done,  linearDownload, fileName  , data1,caption,2)
                }

    }




    /**
     * Shares a captured image with any app. After the permission check it shows ll_detail; 200 ms
     * later shareAllBitmap captures relativeImage and then shares or saves it, with the body
     * wrapped in a Ref. The finally posts a hide of ll_detail 300 ms after this call, so the panel
     * is visible for the capture at 200 ms and hidden 100 ms after it.
     */
    fun sharemsgALLBitmap(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout){
        var shareBody: String
        val sharingPrefix = mContext!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext!!.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext!!.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }

        // Without permission, only the request is made; the finally below still posts the hide.
        try {
            val isGranted = ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (isGranted != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )

            } else {

                        val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                                .apply { if (!exists()) { mkdirs() } }
                        } else {
                            File(
                                Environment.getExternalStorageDirectory().toString() + "/"
                                        + mContext!!.resources.getString(R.string.app_name)
                            ).apply { if (!exists()) { mkdirs() } }
                        }
                        val file: File= File(downloadFolder, FileName)

                        // The panel must be visible before the delayed capture runs, because
                        // shareAllBitmap draws the view at that moment.
                        ViewVisibility.makeVisible(ll_detail)
                    Handler().postDelayed({
                        shareAllBitmap(ll_detail!!, this, relativeImage!!, file, Ref.ObjectRef<String?>().apply { element = shareBody }, video_prog!!, imgViewDownload!!, img_done!!, linearDownload!!, fileName, data1, caption, rtl_play!!) },200)

            }
        } catch (exception: Exception) {
            // On an exception, a second hide is posted next to the one from finally; hiding twice
            // has no further effect.
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        } finally {
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        }



    }


    /**
     * Like sharemsgALLBitmap, except that shareBitmap (com.whatsapp) is used when that package has
     * a launch intent, and shareAllBitmap otherwise. The early return without permission still
     * runs the finally, so the hide is posted.
     */
    fun sharemsgBitmap(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout){

        val launchIntent: Intent? = mContext!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        var shareBody: String
        val sharingPrefix = mContext!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext!!.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext!!.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        if (caption.isEmpty()) {
            shareBody =  sharingPrefix + " \n\n" + sharingUrl + "\n\n" + sharingSuffix
        } else {
            val rawContent = caption + " \n\n" + sharingPrefix + " \n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        }

        try {

            // If app is available, share to whatsapp, else to others
            val isGranted = ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (isGranted != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                return
            }

            // Both branches show the panel and wait 200 ms before capturing; only the share method
            // differs.
            if (launchIntent != null) {

                        val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                                .apply { if (!exists()) { mkdirs() } }
                        } else {
                            File(
                                Environment.getExternalStorageDirectory().toString() + "/"
                                        + mContext!!.resources.getString(R.string.app_name)
                            ).apply { if (!exists()) { mkdirs() } }
                        }
                        val file: File= File(downloadFolder, FileName)
                        ViewVisibility.makeVisible(ll_detail)
                    Handler().postDelayed({
                        shareBitmap(ll_detail!!, this, relativeImage!!, file, Ref.ObjectRef<String?>().apply { element = shareBody }, video_prog!!, imgViewDownload!!, img_done!!, linearDownload!!, fileName, data1, caption, rtl_play!!) },200)

            } else {
                        val downloadFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(mContext!!.getExternalMediaDir(), mContext!!.getAppName())
                                .apply { if (!exists()) { mkdirs() } }
                        } else {
                            File(
                                Environment.getExternalStorageDirectory().toString() + "/"
                                        + mContext!!.resources.getString(R.string.app_name)
                            ).apply { if (!exists()) { mkdirs() } }
                        }
                        val file: File= File(downloadFolder, FileName)
                        ViewVisibility.makeVisible(ll_detail!!)
                        Handler().postDelayed({
                            shareAllBitmap(ll_detail!!, this, relativeImage!!, file, Ref.ObjectRef<String?>().apply { element = shareBody }, video_prog!!, imgViewDownload!!, img_done!!, linearDownload!!, fileName, data1, caption, rtl_play!!) },200)

            }
        } catch (exception: Exception) {
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        } finally {
            Handler().postDelayed(Runnable {  ViewVisibility.makeGone(ll_detail) },300)
        }


    }


    /**
     * Text-only share: kmaijLo is called first, then the same text as sharemsgTALL is sent, to
     * com.whatsapp when it has a launch intent and to any app otherwise.
     */
    fun sharemsgT(data:String,caption: String){
        kamaoListner?.kmaijLo()

        val launchIntent: Intent? = mContext!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        val sharingPrefix = mContext!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val sharingSuffix = mContext!!.resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingUrl = mContext!!.getSharedPreferences("EASYMONEY" , Context.MODE_PRIVATE).getString("sharingurl", "")
        var shareBody=""
        // Example: an empty caption with data "Good morning" gives "Good morning \n\n", the daily
        // line, the sharing URL and the add line, separated by blank lines. A caption, when
        // present, is placed before the data.
        if (caption.isEmpty()) {
            val rawContent = data + " \n\n" + sharingPrefix + "\n\n" + sharingUrl
            shareBody = rawContent + "\n\n" + sharingSuffix
        } else {
            shareBody = buildString {
                append(caption)
                append(" \n\n")
                append(data)
                append(" \n\n")
                append(sharingPrefix)
                append("\n\n")
                append(sharingUrl)
                append("\n\n")
                append(sharingSuffix)
            }
        }
        if (launchIntent != null) {
            val shareIntent = Intent(Intent.ACTION_SEND).setPackage("com.whatsapp")
            shareIntent.type = type
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(shareIntent)
        } else {
            // Without a launch intent for com.whatsapp, the same text goes to whatever app the
            // system offers for this type.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = type
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.putExtra(Intent.EXTRA_TITLE, mContext!!.resources.getString(R.string.app_name))
            mContext!!.startActivity(shareIntent)
        }

    }
}
