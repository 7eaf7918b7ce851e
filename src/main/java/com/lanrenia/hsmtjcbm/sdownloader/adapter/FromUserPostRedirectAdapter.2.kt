/*
 * Backs a RecyclerView of post items, and each item in its list is treated as an ActionHelp.
 * getItemViewType turns items of type "status" into a layout code based on their action number,
 * and any other item becomes the loading row. The adapter also runs downloads and shares. Each
 * download method first checks write-storage permission and returns after asking for it. If the
 * file already exists, it marks the row as done; otherwise it queues a job whose progress and
 * completion callbacks update that same row's views. The bitmap share paths draw a view into a
 * Bitmap and send the file if it exists, or save the bitmap and then share it. onActivityResult
 * relies on the R-prefixed fields being set before another screen is launched.
 */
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
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import app.ads2.AdsGlobalClass
import app.ads.dialog.CommonDialog
import ads.nativeview.ImageStorage
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import j.c.b.b
import j.c.b.g_2
import j.g.a.i_2
import j.g.a.t.f_2
import j.t.a.e.c
import q.n.b.l_2
import retrofit2.Call
import java.io.File

/**
 * Silences deprecation warnings for the whole class, which calls deprecated APIs such as
 * isDrawingCacheEnabled.
 */
@Suppress("DEPRECATION")
class FromUserPostRedirectAdapter : RecyclerView.e_2<RecyclerView.b0> {

    /**
     * Both notify methods set this back to false after pushing new rows to the view.
     */
    internal var isLoading: Boolean = false
    internal var isMoreDataAvailable = false
    internal var loadMoreListener: OnLoadMoreListener? = null
    /**
     * Every use unwraps this with !!, so any method that touches it throws NullPointerException
     * while it is null.
     */
    private var mContext: Activity?
    internal var hataoListner: HataoListaner? = null
    internal var kamaoListner: KamaoListaner? = null
    internal var sharedpreferences: SharedPreferences? = null
    internal lateinit var call: Call<String>
    /**
     * Declared as List<Any>, but getItemViewType casts every element to ActionHelp, so an element
     * of any other type throws ClassCastException.
     */
    private val arrayList: List<Any>
    internal var cd: ConnectionDetector? = null
    /**
     * categoryRedirect opens a category only when this is 0 or 2, and it forwards the value to the
     * new screen.
     */
    var whereFrom = 0
    var iw = 0
    /**
     * These four fields hold the row state that onActivityResult applies a comment or like result
     * to. Three of them are lateinit, so a 303 or 304 result that arrives before they are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var RimgLike: ImageView
    lateinit var RtxtLike: TextView
    lateinit var RactionHelp: ActionHelp
    var Rposition: Int = 0
    /**
     * Start index for notifyItemRangeInserted, so it must hold the old item count before new items
     * are appended.
     */
    internal var mposition = 0
    /**
     * Used as the MIME type of the share intents. The Int parameter named type in the
     * download-and-share methods hides this field inside them.
     */
    var type: String? = null
    var typeName: String? = null


    internal lateinit var mLinearLayoutManager: LinearLayoutManager

    var compositeDisposable: n.b.y.a? = null

    var admobObj: AdsGlobalClass? = null


    /**
     * The count includes loading rows, because they sit in the same list.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * For example, a "status" item with action 3 gives VIDEO_TYPE (3), while action 5 or 8 gives
     * -1. Since 5 is not matched, no status item can produce the loading code 5. An item of any
     * other type gives TYPE_LOAD.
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

    fun notifyDataChanged() {
        notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Announces only the appended rows. For example, mposition 20 and size 10 mark positions 20 to
     * 29 as inserted, which avoids rebinding the whole list.
     */
    fun notifyDataChangedNew(size: Int) {
        notifyItemRangeInserted(mposition, size)
        isLoading = false
    }


    /**
     * Callback for loading the next page of items.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface KamaoListaner {
        fun kmaijLo()
    }

    interface HataoListaner {
        fun hataoF(position: Int)
    }

    private fun releaseDetailAllBitmap(llDetail: RelativeLayout) {
        c.a(llDetail)
    }

    /**
     * Only resultCode is examined; requestCode and data are not read. 303 applies a comment result
     * and 304 applies a like result to the stored row, and any other code does nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            303 -> doCommentResult(RactionHelp, Rposition)

            304 -> doLikeResult(RactionHelp, Rposition, RimgLike, RtxtLike)
        }
    }

    /**
     * Draws relativeImage into a bitmap. If fileFinal exists, it fires kamaoListner and sends an
     * ACTION_SEND intent aimed at one fixed package, carrying text, a title and the file as a
     * stream. Otherwise it passes the bitmap to downLoadFileAndShareBitmap with share type 1.
     */
    private fun shareBitmapWhatsApp(
        llDetail: RelativeLayout,
        adapter: FromUserPostRedirectAdapter,
        relativeImage: RelativeLayout,
        fileFinal: File,
        progres: l_2<*>,
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String,
        caption: String,
        rtlPlay: RelativeLayout
    ) {
        // The bitmap is drawn before the existence check, so the fallback branch already has it in
        // hand.
        llDetail.isDrawingCacheEnabled = true
        val fileBitMap = adapter.getBitmap(relativeImage)
        llDetail.isDrawingCacheEnabled = false
        if (fileFinal.exists()) {
            if (kamaoListner != null) {
                kamaoListner?.kmaijLo()
            }

            // The authority is the package name plus ".provider", and it has to match a
            // FileProvider authority that the app declares, or no URI can be built for the file.
            val apkURI = FileProvider.b(
                mContext!!,
                mContext!!.packageName + ".provider", fileFinal
            )
            val share = DimensionUtils.createIntent(
                Intent.ACTION_SEND,
                "com.whatsapp"
            )
            // If the type field is null, the intent is sent without a MIME type.
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, progres.a as String)
            share.putExtra(
                Intent.EXTRA_TITLE,
                mContext!!.resources.getString(com.daasuu.gpuv.R.string.app_name)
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

    /**
     * Same flow as shareBitmapWhatsApp, except the intent names no target package, so the system
     * chooses which app handles the share.
     */
    private fun shareBitmapChooser(
        llDetail: RelativeLayout,
        adapter: FromUserPostRedirectAdapter,
        relativeImage: RelativeLayout,
        fileFinal: File,
        progres: l_2<*>,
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

            val apkURI = FileProvider.b(
                mContext!!,
                mContext!!.packageName + ".provider", fileFinal
            )
            val share = DimensionUtils.createIntent(Intent.ACTION_SEND)
            share.type = type
            share.putExtra(Intent.EXTRA_TEXT, progres.a as String)
            share.putExtra(
                Intent.EXTRA_TITLE,
                mContext!!.resources.getString(com.daasuu.gpuv.R.string.app_name)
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

        c.a(llDetail)
    }

    private fun releaseDetailBitmapSecond(llDetail: RelativeLayout) {
        c.a(llDetail)
    }

    /**
     * Switches on the choice's d value. 1 opens ReportActivity with the post id, 2 asks to request
     * a block of the user, and 3 asks to hide the post. Any other value does nothing.
     */
    private fun handleReportChoice(
        context: Context,
        actionHelp: ActionHelp,
        adapter: FromUserPostRedirectAdapter, position: Int, choice: r.a.a.a
    ) {
        when (choice.d) {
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

    private fun tagData(
        linearLayoutManager: LinearLayoutManager,
        mTagListAdapter: TagListAdapter, actionHelp: ActionHelp, rvtagList: RecyclerView
    ) {

        // Fixed size tells RecyclerView that changes to the adapter's content do not change the
        // list's own dimensions, so it can skip relayout.
        rvtagList.setHasFixedSize(true)
        rvtagList.layoutManager = linearLayoutManager
        rvtagList.adapter = mTagListAdapter
    }


    /**
     * Does nothing unless whereFrom is 0 or 2. uploadedBy is always sent as 0.
     */
    fun categoryRedirect(actionHelp: ActionHelp) {

        if (whereFrom == 0 ||whereFrom==2) {
            val i = Intent(mContext, OtherCategoryActivity::class.java)

            i.putExtra("categoryId", actionHelp.categoryId)
            i.putExtra("categoryImage", actionHelp.categoryImage)
            i.putExtra("categoryName", actionHelp.categoryName)
            i.putExtra("uploadedBy", 0)
            i.putExtra("whereFrom", whereFrom)

            // REORDER_TO_FRONT brings an existing OtherCategoryActivity forward instead of
            // stacking a second one.
            i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext!!.startActivity(i)
        }
    }

    /**
     * context must be non-null or the !! throws. The dialog cannot be dismissed by touching
     * outside it, and its buttons are handled by DialogDownloadShareListener, which receives this
     * row's views so it can start the download for them.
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

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)

        dialog.listener =
            DialogDownloadShareListener(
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

        DimensionUtils.setWindowParams(dialog.window, 0, dialog)
    }

    /**
     * Permission request code 1 is used. After asking for permission the method returns without
     * downloading, so the download only starts on a later call once permission is granted.
     */
    fun downLoadFile(
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        videoName: String,
        videoThumb: String
    ) {
        val progres = l_2<Any>()
        val permissionCheck: Int =
            g.k.d.a.a(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            g.k.c.a.d(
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
            // Only this method and the bitmap share paths fire kamaoListner before starting work.
            if (kamaoListner != null) {
                kamaoListner?.kmaijLo()
            }
            var dM = ImageStorage.getDirectory(mContext!!)


            val request = b.d_2<Any>(videoThumb, dM.absolutePath, videoName)
            request.c = "downloadTest"
            request.a = g_2.MEDIUM

            val job = b<Any>(request)

            // Each call creates its own progres holder, so progress state is not shared between
            // rows. Bytes written and total bytes are passed through to downLoadFileProgress.
            job.x = { bytesWritten, totalBytes ->
                downLoadFileProgress(imgDw, videoProg, imgDone, this@FromUserPostRedirectAdapter, progres, bytesWritten, totalBytes)
            }
            // When the job finishes, DownloadFileListener handles the result using the directory
            // and the same row views.
            job.y = DownloadFileListener(dM, videoName, this@FromUserPostRedirectAdapter, videoProg, imgDone, imgDw, rlDown)

            j.c.f.b.b().a(job)
        }
    }

     /**
      * Same download path as downLoadFile, but completion goes to DownloadFileAndShareListener
      * together with the share type, thumbnail and caption. It does not fire kamaoListner.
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
        val progres = l_2<Any>()
        val permissionCheck: Int =
            g.k.d.a.a(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            g.k.c.a.d(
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


            val request = b.d_2<Any>(videoThumb, dM.absolutePath, videoName)
            request.c = "downloadTest"
            request.a = g_2.MEDIUM

            val job = b<Any>(request)

            job.x = { bytesWritten, totalBytes ->
                downLoadFileProgress(imgDw, videoProg, imgDone, this@FromUserPostRedirectAdapter, progres, bytesWritten, totalBytes)
            }
            job.y = DownloadFileAndShareListener(dM, videoName, this@FromUserPostRedirectAdapter, videoProg, imgDone, imgDw, rlDown, type, videoThumb, caption)

            j.c.f.b.b().a(job)
        }
    }

    /**
     * Saves the given bitmap under videoName instead of downloading anything. Type 1 then calls
     * sharemsgBitmap, type 2 calls sharemsgALLBitmap, and any other type shares nothing.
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
            g.k.d.a.a(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            g.k.c.a.d(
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

    /**
     * Allocates a bitmap at the view's current size at 4 bytes per pixel; a 1080×600 view, for
     * example, takes 2,592,000 bytes. The view must already be laid out, because a zero width or
     * height makes createBitmap throw. The background drawable is painted first, or plain white if
     * there is none, and then the view is drawn on top.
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
     * Returns the loaded image's height in pixels, unchanged, with no density conversion. get()
     * waits for the load to finish, so the caller is blocked meanwhile. A null result or any
     * exception gives 400.
     */
    fun getHeight(urll: String): Int {
        var heightDP = 400
        try {
            heightDP =
                ((j.g.a.c.f(mContext!!)
                    .j()
                    .U(urll)
                    .i0(i_2.HIGH)
                    .c0(j.g.a.p.u.k_2.a_4)
                    .W() as f_2<Bitmap>).get()?.height ?: 400)
        } catch (e: Exception) {

        }
        return heightDP
    }

    /**
     * Layout codes returned by getItemViewType. 5 is reserved for the loading row, and the status
     * actions map to the other values.
     */
    companion object {

        private val TEXT_TYPE = 1
        private val IMAGE_TYPE = 2
        private val VIDEO_TYPE = 3
        private val GIF_TYPE = 4
        private val TYPE_VIDEO_ONLY = 6
        private val TYPE_IMAGE_ONLY = 7

        private val TYPE_LOAD = 5
    }
}
