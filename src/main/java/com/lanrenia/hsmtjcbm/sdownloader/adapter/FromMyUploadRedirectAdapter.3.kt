package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.ads.admob.AdmobAds
import app.ads.dialog.CommonDialog
import ads.nativeview.AppRequestManager
import ads.nativeview.ImageStorage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import java.util.Random

class FromMyUploadRedirectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val arrayList: List<Any> = ArrayList<Any>()
    var mContext: Activity? = null
    internal lateinit var call: Call<String>
    internal var mposition: Int = 0
    internal var loadMoreListener: OnLoadMoreListener? = null
    internal var isLoading: Boolean = false
    private var whereFrom: Int = 0
    private var iw: Int = 0
    private var compositeDisposable: CompositeDisposable? = null
    private var admobObj: AdmobAds? = null
    private var type: String? = null
    private var typeName: String? = null
    internal var isMoreDataAvailable: Boolean = false
    internal var cd: ConnectionDetector? = null
    internal var sharedpreferences: SharedPreferences? = null
    internal var kamaoListner: KamaoListaner? = null
    lateinit var RactionHelp: ActionHelp
    var Rposition: Int = 0
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    internal lateinit var mLinearLayoutManager: LinearLayoutManager

    fun getWhereFrom(): Int {
        return whereFrom
    }

    fun getType(): String? {
        return type
    }

    fun getTypeName(): String? {
        return typeName
    }

    fun getHeight(urll: String): Int {
        var imgHeight = 400
        try {
            // Glide's submit().get() blocks the calling thread, so call this from a background
            // thread. Any failure, including a wrong request-manager type, falls back to a height
            // of 400.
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

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be an ActionHelp, or this cast throws.
        val actionHelp = arrayList.get(position) as ActionHelp

        // Action codes map to view types: 1→TEXT_TYPE(0), 2→IMAGE_TYPE(1), 3→VIDEO_TYPE(2),
        // 4→GIF_TYPE(3), 6→TYPE_VIDEO_ONLY(4), 7→TYPE_IMAGE_ONLY(5). Action 5 or any other code
        // gives -1. Items whose type is not "status" become TYPE_LOAD.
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p1: Int) {
        val actionHelp = arrayList.get(p1) as ActionHelp
        // Picks one of img_0 to img_4 by name. getIdentifier returns 0 if that drawable is
        // missing.
        var randomNumberImage = "img_" + Random().nextInt(5)
        val imageResource = mContext!!.getResources().getIdentifier(randomNumberImage, "drawable", mContext!!.getPackageName())

        // notifyDataChangedNew uses this last bound position as the start of its inserted range.
        mposition = p1

        // Binding the last position asks for the next page once. isLoading blocks repeat requests
        // until notifyDataChanged or notifyDataChangedNew clears it.
        if (p1 >= itemCount - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true
            loadMoreListener!!.onLoadMore()
        }
        // TYPE_LOAD and -1 rows get no bindData call and no position tag.
        if (getItemViewType(p1) == TEXT_TYPE) {
            (holder as TextTypeViewModel).bindData(actionHelp, imageResource, p1)
            holder.itemView.tag = p1
        } else if (getItemViewType(p1) == IMAGE_TYPE) {
            (holder as ImageTypeViewModel).bindData(actionHelp, imageResource, p1)
            holder.itemView.tag = p1
        } else if (getItemViewType(p1) == VIDEO_TYPE) {
            (holder as VideoTypeViewModel).bindData(actionHelp, imageResource, p1)
            holder.itemView.tag = p1
        } else if (getItemViewType(p1) == GIF_TYPE) {
            (holder as GifTypeViewModel).bindData(actionHelp, imageResource, p1)
            holder.itemView.tag = p1
        } else if (getItemViewType(p1) == TYPE_VIDEO_ONLY) {
            (holder as VideoTypeOnlyViewModel).bindData(actionHelp, imageResource, p1)
            holder.itemView.tag = p1
        } else if (getItemViewType(p1) == TYPE_IMAGE_ONLY) {
            (holder as ImageTypeOnlyViewModel).bindData(actionHelp, imageResource, p1)
            holder.itemView.tag = p1
        }

    }

    fun getIw(): Int {
        return iw
    }

    fun getAdmobObj():  AdmobAds? {
        return admobObj
    }

    fun getCompositeDisposable(): CompositeDisposable? {
        return compositeDisposable
    }

    fun downLoadFileAndShareBitmap(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String, caption: String, type: Int, bitmap: Bitmap?, rtl_play: RelativeLayout, ll_detail: RelativeLayout, relativeImage: RelativeLayout) {
        // Without the permission, this call only requests it with request code 1. The result goes
        // to the activity, so the user has to tap again.
        if (!(ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            // An existing file is shown as done and its button stops taking clicks.
            if (ImageStorage.fileExists(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {
                try {
                    try {
                        if (bitmap != null) {
                            try {
                                ImageStorage.saveBitmap(mContext!!, FileName, bitmap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    } finally {
                        // This runs in finally, so the done state appears even if there is no
                        // bitmap or saving fails.
                        video_prog.visibility = View.GONE
                        img_done.visibility = View.VISIBLE
                        img_dw.visibility = View.GONE
                        rl_down.isClickable = false
                    }
                    // Type 1 and type 2 choose between the two share paths. Any other type only
                    // saves the file. Share errors are swallowed by the outer catch.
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
     * The view must have a non-zero size. Bitmap.createBitmap throws for zero width or height.
     */
    fun getBitmap(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.getBackground()
        // The background is painted first so the view's content draws over it. White replaces a
        // missing background so transparent areas come out white.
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

    fun downLoadFileAndShare(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String, caption: String, type: Int) {
        var progress1: String? = null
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

                // The arguments are videoThumb as the source, the storage directory path, and
                // FileName.
                val cfg = j.c.b.b.d_2(videoThumb, fileDirectory.absolutePath, FileName)
                cfg.c = "downloadTest"
                cfg.a = j.c.b.g_2.MEDIUM
                val downloadJob = j.c.b.b(cfg)
                // Each now/total pair is passed to downloadProgressChanged with progress1, which
                // stays null here.
                downloadJob.x = { now: Long, total: Long ->
                    downloadProgressChanged(img_dw, video_prog, img_done, this@FromMyUploadRedirectAdapter, progress1, now, total)
                }
                downloadJob.y = DownloadFileAndShareListener(
                        fileDirectory,
                        FileName,
                        this@FromMyUploadRedirectAdapter, video_prog, img_done, img_dw, rl_down, type, videoThumb, caption
                )
                j.c.f.b.b().a(downloadJob)
            }
        }
    }

    fun downLoadFile(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoThumb: String) {
        var progress1: String? = null
        if (!(ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } else {
            if (ImageStorage.fileExists(FileName, mContext!!)) {
                video_prog.visibility = View.GONE
                img_done.visibility = View.VISIBLE
                img_dw.visibility = View.GONE
                rl_down.isClickable = false
            } else {

                // The listener fires only when a new download starts, not when the file already
                // exists or permission is missing.
                kamaoListner?.kmaijLo()

                val fileDirectory = ImageStorage.getDirectory(mContext!!)

                val cfg = j.c.b.b.d_2(videoThumb, fileDirectory.absolutePath, FileName)
                cfg.c = "downloadTest"
                cfg.a = j.c.b.g_2.MEDIUM
                val downloadJob = j.c.b.b(cfg)
                downloadJob.x = { now: Long, total: Long ->
                    downloadProgressChanged(img_dw, video_prog, img_done, this@FromMyUploadRedirectAdapter, progress1, now, total)
                }
                downloadJob.y = DownloadFileListener(
                        fileDirectory,
                        FileName,
                        this@FromMyUploadRedirectAdapter, video_prog, img_done, img_dw, rl_down
                )
                j.c.f.b.b().a(downloadJob)
            }
        }
    }

    fun dialogDownloadShare(
            context: Context?,
            title: String,
            message: String,
            b: Boolean?,
            video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String) {
        // context must be non-null, or the !! here throws.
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
        dialog.setListener(DialogDownloadShareListener(dialog, this, video_prog, imgViewDownload, img_done, linearDownload, fileName, data1, caption));
        // A transparent window background lets the dialog layout's own shape show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * requestCode and data are ignored. 98 and 99 use RactionHelp and Rposition, which must be set
     * before launching. The like path also needs RimgLike and RtxtLike, or lateinit access throws.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 98) {
            doCommentResult(RactionHelp, Rposition)
        } else if (resultCode == 99) {
            doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        }
    }

    private fun tagData(layoutManager: LinearLayoutManager, adapter: TagListAdapter, actionHelp: ActionHelp, recyclerView: RecyclerView) {
        // setHasFixedSize lets the tag list skip re-measuring itself when only its items change.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    fun categoryRedirect(actionHelp: ActionHelp) {

        // Only whereFrom 0 or 2 opens a category. Other values only log.
        if (whereFrom == 0 || whereFrom == 2) {
            Log.e("ssss", "sssssssss")
            val `in` = Intent(mContext, OtherCategoryActivity::class.java)
            `in`.putExtra("categoryId", actionHelp.categoryId)
            `in`.putExtra("categoryImage", actionHelp.categoryImage)
            `in`.putExtra("categoryName", actionHelp.categoryName)
            `in`.putExtra("uploadedBy", 0)
            `in`.putExtra("whereFrom", whereFrom);
            // REORDER_TO_FRONT brings an existing OtherCategoryActivity forward instead of
            // stacking a new one.
            `in`.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext!!.startActivity(`in`)
        } else {
            Log.e("ssss", "eeeeeeeeeeeeeeeeeeee")
        }

    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
        // isLoading is cleared only after notifying, so the next bind at the end can request
        // another page.
        isLoading = false
    }

    fun notifyDataChangedNew(newMessageCount: Int) {
        // Example: if position 19 was bound last and 10 items arrived, positions 19 to 28 are
        // reported as inserted.
        notifyItemRangeInserted(mposition, newMessageCount);
        isLoading = false
    }

    companion object {
        /**
         * These are view-type ids, not action codes. TYPE_LOAD is 6, which is also an action code
         * but means something else.
         */
        private val TEXT_TYPE = 0
        private val IMAGE_TYPE = 1
        private val VIDEO_TYPE = 2
        private val GIF_TYPE = 3
        private val TYPE_VIDEO_ONLY = 4
        private val TYPE_IMAGE_ONLY = 5
        private val TYPE_LOAD = 6
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface KamaoListaner {
        fun kmaijLo()
    }
}
