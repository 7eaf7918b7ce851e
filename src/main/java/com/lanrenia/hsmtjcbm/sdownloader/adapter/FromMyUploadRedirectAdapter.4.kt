/*
 * Recycler adapter for a list of uploaded posts whose elements are cast to ActionHelp wherever
 * they are read. onCreateViewHolder picks one of seven holder kinds from the view type constants
 * in the companion object. The preview methods first show an interstitial through admobObj, and
 * only when that ad closes do they start MyUploadPreviewActivity or FullVideoActivity, passing the
 * item's fields and whereFrom as extras. saveBitmap writes a bitmap to storage once write
 * permission is held and switches the given download, progress and done views. mContext and
 * admobObj are read with !!, so the owner must assign both before any holder is created or any
 * preview is requested.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar

import app.databinding.RowLoadListBinding
import app.databinding.ActivityDetailGifBinding
import app.databinding.ActivityDetailImageBinding
import app.databinding.DetailTextBinding
import app.databinding.VideoDetailBinding
import app.databinding.VideoOnlyUserBinding
import ads.nativeview.ImageStorage
import ads.nativeview.AppPrefs
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import java.util.ArrayList

import retrofit2.Call

class FromMyUploadRedirectAdapter(private val arrayList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for inflation, permission checks, the AppPrefs lookup and starting activities; it is
     * never taken from the parent view, so it must be set before the list is shown.
     */
    var mContext: Activity? = null
    internal lateinit var sharedpreferences: SharedPreferences
    lateinit var type: String
    lateinit var typeName: String
    internal var isLoading: Boolean = false
    internal var isMoreDataAvailable = true
    internal var loadMoreListener: OnLoadMoreListener? = null


    /**
     * Notified by saveBitmap just before a file that does not exist yet is written; null means
     * nobody is told.
     */
    private var kamaoListner: KamaoListaner? = null


    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    internal fun setKamaoListner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal lateinit var call: Call<String>
    lateinit var RactionHelp: ActionHelp
    /**
     * Lateinit, so it must be assigned before the adapter is detached, because
     * onDetachedFromRecyclerView reads it.
     */
    lateinit var compositeDisposable: n.b.y.a
    var Rposition: Int = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView

    internal var mposition = 0
    /**
     * Forwarded unchanged as the "whereFrom" extra by every preview method, so the opened screen
     * can tell which list launched it.
     */
    var whereFrom = 0


    /**
     * Inflates with mContext rather than parent.context. Any type not in the companion object
     * falls through to the loading row, including 1, which no constant uses. TYPE_IMAGE_ONLY
     * reuses the VideoOnlyUserBinding layout of TYPE_VIDEO_ONLY but wraps it in a different holder
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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
            val vh: VideoOnlyUserBinding
            vh = VideoOnlyUserBinding.inflate(mInflater, parent, false)
            return ImageTypeOnlyViewModel(vh)
        } else {
            val vh: RowLoadListBinding
            vh = RowLoadListBinding.inflate(mInflater, parent, false)
            return loadTypeViewHolder(vh)
        }
    }


    inner class loadTypeViewHolder internal constructor(val binding: RowLoadListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Neither the item nor the positions are read; binding only touches the shimmer container.
         */
        internal fun bindData(actionHelp: ActionHelp, position: Int, lastpos: Int) {
            binding.shimmerContainer.b()
        }

    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The !! adds nothing to a lateinit property, but reading compositeDisposable before
        // assignment throws here.
        compositeDisposable!!.d()
    }


    /**
     * Navigation happens inside the ad-close callback, so nothing opens until the interstitial has
     * closed. The preview screen receives the item's own action as "actionType", together with the
     * adapter position for reporting back.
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
     * Same extras as privew, except that "actionType" is always sent as 2, whatever the item's own
     * action is.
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
     * Builds the playlist lazily inside the ad-close callback, so it reflects arrayList at the
     * moment the ad closes, not the moment of the click.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {

        admobObj!!.showInterstitialAd(
            mContext!!,
            object : AdCloseListener {
                override fun setAdmobCloseEvent() {
                    // Stays 0 when the clicked id is not among the collected items. With duplicate
                    // ids, the last match wins.
                    var posVideo = 0
                    var p = 0


                    val lists = ArrayList<ActionHelp>()
                    lists.clear()

                    // collect the video items; posVideo is the clicked item's 1-based place among them
                    try {

                        // Example: if the items' actions are [1, 3, 6, 3] and the click was on the
                        // fourth item, lists ends with three items and posVideo is 3.
                        if (arrayList.size > 0) {
                            for (value in arrayList) {
                                // Every element is cast without a check, so a non-ActionHelp entry
                                // throws ClassCastException and ends the loop early.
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
                        // On any throwable, FullVideoActivity is still started with the items
                        // gathered so far and the current posVideo, and then the throwable is
                        // rethrown out of the ad callback.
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

                    Log.e("position--->", posVideo.toString())

                    val intent = Intent(mContext, FullVideoActivity::class.java)
                    // The ArrayList travels as a Serializable extra, so the receiving activity
                    // gets a copy rather than the adapter's list.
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
     * Without WRITE_EXTERNAL_STORAGE, it only requests the permission with request code 1 and
     * returns; nothing is saved, and the user must trigger the save again after granting it. The
     * views passed in are expected to belong to the row being saved.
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

            // An existing file with the same name is treated as already downloaded: the row shows
            // the done state and stops accepting taps, and nothing is written.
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


                // The listener is told before the progress view appears and before the write
                // starts.
                if (kamaoListner != null) {
                    kamaoListner!!.kmaijLo()
                }

                img_dw.setVisibility(View.GONE)
                video_prog.setVisibility(View.VISIBLE)
                img_done.setVisibility(View.GONE)

                // The write runs synchronously on the calling thread, so the progress state set
                // just above may never be drawn before the finally block replaces it.
                try {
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

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * Only stores the flag; it neither notifies the adapter nor calls loadMoreListener.
     */
    fun setMoreDataAvailable(moreDataAvailable: Boolean) {
        isMoreDataAvailable = moreDataAvailable
    }

    /**
     * The count moves by exactly one on every call, whatever isLike was before. Example: like 10,
     * then setLike(pos, true) gives 11, and setLike(pos, false) brings it back to 10. Calling
     * twice with true would give 12, so callers should call only on a real change.
     * notifyItemChanged rebinds just that row.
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
    }

    internal lateinit var cd: ConnectionDetector
    var iw = 0
    /**
     * Nullable, but every preview method dereferences it with !!, so it must be assigned before
     * any preview is requested.
     */
    var admobObj: AdsGlobalClass? = null

    /**
     * Supplied through setLoadMoreListener and kept in loadMoreListener, together with the
     * isLoading and isMoreDataAvailable flags.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }


    /**
     * Its single method is called by saveBitmap only when a new file is about to be written, not
     * when the file already exists or when permission is missing.
     */
    interface KamaoListaner {

        fun kmaijLo()
    }


    companion object {
        /**
         * These values are view types compared in onCreateViewHolder; they are separate from the
         * ActionHelp action codes 3 and 6 that privewVideo filters on.
         */
        val TEXT_TYPE = 0
        val IMAGE_TYPE = 2
        val VIDEO_TYPE = 3
        val GIF_TYPE = 4

        val TYPE_VIDEO_ONLY = 5
        val TYPE_IMAGE_ONLY = 6
    }
}
