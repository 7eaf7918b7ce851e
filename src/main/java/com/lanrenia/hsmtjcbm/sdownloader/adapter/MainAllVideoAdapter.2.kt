/*
 * Drives the per-item actions of a media feed: opening a category screen, downloading a file into
 * ImageStorage's directory while updating a circular progress bar and the download/done icons,
 * saving a rendered bitmap and sharing the stored file through a FileProvider URI, fetching a clip
 * before opening the duet recorder, and a report/block/hide popup. Each download entry point first
 * checks WRITE_EXTERNAL_STORAGE and, when it is missing, only requests it, so the user must
 * trigger the action again after granting. Two pieces of state are shared: type, the MIME pattern
 * the share helpers set from the file name and read when building the intent, and kamaoListner,
 * notified before downLoadFile starts a transfer and before a share intent is sent. Bitmap sharing
 * loops back on itself: a share helper that finds no file calls downLoadFileAndShareBitmap, which
 * saves the bitmap and then calls sharemsgBitmap (code 1) or sharemsgALLBitmap (code 2).
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import app.ads.dialog.CommonDialog
import ads.nativeview.ImageStorage
import app.ads2.AdsGlobalClass
import app.extensions.ViewVisibility.hide
import app.extensions.ViewVisibility.show
import com.lanrenia.hsmtjcbm.sdownloader.OtherCategoryActivity
import com.lanrenia.hsmtjcbm.sdownloader.ReportActivity
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Functions
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Variables
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Video_Recoder_Duet_A
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File

/**
 * Needs an Activity rather than a plain Context because ActivityCompat.requestPermissions and the
 * startActivity calls below are made on it directly.
 */
class MainAllVideoAdapter(val mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    var arrayList: ArrayList<Any>? = null
    var admobObj: AdsGlobalClass? = null
    /**
     * Optional callback; every call site checks it for null first, so leaving it unset just skips
     * the notification.
     */
    internal var kamaoListner: KamaoListaner? = null
    /**
     * Only the values 0, 2 and 4 make categoryRedirect navigate; it starts at 0.
     */
    private var whereFrom = 0
    private var type: String? = null

    /**
     * For whereFrom 0, 2 or 4 opens OtherCategoryActivity with the category id, image and name,
     * uploadedBy fixed to 0 and the whereFrom value itself; the three branches build the same
     * intent, and any other whereFrom value does nothing.
     */
    fun categoryRedirect(actionHelp: ActionHelp) {

        if (whereFrom == 0) {
            val intent = Intent(mContext, OtherCategoryActivity::class.java)
            intent.putExtra("categoryId", actionHelp.categoryId)
            intent.putExtra("categoryImage", actionHelp.categoryImage)
            intent.putExtra("categoryName", actionHelp.categoryName)
            intent.putExtra("uploadedBy", 0)
            intent.putExtra("whereFrom", whereFrom)
            // REORDER_TO_FRONT brings an already running OtherCategoryActivity forward instead of
            // stacking a second copy, so repeated taps reuse one screen.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext.startActivity(intent)
        } else if (whereFrom == 2) {
            val intent = Intent(mContext, OtherCategoryActivity::class.java)
            intent.putExtra("categoryId", actionHelp.categoryId)
            intent.putExtra("categoryImage", actionHelp.categoryImage)
            intent.putExtra("categoryName", actionHelp.categoryName)
            intent.putExtra("uploadedBy", 0)
            intent.putExtra("whereFrom", whereFrom)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext.startActivity(intent)
        } else if (whereFrom == 4) {
            val intent = Intent(mContext, OtherCategoryActivity::class.java)
            intent.putExtra("categoryId", actionHelp.categoryId)
            intent.putExtra("categoryImage", actionHelp.categoryImage)
            intent.putExtra("categoryName", actionHelp.categoryName)
            intent.putExtra("uploadedBy", 0)
            intent.putExtra("whereFrom", whereFrom)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            mContext.startActivity(intent)
        }
    }

    /**
     * Shows a confirmation dialog whose cancel/download_share buttons are wired to
     * DialogDownloadShareListener, which receives this adapter, the item's progress and icon
     * views, the file name, data1 and the caption to act on the user's choice.
     */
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
        // The context!! turns a null context into a NullPointerException before any dialog is
        // built.
        val no = context!!.getString(R.string.cancel)
        val yes = context.getString(R.string.download_share)
        val dialog =
            CommonDialog(context, title, message, no, yes, false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Keeps the dialog up until a button is pressed, so the listener always gets a decision.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setListener(
            DialogDownloadShareListener(
                dialog,
                this,
                video_prog,
                imgViewDownload,
                img_done,
                linearDownload,
                fileName,
                data1,
                caption
            )
        )
        val window: Window? = dialog.getWindow()
        // A ColorDrawable with color 0 is fully transparent, so only the dialog's own layout is
        // visible; window!! throws if the dialog has no window.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Downloads videoThumb into ImageStorage's directory as FileName, or marks the item done when
     * that file is already there; completion handling is left to DownloadFileCallback.
     */
    fun downLoadFile(
        video_prog: CircleProgressBar,
        img_dw: ImageView,
        img_done: ImageView,
        rl_down: LinearLayout,
        FileName: String,
        videoThumb: String
    ) {
        var progress1: Long? = null
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 goes back to the activity's permission result; nothing is downloaded
            // on this call.
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            // An existing file counts as finished: the done icon replaces the download icon and
            // the row stops taking clicks, so the same file is not fetched twice.
            if (ImageStorage.fileExists(FileName, mContext)) {
                hide(video_prog)
                show(img_done)
                hide(img_dw)
                rl_down.isClickable = false
            } else {
                // The listener hears about the download before the request is even built.
                if (kamaoListner != null) kamaoListner!!.kmaijLo()
                val targetDirectory = ImageStorage.getDirectory(mContext)
                val job = AndroidNetworking.download(
                    videoThumb,
                    targetDirectory.getAbsolutePath(),
                    FileName
                ).setTag("downloadTest")
                    .setPriority(Priority.MEDIUM).build()
                // l1 is bytes received and l2 the total; multiplying before dividing keeps integer
                // precision, e.g. 2,500,000 of 10,000,000 gives 250,000,000 / 10,000,000 = 25,
                // while 1 of 3 bytes gives 100 / 3 = 33 instead of 0.
                job.setDownloadProgressListener { l1: Long, l2: Long ->
                    hide(img_dw)
                    hide(img_done)
                    show(video_prog)
                    progress1 = 100 * l1 / l2
                    video_prog.progress = (100 * l1 / l2).toFloat()
                }
                // The callback gets the directory, file name, views and this adapter so it can
                // update the row once the file lands.
                job.startDownload(
                    DownloadFileCallback(
                        targetDirectory,
                        FileName,
                        video_prog,
                        img_done,
                        img_dw,
                        rl_down,
                        this
                    )
                )
            }
        }
    }

    /**
     * Same flow as downLoadFile but without notifying kamaoListner, and with
     * DownloadFileAndShareCallback, which also gets isShare, the source URL and the caption to
     * share after the download.
     */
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
        var progress1: Long? = null
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            // When the file already exists the row is only marked done; no share starts from this
            // branch.
            if (ImageStorage.fileExists(FileName, mContext)) {
                hide(video_prog)
                show(img_done)
                hide(img_dw)
                rl_down.isClickable = false
            } else {
                val targetDirectory = ImageStorage.getDirectory(mContext)
                val job = AndroidNetworking.download(
                    videoThumb,
                    targetDirectory.getAbsolutePath(),
                    FileName
                ).setTag("downloadTest")
                    .setPriority(Priority.MEDIUM).build()
                job.setDownloadProgressListener { l1: Long, l2: Long ->
                    hide(img_dw)
                    hide(img_done)
                    show(video_prog)
                    progress1 = 100 * l1 / l2
                    video_prog.progress = (100 * l1 / l2).toFloat()
                }
                job.startDownload(
                    DownloadFileAndShareCallback(
                        targetDirectory,
                        FileName,
                        this,
                        video_prog,
                        img_done,
                        img_dw,
                        rl_down,
                        isShare,
                        videoThumb,
                        caption
                    )
                )
            }
        }
    }

    /**
     * Single-method callback the adapter fires before a download or share.
     */
    interface KamaoListaner {
        fun kmaijLo()
    }

    /**
     * Gives the JVM method the explicit name setKamaoListner1; Kotlin callers still write
     * setKamaoListner.
     */
    @JvmName("setKamaoListner1")
    fun setKamaoListner(listner: KamaoListaner?) {
        kamaoListner = listner
    }

    /**
     * Nothing is fetched here despite the name: the supplied bitmap is written under FileName,
     * then the row is marked done and isShare picks the next step (1 general share, 2 share with
     * caption, anything else stop).
     */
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

        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            if (ImageStorage.fileExists(FileName, mContext)) {
                hide(video_prog)
                show(img_done)
                hide(img_dw)
                rl_down.isClickable = false
            } else {


                try {
                    // A null bitmap saves nothing, but the finally block still marks the row done
                    // and starts the share.
                    if (bitmap != null) {
                        ImageStorage.saveBitmap(mContext, FileName, bitmap)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    hide(video_prog)
                    show(img_done)
                    hide(img_dw)
                    rl_down.isClickable = false

                    if (isShare == 1) {
                        // FileName is passed both as the media path and as the file name, so the
                        // share helper looks up exactly the file just saved.
                        sharemsgBitmap(
                            FileName,
                            video_prog,
                            img_dw,
                            img_done,
                            rl_down,
                            FileName,
                            videoThumb,
                            caption,
                            rtl_play,
                            ll_detail,
                            relativeImage
                        )
                    } else if (isShare == 2) {
                        sharemsgALLBitmap(
                            FileName,
                            video_prog,
                            img_dw,
                            img_done,
                            rl_down,
                            FileName,
                            videoThumb,
                            caption,
                            rtl_play,
                            ll_detail,
                            relativeImage
                        )
                    }

                }


            }
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size; a view not yet laid out has
     * width or height 0, which makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    fun getBitmap(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable: Drawable? = view.getBackground()
        // Areas the view leaves transparent come out white when it has no background.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        // The view is drawn over its background, so the bitmap matches what is on screen.
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Shows a blocking loader, downloads a fixed clip into Variables.app_folder as "10994.mp4",
     * and opens the duet recorder only after that file is complete; on error it shows a toast and
     * removes the loader.
     */
    fun Duet_video() {
        Functions.Show_determinent_loader(mContext, false, false)

        j.h.k.a.f(mContext.applicationContext)
        val VIDEO_DEMO_URL = "https://videos.example/app/upload_volume/videos/sample_withSound.mp4"


        // The start, pause and progress listeners are empty, so the loader gets no progress
        // updates.
        val downloadTask = PRDownloader.download(VIDEO_DEMO_URL, Variables.app_folder, "10994.mp4").build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnProgressListener { }
        downloadTask.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                // The loader is dismissed before the recorder screen opens, on both success and
                // error.
                Functions.cancel_determinent_loader()
                Open_duet_Recording()
            }

            override fun onError(error: Error) {
                Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show()
                Functions.cancel_determinent_loader()
            }
        })

    }

    /**
     * Starts Video_Recoder_Duet_A with no extras.
     */
    fun Open_duet_Recording() {
        val intent = Intent(mContext, Video_Recoder_Duet_A::class.java)
        mContext.startActivity(intent)
    }

    /**
     * Shares a file stored in ImageStorage's directory, or saves the pre-rendered bitmap first;
     * media_path is a bare file name, not a path.
     */
    private fun sharemsgBitmap(
        media_path: String,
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


        val mediaStoragePath = File(media_path)
        var mediaPath: String? = null
        if (media_path.contains(".jpg")) {
            type = "image/*"
            // The media file is media_path inside ImageStorage's directory, where it was saved.
            mediaPath = File(ImageStorage.getDirectory(mContext), media_path).absolutePath
        } else if (media_path.contains(".mp4")) {
            type = "video/*"
            mediaPath = File(ImageStorage.getDirectory(mContext), media_path).absolutePath
        }
        val media: File = File(mediaPath)
        // play_text1, a newline, then play_text2 followed by the store link built from this app's
        // package name; unlike sharemsgALLBitmap, no caption is added.
        val shareText =
            mContext.getResources().getString(R.string.play_text1) + "\n" + mContext.getResources()
                .getString(R.string.play_text2) + " https://play.google.com/store/apps/details?id=" + mContext.packageName

        // ll_detail is made visible here and stays visible after the share.
        show(ll_detail)
        ll_detail.setDrawingCacheEnabled(true)

        // The snapshot is taken every time but only used when the file is absent, as the bitmap to
        // save.
        val b: Bitmap = getBitmap(relativeImage)

        ll_detail.setDrawingCacheEnabled(false)

        // A missing file goes through downLoadFileAndShareBitmap with code 1, which saves b and
        // then calls back into this method to share it.
        if (media.exists()) {
            if (kamaoListner != null) {
                kamaoListner!!.kmaijLo()
            }
            // The authority is the package name plus ".provider", so it must match a FileProvider
            // declared under that name, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".provider",
                media
            )
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType(type)
            shareIntent.putExtra("android.intent.extra.TEXT", shareText)
            shareIntent.putExtra(
                "android.intent.extra.TITLE",
                mContext.getResources().getString(R.string.app_name)
            )
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            // The intent is started directly, without a chooser wrapper.
            mContext.startActivity(shareIntent)
        } else {
            downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                linearDownload,
                fileName,
                data1,
                caption,
                1,
                b,
                rtl_play,
                ll_detail,
                relativeImage
            )
        }


    }

    // Sends the rendered detail snapshot's media to WhatsApp, or downloads it first when missing.
    private fun shareBitmapToWhatsApp(
        media: File,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout,
        shareText: String
    ) {
        // Unlike sharemsgBitmap, this helper neither sets type nor shows ll_detail, so the intent
        // uses whatever type an earlier call left, which is still null if none ran.
        ll_detail.setDrawingCacheEnabled(true)

        val b: Bitmap = getBitmap(relativeImage)

        ll_detail.setDrawingCacheEnabled(false)
        if (media.exists()) {
            if (kamaoListner != null) {
                kamaoListner!!.kmaijLo()
            }
            val uri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".provider",
                media
            )
            val shareIntent = Intent("android.intent.action.SEND")
            // Restricting the intent to the WhatsApp package makes startActivity throw
            // ActivityNotFoundException when that app is not installed.
            shareIntent.setPackage("com.whatsapp")
            shareIntent.setType(type)
            shareIntent.putExtra("android.intent.extra.TEXT", shareText)
            shareIntent.putExtra(
                "android.intent.extra.TITLE",
                mContext.getResources().getString(R.string.app_name)
            )
            shareIntent.putExtra("android.intent.extra.STREAM", uri)
            mContext.startActivity(shareIntent)
        } else {
            // Code 1 makes the saved bitmap come back through sharemsgBitmap, whose intent is not
            // limited to WhatsApp.
            downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                linearDownload,
                fileName,
                data1,
                caption,
                1,
                b,
                rtl_play,
                ll_detail,
                relativeImage
            )
        }


    }

    // Sends the rendered detail snapshot's media to any app, or downloads it first when missing.
    private fun shareBitmapToApps(
        media: File,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout,
        shareText: String
    ) {


        // Reads type and shareText from its caller; it neither sets type nor shows ll_detail.
        ll_detail.setDrawingCacheEnabled(true)

        val b: Bitmap = getBitmap(relativeImage)

        ll_detail.setDrawingCacheEnabled(false)

        if (media.exists()) {

            if (kamaoListner != null) {
                kamaoListner!!.kmaijLo()
            }

            val uri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".provider",
                media
            )
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType(type)
            shareIntent.putExtra("android.intent.extra.TEXT", shareText)
            shareIntent.putExtra(
                "android.intent.extra.TITLE",
                mContext.getResources().getString(R.string.app_name)
            )
            shareIntent.putExtra("android.intent.extra.STREAM", uri)

            mContext.startActivity(shareIntent)
        } else {
            // After saving, code 1 routes the share through sharemsgBitmap.
            downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                linearDownload,
                fileName,
                data1,
                caption,
                1,
                b,
                rtl_play,
                ll_detail,
                relativeImage
            )
        }
    }

    /**
     * Hides the detail panel that the share helpers make visible.
     */
    private fun hideBitmapDetail(ll_detail: RelativeLayout) {
        hide(ll_detail)
    }

    /**
     * Same effect as hideBitmapDetail.
     */
    private fun hideBitmapDetailView(ll_detail: RelativeLayout) {
        hide(ll_detail)
    }

    /**
     * Same steps as sharemsgBitmap, but the shared text ends with the caption and the missing-file
     * path uses code 2 so the save returns here.
     */
    private fun sharemsgALLBitmap(
        removelastnamefieldddd: String,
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


        val mediaStoragePath = File(removelastnamefieldddd)
        var mediaPath: String? = null
        if (removelastnamefieldddd.contains(".jpg")) {
            type = "image/*"
            mediaPath = File(ImageStorage.getDirectory(mContext), removelastnamefieldddd).absolutePath
        } else if (removelastnamefieldddd.contains(".mp4")) {
            type = "video/*"
            mediaPath = File(ImageStorage.getDirectory(mContext), removelastnamefieldddd).absolutePath
        }
        val media: File = File(mediaPath)
        // play_text1 + "\n" + play_text2 + " " + store link + "\n\n" + caption; an empty caption
        // leaves the text ending in two newlines.
        val shareText =
            mContext.getResources().getString(R.string.play_text1) + "\n" + mContext.getResources()
                .getString(R.string.play_text2) + " https://play.google.com/store/apps/details?id=" + mContext.packageName + "\n\n" + caption

        show(ll_detail)
        ll_detail.setDrawingCacheEnabled(true)

        val b: Bitmap = getBitmap(relativeImage)

        ll_detail.setDrawingCacheEnabled(false)

        // When the file is absent, b is saved and downLoadFileAndShareBitmap calls this method
        // again with the same arguments.
        if (media.exists()) {

            if (kamaoListner != null) {
                kamaoListner!!.kmaijLo()
            }

            val uri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".provider",
                media
            )
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType(type)
            shareIntent.putExtra("android.intent.extra.TEXT", shareText)
            shareIntent.putExtra(
                "android.intent.extra.TITLE",
                mContext.getResources().getString(R.string.app_name)
            )
            shareIntent.putExtra("android.intent.extra.STREAM", uri)

            mContext.startActivity(shareIntent)
        } else {
            downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                linearDownload,
                fileName,
                data1,
                caption,
                2,
                b,
                rtl_play,
                ll_detail,
                relativeImage
            )
        }
    }

    // Sends the rendered detail snapshot's media with the full caption, or downloads it first when missing.
    private fun shareAllBitmapToApps(
        media: File,
        video_prog: CircleProgressBar,
        imgViewDownload: ImageView,
        img_done: ImageView,
        linearDownload: LinearLayout,
        fileName: String,
        data1: String,
        caption: String,
        rtl_play: RelativeLayout,
        ll_detail: RelativeLayout,
        relativeImage: RelativeLayout,
        shareText: String
    ) {


        // Reads type and shareText from its caller, so the caption is included only if shareText
        // already carries it.
        ll_detail.setDrawingCacheEnabled(true)

        val b: Bitmap = getBitmap(relativeImage)

        ll_detail.setDrawingCacheEnabled(false)

        if (media.exists()) {

            if (kamaoListner != null) {
                kamaoListner!!.kmaijLo()
            }

            val uri = FileProvider.getUriForFile(
                mContext,
                mContext.getPackageName() + ".provider",
                media
            )
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType(type)
            shareIntent.putExtra("android.intent.extra.TEXT", shareText)
            shareIntent.putExtra(
                "android.intent.extra.TITLE",
                mContext.getResources().getString(R.string.app_name)
            )
            shareIntent.putExtra("android.intent.extra.STREAM", uri)

            mContext.startActivity(shareIntent)
        } else {
            // Code 2 routes the saved bitmap back through sharemsgALLBitmap, which rebuilds the
            // text with the caption.
            downLoadFileAndShareBitmap(
                video_prog,
                imgViewDownload,
                img_done,
                linearDownload,
                fileName,
                data1,
                caption,
                2,
                b,
                rtl_play,
                ll_detail,
                relativeImage
            )
        }
    }

    /**
     * Hides the detail panel shown by sharemsgALLBitmap.
     */
    private fun hideAllBitmapDetail(ll_detail: RelativeLayout) {
        hide(ll_detail)
    }

    /**
     * Same effect as hideAllBitmapDetail.
     */
    private fun hideAllBitmapDetailView(ll_detail: RelativeLayout) {
        hide(ll_detail)
    }

    /**
     * Pops a menu anchored at the item's imageButton; the clicked item id picks the action, and
     * mode is handed on to the block and hide confirmations.
     */
    private fun showAlert_DialogReport(actionHelp: ActionHelp, mode: Int) {
        val reportPopup: PopupMenu
        val context = mContext
        reportPopup = PopupMenu(context, actionHelp.imageButton)
        // item!! throws if the menu reports a null item.
        reportPopup.setOnMenuItemClickListener { item: MenuItem? ->

            when (item!!.itemId) {
                // Item 0 does nothing and simply closes the menu.
                0 -> {


                }

                1 -> {


                    // Report screen receives only the item's id.
                    val intent = Intent(context, ReportActivity::class.java)
                    intent.putExtra("id", actionHelp.id)
                    context.startActivity(intent)


                }

                2 -> {


                    // The message text contains "<br>" tags.
                    showBlockAlert(
                        context, "Block this user ?",
                        "Are you sure to request admin " +
                                "to block this user ? " +
                                "<br><br>We will review your request then admin will block " +
                                "this user if UGC policy violated. ", actionHelp, mode
                    )

                }

                3 -> {


                    showPostAlert(
                        context, "Hide this post ?",
                        "Are you sure to hide this " +
                                "and similar content posts ?", actionHelp, mode
                    )

                }
            }
            // Returning true tells PopupMenu the click was handled.
            true
        }
        reportPopup.show()
    }

    // Handles a picked report option: 1 reports, 2 asks to block the user, 3 asks to hide the post.
    private fun onReportChoice(
        context: Context,
        actionHelp: ActionHelp,
        mode: Int,
        cyc: r.a.a.a
    ) {
        // Runs the same actions as menu items 1 to 3 in showAlert_DialogReport; any other value
        // does nothing.
        when (cyc.d) {
            1 -> {
                val intent = Intent(context, ReportActivity::class.java)
                intent.putExtra("id", actionHelp.id)
                context.startActivity(intent)
            }

            2 -> {
                showBlockAlert(
                    context, "Block this user ?",
                    "Are you sure to request admin " +
                            "to block this user ? " +
                            "<br><br>We will review your request then admin will block " +
                            "this user if UGC policy violated. ", actionHelp, mode
                )

            }

            3 -> {
                showPostAlert(
                    context, "Hide this post ?",
                    "Are you sure to hide this " +
                            "and similar content posts ?", actionHelp, mode
                )

            }
        }
    }
}
