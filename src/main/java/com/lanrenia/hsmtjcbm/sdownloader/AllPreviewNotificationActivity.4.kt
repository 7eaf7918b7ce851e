/*
 * This activity previews an item and lets the user share its text, copy it to the clipboard, share
 * images or video, hand a bitmap to a wallpaper listener, and download the media at videoUrl into
 * a local folder. Each click handler first sets a MIME type through setType, and most media
 * actions then run admobObj's interstitial ad with a listener object that carries on once the ad
 * flow ends. The download flow runs shareDowCode, then a Dexter permission check on API 23 and
 * above, then startDownload. That last step either marks the file as present, fetches it with
 * progress updates, or for mode 1 shows the detail layout and posts a delayed step. The activity,
 * admobObj, videoUrl and FileName fields are state shared across these steps, and the many !! on
 * activity and admobObj throw if those fields are unset.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import app.ads2.AdsGlobalClass
import ads.nativeview.AppPrefs
import ads.nativeview.ImageStorage
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import com.facebook.ads.NativeAdListener
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.tktk.tokvdo.R
import app.extensions.ViewVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class AllPreviewNotificationActivity : AppCompatActivity(), NativeAdListener {


    /**
     * The context used for toasts, ads, FileProvider and starting share intents; each !! on it
     * throws NullPointerException while it is still null.
     */
    internal var activity: AppCompatActivity? = null

    /**
     * Ad helper whose showInterstitialAd wraps every gated media action; it must be assigned
     * before any of those clicks.
     */
    var admobObj: AdsGlobalClass? = null

    lateinit var linearLike: LinearLayout
    lateinit var imgCommentSend: ImageView
    lateinit var linearComment: LinearLayout

    /**
     * Remote source passed to the download request; empty until assigned.
     */
    private var videoUrl = ""
    /**
     * File name used both as the download target inside the chosen directory and as the key for
     * every existence check.
     */
    private var FileName = ""

    /**
     * These handlers receive the activity as owner explicitly instead of using this, so they read
     * its state only through that parameter.
     */
    private fun onCreateLambda0(owner: AllPreviewNotificationActivity, view: View) {
        owner.onBackPressed()
    }

    /**
     * Text sharing needs no ad; the type is set before sharemsgT so the later share can read it
     * back through getType.
     */
    private fun mainDataLambda1(owner: AllPreviewNotificationActivity, view: View) {
        owner.setType("text/plain")
        owner.sharemsgT(owner.Data, owner.caption)
    }

    /**
     * Same as the handler above, except that it calls sharemsgTALL.
     */
    private fun mainDataLambda2(owner: AllPreviewNotificationActivity, view: View) {
        owner.setType("text/plain")
        owner.sharemsgTALL(owner.Data, owner.caption)
    }

    private fun mainDataLambda3(owner: AllPreviewNotificationActivity, view: View) {
        // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast to
        // ClipboardManager holds.
        val manager = owner.getSystemService("clipboard") as ClipboardManager
        // Copies Data as plain text under the label "Source Text"; the label is not shown to the
        // user by this code.
        val data = ClipData.newPlainText("Source Text", owner.Data)
        manager.setPrimaryClip(data)
        Toast.makeText(
            owner.activity,
            owner.getString(R.string.copy_successful),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun mainDataLambda4(owner: AllPreviewNotificationActivity, view: View) {
        // The type must be set before the ad, because the share runs later inside
        // MainData5Listener and reads getType then.
        owner.setType("image/*")
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            MainData5Listener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda5(owner: AllPreviewNotificationActivity, view: View) {
        owner.setType("image/*")
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            MainData6Listener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda6(owner: AllPreviewNotificationActivity, view: View) {
        // Video variants differ only in the MIME type and in the listener that runs after the
        // interstitial.
        owner.setType("video/*")
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            MainData8Listener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda7(owner: AllPreviewNotificationActivity, view: View) {
        owner.setType("video/*")
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            MainData9Listener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda8(owner: AllPreviewNotificationActivity, view: View) {
        owner.setType("image/*")
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            MainData11Listener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda9(owner: AllPreviewNotificationActivity, view: View) {
        owner.setType("image/*")
        owner.admobObj!!.showInterstitialAd(
            owner.activity!!,
            MainData12Listener(owner),
            AppPrefs(owner.activity).gatedKey)
    }

    private fun mainDataLambda10(owner: AllPreviewNotificationActivity, view: View) {
        // Calls the method linearLike(), not the lateinit field with the same name; Kotlin
        // resolves the call form to the function.
        owner.linearLike()
    }

    private fun mainDataLambda11(owner: AllPreviewNotificationActivity, view: View) {
        owner.linearComment()
    }

    private fun mainDataLambda12(owner: AllPreviewNotificationActivity, view: View) {
        owner.imgCommentSend()
    }

    private fun setWallpaperMy(bitmap: Bitmap, s: String) {
        // Nothing happens to the bitmap here; SetWallpaperMyListener receives s, this activity and
        // the bitmap, and acts once the interstitial flow calls back.
        admobObj!!.showInterstitialAd(
            activity!!,
            SetWallpaperMyListener(s, this, bitmap),
            AppPrefs(activity).gatedKey)
    }

    /**
     * Sets the download button's initial state from whether FileName already exists, then installs
     * the click handler that leads to startDownload with the same mode i1.
     */
    private fun shareDowCode(i1: Int) {
        val s = FileName
        val activity = activity!!
        val file: File
        // From API 29 files go under the app's external media directory in a folder named by
        // getAppName(). Older versions use the download directory from ImageStorage.getDirectory().
        if (Build.VERSION.SDK_INT >= 29) {
            file = File(activity.getExternalMediaDir(), activity.getAppName())
            if (!file.exists()) {
                file.mkdirs()
            }
        } else {
            file = ImageStorage.getDirectory(activity)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        // When the file is already present the progress ring and download icon are hidden and the
        // done icon is shown; otherwise the download icon is shown.
        if (File(file, s).exists()) {
            findViewById<CircleProgressBar>(R.id.video_prog).setVisibility(View.GONE)
            imgViewDownload.setVisibility(View.GONE)
            findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
            linearDownload.isClickable = false
        } else {
            findViewById<CircleProgressBar>(R.id.video_prog).setVisibility(View.GONE)
            imgViewDownload.setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.img_done).setVisibility(View.GONE)
            linearDownload.isClickable = true
        }
        linearDownload.setOnClickListener(View.OnClickListener { view ->
            if (Build.VERSION.SDK_INT < 23) {
                startDownload(i1)
            } else {
                // onSameThread makes Dexter deliver its callbacks on the calling thread;
                // ShareDowCodeListener receives i1 so it can forward the mode.
                Dexter.withActivity(this.activity).withPermissions(*arrayOf<String>("android.permission.WRITE_EXTERNAL_STORAGE"))
                    .withListener(ShareDowCodeListener(this, i1))
                    .withErrorListener(PermissionRequestErrorListener { dexterError ->
                        Toast.makeText(
                            this.activity,
                            "Some Error! ",
                            Toast.LENGTH_SHORT
                        ).show()
                    }).onSameThread().check()
            }
        })
    }

    /**
     * Three outcomes: the file already exists and only the done state is shown; i1 is anything
     * other than 1 and the URL is downloaded; or i1 is 1 and the detail layout is shown for a
     * delayed step.
     */
    private fun startDownload(i1: Int) {
        val s = FileName
        val activity = activity!!

        if (ImageStorage.fileExists(s, activity)) {


            findViewById<CircleProgressBar>(R.id.video_prog).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
            imgViewDownload.setVisibility(View.GONE)
            findViewById<ImageView>(R.id.img_done).isClickable = false

        } else if (i1 != 1) {

            // The download always targets ImageStorage.getDirectory, whatever the API level.
            val file = ImageStorage.getDirectory(activity)

            var downloadConfig = ANRequest.DownloadBuilder<ANRequest.DownloadBuilder<*>>(
                videoUrl,
                file.getAbsolutePath(),
                FileName
            ).apply {
                // The tag lets this library cancel or look up the request by the name
                // "downloadTest"; medium priority places it between low and high in its queue.
                setTag("downloadTest")
                setPriority(Priority.MEDIUM)
            }

            val job = ANRequest<ANRequest<*>>(downloadConfig).apply {
                // Each progress event hides the download and done icons and shows the ring, then
                // posts the number update to the UI thread.
                setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    // on progress event
                    imgViewDownload.setVisibility(View.GONE)
                    findViewById<CircleProgressBar>(R.id.video_prog).setVisibility(View.VISIBLE)
                    findViewById<ImageView>(R.id.img_done).setVisibility(View.GONE)

                    this@AllPreviewNotificationActivity.activity!!.runOnUiThread(Runnable {
                        // Long division runs before the float conversion, so the percent is
                        // truncated: 512 of 2048 bytes gives 25.0, and 1 of 3 bytes gives 33.0,
                        // not 33.3.
                        val progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                        // The ring shows the rounded percent as plain text, for example "25".
                        findViewById<CircleProgressBar>(R.id.video_prog).setText("" + Math.round(
                            progress
                        ) + "")
                        findViewById<CircleProgressBar>(R.id.video_prog).setProgress(progress)
                    })

                }
            }

            // Completion and errors go to StartDownloadListener, which receives the target
            // directory and this activity.
            job.startDownload(StartDownloadListener(file, this))
        } else {


            try {
                ViewVisibility.show(findViewById<RelativeLayout>(R.id.ll_detail))


                // Handler() binds to the current thread's looper, so startDownloadLambda26 runs on
                // that thread 100 ms after the layout is made visible.
                Handler().postDelayed({
                    startDownloadLambda26(this)
                }, 100)

            } catch (e: Exception) {
                // If showing the layout or posting the step throws, the layout is hidden again and
                // the UI falls back to the done state.
                findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = false
                ViewVisibility.hide(findViewById<RelativeLayout>(R.id.ll_detail))


                findViewById<CircleProgressBar>(R.id.video_prog).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.img_done).setVisibility(View.VISIBLE)
                imgViewDownload.setVisibility(View.GONE)
                findViewById<ImageView>(R.id.img_done).isClickable = false
            }

        }
    }

    /**
     * The bitmap is taken from pic_layout while ll_detail has drawing cache enabled, and the cache
     * is turned off straight after capture.
     */
    private fun sharemsgBitmapLambda15(owner: AllPreviewNotificationActivity, media: File, share_text: Ref.ObjectRef<String?>) {
        owner.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = true
        val bitmap = owner.getBitmap(owner.findViewById<LinearLayout>(R.id.pic_layout))
        owner.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = false
        if (media.exists()) {
            // The authority is the package name plus ".provider", so it must match a FileProvider
            // declared under that authority in the manifest, or getUriForFile throws.
            val contentUri = FileProvider.getUriForFile(owner.activity!!, owner.activity!!.getPackageName() + ".provider", media)
            val shareIntent = Intent("android.intent.action.SEND")
            // setPackage limits the intent to one fixed app, and startActivity throws
            // ActivityNotFoundException if that app is absent.
            shareIntent.setPackage("com.whatsapp")
            shareIntent.setType(owner.getType())
            // share_text is a Ref.ObjectRef, so the text is read from its element field at the
            // moment this runs.
            shareIntent.putExtra("android.intent.extra.TEXT", share_text.element)
            shareIntent.putExtra("android.intent.extra.TITLE", owner.activity!!.getResources().getString(R.string.app_name))
            shareIntent.putExtra("android.intent.extra.STREAM", contentUri)
            owner.activity!!.startActivity(shareIntent)
        } else {
            // With no saved file, the captured bitmap goes to startDownloadAndShareBitmap in mode
            // 1.
            owner.startDownloadAndShareBitmap(1, bitmap)
        }

    }
    /**
     * Same as the handler above but without setPackage, so any app that handles SEND for the
     * current type can receive it.
     */
    private fun sharemsgBitmapLambda16(owner: AllPreviewNotificationActivity, media: File, share_text: Ref.ObjectRef<String?>) {
        owner.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = true
        val bitmap = owner.getBitmap(owner.findViewById<LinearLayout>(R.id.pic_layout))
        owner.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = false
        if (media.exists()) {
            val contentUri = FileProvider.getUriForFile(owner.activity!!, owner.activity!!.getPackageName() + ".provider", media)
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType(owner.getType())
            shareIntent.putExtra("android.intent.extra.TEXT", share_text.element)
            shareIntent.putExtra("android.intent.extra.TITLE", owner.activity!!.getResources().getString(R.string.app_name))
            shareIntent.putExtra("android.intent.extra.STREAM", contentUri)
            owner.activity!!.startActivity(shareIntent)
        } else {
            owner.startDownloadAndShareBitmap(1, bitmap)
        }

    }
    private fun sharemsgBitmapLambda17(owner: AllPreviewNotificationActivity) {
        // Hides the detail layout that the capture steps make visible.
        ViewVisibility.hide(owner.findViewById<RelativeLayout>(R.id.ll_detail))
    }

    private fun sharemsgBitmapLambda18(owner: AllPreviewNotificationActivity) {
        ViewVisibility.hide(owner.findViewById<RelativeLayout>(R.id.ll_detail))
    }


    private fun sharemsgAllBitmapLambda19(owner: AllPreviewNotificationActivity, media: File, share_text: Ref.ObjectRef<String?>) {
        owner.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = true
        val bitmap = owner.getBitmap(owner.findViewById<LinearLayout>(R.id.pic_layout))
        owner.findViewById<RelativeLayout>(R.id.ll_detail).isDrawingCacheEnabled = false
        if (media.exists()) {
            val contentUri = FileProvider.getUriForFile(owner.activity!!, owner.activity!!.getPackageName() + ".provider", media)
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType(owner.getType())
            shareIntent.putExtra("android.intent.extra.TEXT", share_text.element)
            shareIntent.putExtra("android.intent.extra.TITLE", owner.activity!!.getResources().getString(R.string.app_name))
            shareIntent.putExtra("android.intent.extra.STREAM", contentUri)
            owner.activity!!.startActivity(shareIntent)
        } else {
            // Mode 2 is the only difference from the single-target variants when the file is
            // missing.
            owner.startDownloadAndShareBitmap(2, bitmap)
        }

    }
    private fun sharemsgAllBitmapLambda20(owner: AllPreviewNotificationActivity) {
        ViewVisibility.hide(owner.findViewById<RelativeLayout>(R.id.ll_detail))
    }

    private fun sharemsgAllBitmapLambda21(owner: AllPreviewNotificationActivity) {
        ViewVisibility.hide(owner.findViewById<RelativeLayout>(R.id.ll_detail))
    }

    /**
     * Logs which native ad part got an ACTION_DOWN; other actions are ignored.
     */
    private fun onAdLoadedLambda31(view: View, motionEvent:  MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            when (view.id) {
                R.id.native_ad_call_to_action -> Log.e("FBN", "Call to action button clicked")
                R.id.native_ad_media -> Log.e("FBN", "Main image clicked")
                else -> Log.e("FBN", "Other ad component clicked")
            }
        }
        // Returning false leaves the touch unconsumed, so the ad views still get their own click
        // handling.
        return false
    }

}
