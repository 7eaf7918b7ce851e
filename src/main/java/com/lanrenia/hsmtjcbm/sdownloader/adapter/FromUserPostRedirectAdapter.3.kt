package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.AdCloseListener
import app.ads2.AdsGlobalClass
import app.databinding.ActivityDetailGifBinding
import app.databinding.ActivityDetailImageBinding
import app.databinding.DetailTextBinding
import app.databinding.RowLoadListBinding
import app.databinding.VideoDetailBinding
import app.databinding.VideoOnlyUserBinding
import ads.nativeview.AppPrefs
import ads.nativeview.ImageStorage
import app.extensions.ViewVisibility
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity
import com.lanrenia.hsmtjcbm.sdownloader.MyUploadPreviewActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import java.util.Random
import retrofit2.Call

class FromUserPostRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    internal var loadMoreListener: OnLoadMoreListener? = null
    private val arrayList: List<Any>
    var iw = 0
    var type: String
    var typeName: String
    internal var sharedpreferences: SharedPreferences
    var admobObj: AdsGlobalClass? = null
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal var isMoreDataAvailable = false
    private var mContext: Activity? = null
    internal var isLoading = false
    var compositeDisposable: n.b.y.a
    internal var cd: ConnectionDetector
    internal lateinit var call: Call<String>
    internal var mposition = 0
    private var whereFrom = 0

    fun setWhereFrom(whereFrom: Int) {
        this.whereFrom = whereFrom
    }

    internal var hataoListner: HataoListaner? = null
    fun setHataoListner(hataoListner: HataoListaner?) {
        this.hataoListner = hataoListner
    }

    lateinit var RactionHelp: ActionHelp
    var Rposition = 0

    lateinit var RimgLike: ImageView

    lateinit var RtxtLike: TextView

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface HataoListaner {
        fun hataoF(position: Int)
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    internal var kamaoListner: KamaoListaner? = null
    fun setKamaoListaner(kamaoListner: KamaoListaner?) {
        this.kamaoListner = kamaoListner
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun setMoreDataAvailable(isMoreDataAvailable: Boolean) {
        this.isMoreDataAvailable = isMoreDataAvailable
    }

    inner class loadTypeViewHolder(val binding: RowLoadListBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(actionHelp: ActionHelp, identifier: Int, position: Int) {
            binding.loadingView.b()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is typed as Any, but every position, including the loading row, is cast to
        // ActionHelp.
        val help = arrayList[position] as ActionHelp
        // random placeholder drawable img_0 .. img_4
        val imageName = "img_" + Random().nextInt(5)
        // getIdentifier returns 0 when no drawable has that name. The id is passed on to bindData
        // unchanged.
        val identifier = mContext!!.resources.getIdentifier(imageName, "drawable", mContext!!.packageName)
        // Holds the most recently bound position, which is not necessarily the row on screen.
        this.mposition = position
        // the last item is being bound: ask for the next page
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true
                loadMoreListener!!.onLoadMore()
            }
        }
        if (getItemViewType(position) == TEXT_TYPE) {
            (holder as TextTypeViewModel).bindData(help, identifier, position)
            // Each content row stores its adapter position as its tag. The loading row gets no
            // tag.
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
        if (viewType == TYPE_IMAGE_ONLY) {
            val binding = VideoOnlyUserBinding.inflate(
                inflater,
                parent,
                false
            )
            return ImageTypeOnlyViewModel(binding)
        }
        // Any view type not matched above gets the loading row.
        val binding = RowLoadListBinding.inflate(inflater, parent, false)
        return loadTypeViewHolder(binding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        compositeDisposable.d()
    }

    fun privew(actionHelp: ActionHelp, position: Int) {
        // The preview opens only from the ad close callback, so admobObj and mContext must be set
        // before this is called.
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
                intent.putExtra("whereFrom", getWhereFrom())
                mContext!!.startActivity(intent)
            }
        }, AppPrefs(mContext).gatedKey)
    }

    fun privewOnly(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                val intent = Intent(mContext, MyUploadPreviewActivity::class.java)
                intent.putExtra("id", actionHelp.id)
                intent.putExtra("groupId", actionHelp.groupId)
                intent.putExtra("categoryId", actionHelp.categoryId)
                // actionType is always 2 here, whatever actionHelp.action holds.
                intent.putExtra("actionType", 2)
                intent.putExtra("languageId", actionHelp.languageId)
                intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                intent.putExtra("categoryName", actionHelp.categoryName)
                intent.putExtra("userName", actionHelp.userName)
                // This key is "UserStatus", capitalised unlike the other keys.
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
                intent.putExtra("whereFrom", getWhereFrom())
                mContext!!.startActivity(intent)
            }
        }, AppPrefs(mContext).gatedKey)
    }

    /**
     * Shows an interstitial, then on close opens FullVideoActivity with every post whose action is
     * 3 or 6, in list order, plus the tapped post's 1-based place in that list.
     */
    fun privewVideo(actionHelp: ActionHelp, position: Int) {
        admobObj!!.showInterstitialAd(mContext!!, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                // Stays 0 when the tapped post is not among the collected posts or the list is
                // empty. If several posts share the tapped id, the last match wins.
                var posititon = 0
                val postList1 = ArrayList<ActionHelp>()
                postList1.clear()
                try {
                    val arrSize = arrayList.size
                    if (arrSize > 0) {
                        var i = 0
                        // counts collected video posts; posititon is the 1-based index of the tapped one
                        var videoCount = 0
                        do {
                            // Every item is cast to ActionHelp. A non-ActionHelp item throws here,
                            // after which the finally block still starts the activity with the
                            // posts collected so far, and then the exception propagates.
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
                    intent.putExtra("list", postList1)
                    intent.putExtra("id", actionHelp.id)
                    intent.putExtra("uploadedBy", actionHelp.uploadedBy)
                    intent.putExtra("categoryId", actionHelp.categoryId)
                    intent.putExtra("posVideo", posititon)
                    intent.putExtra("whereFrom", getWhereFrom())
                    mContext!!.startActivity(intent)
                }
            }
        }, AppPrefs(mContext).gatedKey)
    }

    fun saveBitmap(
        video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView,
        rl_down: LinearLayout, FileName: String, videoThumb: String,
        relativeImage: RelativeLayout, bitmap: Bitmap
    ) {
        // Without permission this only asks for it and returns without saving. The answer comes
        // back to the activity's onRequestPermissionsResult with request code 1, so the user has
        // to tap again to save.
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
            // A file with this name already exists, so nothing is saved and the row goes straight
            // to the done state with the button disabled.
            if (ImageStorage.fileExists(FileName, mContext!!)) {
                ViewVisibility.gone(video_prog)
                ViewVisibility.visible(img_done)
                ViewVisibility.gone(img_dw)
                rl_down.isClickable = false
            } else {
                // The listener is told only when a new save starts, not when the file already
                // exists.
                if (kamaoListner != null) kamaoListner!!.kmaijLo()
                ViewVisibility.gone(img_dw)
                ViewVisibility.visible(video_prog)
                ViewVisibility.gone(img_done)
                try {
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
     * Changes the count by one in the given direction without checking the previous isLike. Two
     * calls with the same cond change it twice, and the count can drop below 0. pos must be an
     * index into arrayList whose item is an ActionHelp.
     */
    fun setLike(pos: Int, cond: Boolean) {
        val help = arrayList[pos] as ActionHelp
        help.isLike = cond
        if (cond) {
            help.like = help.like + 1
        } else {
            help.like = help.like - 1
        }
        // Rebinds only this row, so the new like state and count show without reloading the list.
        notifyItemChanged(pos)
    }

}
