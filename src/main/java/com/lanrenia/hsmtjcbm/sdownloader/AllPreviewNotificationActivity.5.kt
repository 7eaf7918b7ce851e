/*
 * Activity logic that saves what a preview shows and passes it to other apps: a rendered view or a
 * given bitmap is saved through ImageStorage, and a video at videoUrl is queued with
 * DownloadManager and then offered through a share chooser. All of these paths read the shared
 * fields FileName, videoUrl, Caption and activity, so those must be set first; activity is
 * dereferenced with !!, so a null throws. Each path ends by hiding the download icon and progress
 * view, showing img_done and making it unclickable, so the same item is not started twice.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.adsdk.android.mobile.ads.nativead.NativeAdHolder
import com.app.base.ads.admob.AdmobAds
import app.ads.dialog.CommonDialog
import ads.nativeview.ImageStorage
import ads.nativeview.NetworkChecker
import ads.nativeview.getImageFile
import com.facebook.ads.NativeAdListener
import downloader.queue.DownloadManager
import downloader.request.DownloadJob
import downloader.request.DownloadPriority
import downloader.request.DownloadJob.DownloadJobConfig
import com.tktk.tokvdo.R
import app.extensions.ViewVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.android.synthetic.main.activity_all_preview_notification.*
import retrofit2.Call

@AndroidEntryPoint
class AllPreviewNotificationActivity : BaseActivity(), NativeAdListener {

    /**
     * Sent as EXTRA_TEXT or passed to the share helpers; as a lateinit it throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    internal lateinit var Caption: String
    internal lateinit var CategoryName: String
    internal lateinit var call: Call<String>
    internal lateinit var cd: NetworkChecker
    internal var CategoryId = 0
    var admobObj: AdmobAds? = null
    var adFailed = 0
    var currentNativeAd: NativeAdHolder? = null

    internal var commentCount = 1
    internal var Comment: Int = 0
    internal var ActionType: Int = 0
    /**
     * Source URL that startDownloadAndShare hands to the download job; the file is saved under
     * FileName.
     */
    private var videoUrl: String = ""
    private var FileName: String = ""

    /**
     * Added to the attach-data intent's flags in startDownloadAndsetWallpaper.
     */
    val BINDER_CRASH = 1 shl 28

    /**
     * Used as the Context for storage and FileProvider calls; it must be non-null before any
     * download method runs.
     */
    internal var activity: AppCompatActivity? = null

    // Renders the view, with its background (white if it has none), into a new bitmap.
    fun getBitmap(view: View): Bitmap? {

        // Bitmap.createBitmap throws IllegalArgumentException when the view has zero width or
        // height, for example before layout.
        val resultBitmap = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resultBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        // The view is drawn after the background, so its content sits on top of that background or
        // the white fill.
        view.draw(canvas)
        return resultBitmap
    }

    fun startDownload() {
        // View capture and visibility changes must happen on the main thread, so the whole
        // sequence is posted there.
        runOnUiThread {
            ll_detail.setDrawingCacheEnabled(true)
            val bitmap = getBitmap(pic_layout)
            try {
                if (bitmap != null) {
                    ImageStorage.saveBitmap(activity!!, fileName, bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ll_detail.setDrawingCacheEnabled(false)

                ViewVisibility.hide(ll_detail)

                video_prog.setVisibility(View.GONE)
                img_done.setVisibility(View.VISIBLE)
                imgViewDownload.setVisibility(View.GONE)
                img_done.setClickable(false)
            }
        }
    }

    fun startDownloadAndShare(functionActionType: Int) {

        // If the file is already stored, only the done state is shown and no share chooser opens.
        if (ImageStorage.fileExists(FileName, activity!!)) {
            video_prog.setVisibility(View.GONE)
            img_done.setVisibility(View.VISIBLE)
            imgViewDownload.setVisibility(View.GONE)
            img_done.setClickable(false)
        } else {
            val directory = ImageStorage.getDirectory(activity!!)
            val wallpaperJobConfig = DownloadJobConfig(
                videoUrl,
                directory.absolutePath,
                FileName
            )
            wallpaperJobConfig.tag = "downloadTest"
            wallpaperJobConfig.priority = DownloadPriority.MEDIUM
            val wallpaperjob = DownloadJob(wallpaperJobConfig)
            // Called with bytes loaded and total; the percent is computed and set on the main
            // thread.
            wallpaperjob.progressListener = { loaded, total ->

                    imgViewDownload.setVisibility(View.GONE)
                    video_prog.setVisibility(View.VISIBLE)
                    img_done.setVisibility(View.GONE)
                    activity!!.runOnUiThread {
                        // Integer division happens before the float conversion, so loaded 999 of
                        // total 1000 gives 99.0, not 99.9.
                        val percent = (loaded * 100 / total).toFloat()
                        video_prog.setText(Math.round(percent).toString())
                        video_prog.setProgress(percent)

                    }

            }
            wallpaperjob.completionListener = {
                runOnUiThread {
                    // Completion re-checks the file; if it is missing, nothing is shown to the
                    // user.
                    val downloadedFile = File(directory, FileName)
                    if (downloadedFile.exists()) {
                        // FileProvider.getUriForFile throws IllegalArgumentException if no
                        // provider with this authority covers the directory.
                        val uri = FileProvider.getUriForFile(
                            this@AllPreviewNotificationActivity,
                            applicationContext.packageName + ".provider",
                            downloadedFile
                        )
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setType("video/mp4")
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        // Action type 1 attaches Caption as text; any other value shares only the
                        // video.
                        if (functionActionType == 1) {
                            intent.putExtra(Intent.EXTRA_TEXT, Caption)
                        }
                        // Lets the receiving app read the content URI without storage permission.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(
                            Intent.createChooser(
                                intent,
                                resources.getString(R.string.status_as)
                            )
                        )
                    }
                }
            }
            // Both listeners are attached before the job is queued, so early callbacks are not
            // lost.
            DownloadManager.getInstance().enqueue(wallpaperjob)

        }
    }

    /**
     * Saves the bitmap when the file is absent, then hands FileName and Caption to a share helper
     * chosen by the action type.
     */
    private fun startDownloadAndShareBitmap(functionActionType: Int, bitmap: Bitmap?) {
        if (ImageStorage.fileExists(FileName, activity!!)) {

            video_prog.setVisibility(View.GONE)
            img_done.setVisibility(View.VISIBLE)
            imgViewDownload.setVisibility(View.GONE)
            img_done.setClickable(false)
        } else {
            try {
                if (bitmap != null) {
                    ImageStorage.saveBitmap(activity!!, FileName, bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {

                video_prog.setVisibility(View.GONE)
                img_done.setVisibility(View.VISIBLE)
                imgViewDownload.setVisibility(View.GONE)
                img_done.setClickable(false)
            }
            // Only types 1 and 2 trigger sharing; other values just save. Sharing is attempted
            // even if the save above failed.
            when (functionActionType) {
                1 -> {
                    sharemsgBitmap(FileName, Caption)
                }
                2 -> {
                    sharemsgALLBitmap(FileName, Caption)
                }
            }
        }

    }

    /**
     * Saves the bitmap if needed, then offers the stored image to other apps through an
     * ACTION_ATTACH_DATA chooser.
     */
    fun startDownloadAndsetWallpaper(functionActionType: Int, bitmap: Bitmap?) {
        if (ImageStorage.fileExists(FileName, activity!!)) {

            video_prog.setVisibility(View.GONE)
            img_done.setVisibility(View.VISIBLE)
            imgViewDownload.setVisibility(View.GONE)
            img_done.setClickable(false)
        } else {
            try {
                if (bitmap != null) {
                    ImageStorage.saveBitmap(activity!!, FileName, bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {

                video_prog.setVisibility(View.GONE)
                img_done.setVisibility(View.VISIBLE)
                imgViewDownload.setVisibility(View.GONE)
                img_done.setClickable(false)
            }
        }

        // Runs after both branches, so the chooser opens whether the file already existed or was
        // just written.
        val fileUri = FileProvider.getUriForFile(
            activity!!,
            activity!!.packageName + ".provider",
            getImageFile(FileName, activity!!)
        )
        val intent =
            Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Passes the image both as data with a generic image type and as a "mime_type" extra.
        intent.setDataAndType(fileUri, "image/*")
        intent.putExtra("mime_type", "image/jpg")
        intent.addFlags(BINDER_CRASH)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(
            Intent.createChooser(
                intent,
                resources.getString(R.string.status_as)
            )
        )

    }

    /**
     * Shows a non-cancelable-by-touch dialog whose confirm button starts startDownloadAndShare;
     * context!! throws if context is null.
     */
    fun dialogDownloadShare(context: Context?, title: String, message: String, cancel: Boolean?) {
        val cancelLbl: String = context!!.getString(R.string.cancel)
        val okLbl: String = context.getString(R.string.download_share)
        val dialog = CommonDialog(context, title, message, cancelLbl, okLbl, false, false, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.listener = object : CommonDialog.Listener {
            override fun onSignIn(visibility: Int) {
                // The value the dialog passes to onSignIn becomes the action type, so 1 shares
                // with the caption.
                this@AllPreviewNotificationActivity.startDownloadAndShare(visibility)
                dialog.dismiss()
            }

            override fun onCancelSignIn() {
                dialog.dismiss()
            }
        }
        // A transparent window background lets the dialog's own layout define its visible shape.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Hides progressBar and shows viewBottom; enable does the reverse.
     */
    fun disable() {
        progressBar.setVisibility(ProgressBar.GONE)
        viewBottom.setVisibility(View.VISIBLE)
    }

    fun enable() {
        progressBar.setVisibility(ProgressBar.VISIBLE)
        viewBottom.setVisibility(View.GONE)
    }

}
