package com.lanrenia.hsmtjcbm.sdownloader.adapter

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
import com.lanrenia.hsmtjcbm.sdownloader.FullVideoActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.model.Tags
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import app.extensions.ViewVisibility
import app.logging.core.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import retrofit2.Call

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
    var type: String? = null
    var typeName: String? = null
    internal lateinit var mLinearLayoutManager: LinearLayoutManager
    internal var isMoreDataAvailable = false
    internal var isLoading = false
    internal var sharedpreferences: SharedPreferences? = null
    internal lateinit var cd: ConnectionDetector
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var kamaoListner: KamaoListaner? = null
    internal lateinit var call: Call<String>
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    internal var hataoListner: HataoListaner? = null
    internal var chipsCheckedChangeListner: ChipsCheckedChangeListner? = null
    internal var chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol? = null
    lateinit var RactionHelp: ActionHelp
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    var Rposition: Int = 0
    internal var mposition: Int = 0
    var admobObj: AdsGlobalClass? = null
    var whereFrom: Int = iw

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private fun doLikeResult(actionHelp: ActionHelp, position: Int, imgLike: ImageView, txtLike: TextView) {
    }

    private fun doCommentResult(actionHelp: ActionHelp, position: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be an ActionHelp or this cast throws. Items whose type is not "status"
        // show as loading rows.
        val help1 = arrayList[position] as ActionHelp
        if (help1.type == "status") {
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


    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }
    fun notifyDataChangedNew(newSize: Int) {
        Logger.log("newSize->"+newSize+"\n\nadapterSize:"+mposition+"\n\nisMoreDataAvailable:"+isMoreDataAvailable)
        // Notifies newSize rows starting at the last bound position, e.g. last bound 19 and
        // newSize 10 marks rows 19 to 28 as inserted.
        notifyItemRangeInserted(mposition, newSize)
        isLoading = false
    }

    // Loads the image synchronously to read its height; falls back to 400 on any failure.
    fun getHeight(urll: String): Int {
        try {
            // Blocks the calling thread until the bitmap is loaded, so call it off the main
            // thread.
            val future = Glide.with(mContext).asBitmap().load(urll)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
            val bitmap = future.get()

            val bitmapHeight = bitmap.height
            return bitmapHeight

        } catch (e: Exception) {
        }
        // Fallback height used when the load fails or throws.
        return 400
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val help = arrayList[position] as ActionHelp
        // Picks one of img_0 to img_4 at random on every bind; getIdentifier gives 0 if that
        // drawable is not present.
        val numberName = "img_" + java.util.Random().nextInt(5)
        val resId = mContext.resources.getIdentifier(numberName, "drawable", mContext.packageName)
        // Records the last bound position; notifyDataChangedNew uses it as the start of the
        // inserted range.
        mposition = position
        // Binding the last row asks for the next page once; isLoading blocks repeat calls until
        // notifyDataChanged or notifyDataChangedNew clears it.
        if (position >= itemCount - 1 && isMoreDataAvailable && !isLoading && null != loadMoreListener) {
            isLoading = true
            loadMoreListener!!.onLoadMore()
        }

        // Loading rows match none of these branches, so they get no bindData call and no tag.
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
            val itemBinding = RowLoadListBinding.inflate(lytInflater, parent, false)
            return loadTypeViewHolder(itemBinding)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.log("MyAdapter onActivityResult")

        // 302 and 301 reuse the RactionHelp, Rposition, RimgLike and RtxtLike fields, which must
        // be assigned before a result arrives or the lateinit access throws.
        if (resultCode == 302) { // like
            doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        } else if (resultCode == 301) { // comment
            doCommentResult(RactionHelp, Rposition)
        }
    }

    inner class loadTypeViewHolder(val binding: RowLoadListBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(actionHelp: ActionHelp, bgImage: Int, position: Int) {
            binding.shimmerViewContainer.b()

        }
    }
    inner class TextTypeViewModel(val binding: DetailTextBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(help: ActionHelp?, bgImage: Int, position: Int) {

        }

    }
    inner class trendingListViewModel(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(bgImage: Int, position: Int) {

        }

    }
    inner class postChipsViewModel(var binding: ChipFilterBinding2) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(bgImage: Int, position: Int) {

        }

    }
    inner class bannerViewHolder(val binding: SimpleCardBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(bgImage: Int, position: Int) {
        }

    }

    inner class ImageTypeViewModel(val binding: ActivityDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(help: ActionHelp, bgImage: Int, position: Int) {

        }

    }

    inner class VideoTypeViewModel(val binding: VideoDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(help: ActionHelp, bgImage: Int, position: Int) {

        }
    }

    inner class GifTypeViewModel(val binding: ActivityDetailGifBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(help: ActionHelp, bgImage: Int, position: Int) {

        }

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // compositeDisposable must be assigned before the adapter is detached, or this lateinit
        // access throws.
        compositeDisposable.dispose()
    }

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
                // The authority must match the FileProvider declared in the manifest. A file
                // outside its configured paths throws here, and the catch below then skips the
                // share.
                uriPdfPath = FileProvider.getUriForFile(mContext, "com.lanrenia.hsmtjcbm.sdownloader.provider", image_file)
            }
            if (uriPdfPath != null) {
                intent.setType("*/*")
                intent.putExtra(Intent.EXTRA_STREAM, uriPdfPath)
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, caption)
            }
            // When isOtherAPP is false, the share is limited to the com.whatsapp package.
            if (!isOtherAPP) {
                intent.setPackage("com.whatsapp")
            }
            // Request code 303 identifies this share when the activity receives the result.
            mContext.startActivityForResult(Intent.createChooser(intent, "share"), 303)
        } catch (e: Exception) {
        }

    }

    fun privew(actionHelp: ActionHelp, position: Int) {
        // The preview opens only from the ad-close callback, so nothing starts until the
        // interstitial flow reports closed. admobObj must be set first.
        admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
            override fun setAdmobCloseEvent() {

                // AllPreviewActivity is not in the build yet: named by class name so the feed compiles without it.
                val intent = Intent().setClassName(mContext, "com.lanrenia.hsmtjcbm.sdownloader.AllPreviewActivity")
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

    fun privewVideo(actionHelp: ActionHelp, position: Int) {

        // admobObj must be set first; the video list is built only after the ad-close callback
        // fires.
        admobObj!!.showInterstitialAd(mContext, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                var videoPos =0
                val videoList = ArrayList<ActionHelp>()
                videoList.clear()
                try {
                    var length = arrayList.size
                    var count = 0
                    var position = 0
                    // Scans every item and keeps only videos (action 3). videoPos is the 1-based
                    // index of the tapped item among them, e.g. actions [1, 3, 2, 3] with the
                    // second video tapped give videoPos 2; it stays 0 if no id matches.
                    while (position++ < length) {
                        val help = arrayList[position-1] as ActionHelp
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
                    // tagyArray must be non-null here. With a non-empty tag list, category stays
                    // 0.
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

    fun saveBitmap(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String,relativeImage:RelativeLayout, bitmap: Bitmap) {

        // Without storage permission this only requests it with code 1 and saves nothing; the user
        // must tap again once it is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !== PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }else {
            // An existing file skips the save and shows the finished state straight away.
            if (ImageStorage.fileExists(FileName, mContext)) {
                ViewVisibility.hide(video_prog)
                ViewVisibility.show(img_done)
                ViewVisibility.hide(img_dw)
                rl_down.isClickable = false
            } else {
                // Notifies kamaoListner only when a new save actually starts.
                kamaoListner?.kmaijLo()
                ViewVisibility.hide(img_dw)
                ViewVisibility.show(video_prog)
                ViewVisibility.hide(img_done)
                try {
                    // Runs on the calling thread, so the progress view shown just before is
                    // replaced by the done state when this returns.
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

    fun setChipsCheckedChangeListner(chipsCheckedChangeListner: ChipsCheckedChangeListner?) {
        this.chipsCheckedChangeListner = chipsCheckedChangeListner
    }

    fun setChipsCheckedChangeListnerFol(chipsCheckedChangeListnerFol: ChipsCheckedChangeListnerFol?) {
        this.chipsCheckedChangeListnerFol = chipsCheckedChangeListnerFol
    }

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
        val returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable: Drawable? = view.getBackground()
        // The background is painted first, or plain white when there is none. Without it,
        // transparent areas would stay transparent in the snapshot.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }

    companion object {
        /**
         * View type ids must stay distinct and must not be -1, which getItemViewType returns for
         * unknown actions.
         */
        private val TEXT_TYPE = 0
        private val IMAGE_TYPE = 1
        private val VIDEO_TYPE = 2
        private val GIF_TYPE = 3
        private val TYPE_LOAD = 5
        private val TRENDING = 12
        private val TYPE_POST = 10
        private val TYPE_BANNER = 15
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    interface HataoListaner {
        fun hataoF(position: Int)
    }

    interface ChipsCheckedChangeListner {
        fun chipsChnged(chipGroup: ChipGroup, pos: Int)
    }

    interface ChipsCheckedChangeListnerFol {
        fun chipsChnged(chipGroup: ChipGroup, pos: Int)
    }
}
