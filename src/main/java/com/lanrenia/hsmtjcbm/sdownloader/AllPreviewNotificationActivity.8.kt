package com.lanrenia.hsmtjcbm.sdownloader

import cn.jzvd.Jzvd
import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAdListener
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import org.sufficientlysecure.htmltextview.HtmlTextView
import retrofit2.Call
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.view.View
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import ads.nativeview.ImageStorage
import ads.nativeview.getImageFile
import app.extensions.ViewVisibility
import java.io.File

@AndroidEntryPoint
class AllPreviewNotificationActivity : Hilt_AllPreviewNotificationActivity(), NativeAdListener {

    internal lateinit var imgClose: ImageView
    internal lateinit var imgUser: CircleImageView
    internal lateinit var imgMainImage: ImageView
    internal lateinit var imgLike: ImageView
    internal lateinit var imgComment: ImageView
    internal lateinit var imgCommentSend: ImageView
    internal lateinit var imgShare: ImageView
    internal lateinit var imgWhatsApp: ImageView
    internal lateinit var imgViewDownload: ImageView
    internal lateinit var txtUserFullName: TextView
    internal lateinit var txtText: HtmlTextView
    internal lateinit var txtGif: TextView
    internal lateinit var txtLike: TextView
    internal lateinit var txtComment: TextView
    internal lateinit var txtWhatsApp: TextView
    internal lateinit var linearDownload: LinearLayout
    internal lateinit var linearBottomCommnetView: LinearLayout
    internal lateinit var relativeContent: RelativeLayout
    internal lateinit var progressGif: ProgressBar
    internal lateinit var nestedScroll: NestedScrollView
    internal lateinit var Caption: String
    internal lateinit var CategoryName: String
    internal lateinit var UserName: String
    internal lateinit var Data: String
    internal lateinit var VideoThumb: String
    internal lateinit var UserImage: String
    internal var Status: Boolean? = null
    internal var ActionType = 0
    internal var CategoryId = 0
    internal var UploadedBy = 0
    internal var Like = 0
    internal var Comment = 0
    internal var Id = 0
    internal var Share = 0

    internal lateinit var linearLike: LinearLayout
    internal lateinit var linearComment: LinearLayout
    internal lateinit var linearWhatsApp: LinearLayout
    internal lateinit var call: Call<String>
    internal var commentCount = 1

    internal var activity: AppCompatActivity? = null
    internal lateinit var cd: NetworkChecker
    lateinit var ermAppDB: AppDatabase
    internal lateinit var edtComment: EditText
    internal lateinit var sharedpreferences: SharedPreferences
    internal lateinit var dataWatermark: String
    var currentNativeAd: UnifiedNativeAd? = null
    internal var LanguageId: Int = 0
    private var interstitialAdFB: InterstitialAd? = null

    lateinit var prefenrencUtils: AppPrefs

    internal var GroupId: Int = 0

    var admobObj: AdsGlobalClass? = null

    internal var displayad = 0

    var adFailed = 0

    var videoId = 0
    var mCountDownTimer: CountDownTimer? = null


    var videoUrl: String? = ""

    var FileName: String = ""

    var type: String = ""

    var typeName: String = ""


    /**
     * The countdown timer is cancelled before teardown so it stops ticking; the Facebook
     * interstitial is released only after super.onDestroy().
     */
    override fun onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        super.onDestroy()
        if (interstitialAdFB != null) interstitialAdFB!!.destroy()
    }

    /**
     * Native ad errors are only logged. Nothing here retries the load or updates adFailed.
     */
    override fun onError(ad: Ad?, adError: AdError?) {

        adError?.errorMessage?.let { Log.e("errrrFBN------", it) }
    }

    /**
     * Pause and resume both set screenFlag to 1 and differ only in screenState (6 on pause, 1 on
     * resume). onScreenPaused() runs first on pause.
     */
    public override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        Jzvd.FULLSCREEN_ORIENTATION = 6
        Jzvd.NORMAL_ORIENTATION = 1
    }

    public override fun onResume() {
        super.onResume()
        Jzvd.FULLSCREEN_ORIENTATION = 1
        Jzvd.NORMAL_ORIENTATION = 1
    }

    override fun onAdLoaded(ad: Ad?) {
    }

    override fun onAdClicked(ad: Ad?) {
    }


    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onMediaDownloaded(ad: Ad?) {
    }

    // Shares the downloaded file through WhatsApp when it is installed, otherwise to any app;
    // downloads it first when it is not on the device yet.
    fun sharemsg(FileName: String, caption: String) {
        // This intent is never launched. It only tests whether WhatsApp is installed: non-null
        // sends straight to WhatsApp, null falls back to a share any app can take.
        val sendIntent = activity!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        // activity must be set before this is called; every activity!! in this method throws
        // otherwise.
        val emoji = activity!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val conditions = activity!!.resources.getString(R.string.download_app_status_daily_add) + "\n"

        val sharedpreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = sharedpreferences.edit()

        // A missing "sharingurl" entry yields "", leaving an empty line where the link would be.
        val sharingurl = sharedpreferences.getString("sharingurl", "")

        // Example: caption "Hi", emoji "E", url "U", conditions "C" give "Hi \n\nE\n
        // \n\nU\n\nC\n". An empty caption drops the leading "Hi \n\n".
        val newstring: String = if (caption.isEmpty()) {
            val sb = StringBuilder().append(emoji).append(" ")
            val newString1 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString1
        } else {
            val sb = StringBuilder().append(caption).append(" ").append('\n').append("\n").append(emoji)
                .append(" ")
            val newString2 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString2
        }

        // Without write permission the method only asks for it (request code 1) and returns.
        // Nothing is shared or downloaded until it is called again after the grant.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf<String>(permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else if (sendIntent != null) {
            val mediaStorageDir: File
            // From Q on, files are looked for in the app media folder under getAppName(); before
            // Q, in a folder named by R.string.app_name at the storage root. A file saved under
            // any other path is not found here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = File(activity!!.getExternalMediaDir(), activity!!.getAppName())

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            } else {
                mediaStorageDir =
                    File(
                        Environment.getExternalStorageDirectory()
                            .toString() + '/'.toString() + activity!!.resources.getString(R.string.app_name)
                    )
                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            }
            // When FileName is not present in mediaStorageDir, a download starts instead of a
            // share.
            val videoFile = File(mediaStorageDir, FileName)

            if (videoFile.exists()) {
                // The authority must match a FileProvider declared in the manifest, and the file
                // must lie under its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val uri =
                    FileProvider.getUriForFile(
                        activity!!,
                        activity!!.packageName + ".provider",
                        videoFile
                    )

                val share = Intent(Intent.ACTION_SEND)
                share.setPackage("com.whatsapp")
                // type is the field set outside this method and becomes the MIME type receiving
                // apps filter on.
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, newstring)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                activity!!.startActivity(share)
            } else {
                // The argument tells startDownloadAndShare which caller asked: 1 here, 2 from
                // sharemsgALL.
                startDownloadAndShare(1)
            }
        } else {
            val mediaStorageDir: File
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = File(activity!!.getExternalMediaDir(), activity!!.getAppName())

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            } else {
                mediaStorageDir =
                    File(
                        Environment.getExternalStorageDirectory()
                            .toString() + '/'.toString() + activity!!.resources.getString(R.string.app_name)
                    )
                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            }
            val videoFile = File(mediaStorageDir, FileName)
            if (videoFile.exists()) {
                val uri =
                    FileProvider.getUriForFile(
                        activity!!,
                        activity!!.packageName + ".provider",
                        videoFile
                    )
                // No package is set, so any installed app that accepts this type can receive the
                // share.
                val share = Intent(Intent.ACTION_SEND)
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, newstring)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                activity!!.startActivity(share)
            } else {
                startDownloadAndShare(1)
            }
        }
    }

    /**
     * Always shares to any app, never targeting WhatsApp, with the same text, folder and
     * permission rules as sharemsg.
     */
    fun sharemsgALL(FileName: String, caption: String) {
        val emoji = activity!!.resources.getString(R.string.download_app_status_daily) + "\n"
        val conditions = activity!!.resources.getString(R.string.download_app_status_daily_add) + "\n"

        val sharedpreferences = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
        val editor = sharedpreferences.edit()

        val sharingurl = sharedpreferences.getString("sharingurl", "")

        val newstring: String = if (caption.isEmpty()) {
            val sb = StringBuilder().append(emoji).append(" ")
            val newString1 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString1
        } else {
            val sb = StringBuilder().append(caption).append(" ").append('\n').append("\n").append(emoji)
                .append(" ")
            val newString2 = sb.append('\n').append("\n").append(sharingurl).append('\n').append("\n").append(conditions).toString()
            newString2
        }

        if (ContextCompat.checkSelfPermission(
                activity!!,
                permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf<String>(permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else {
            val mediaStorageDir: File
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStorageDir = File(activity!!.getExternalMediaDir(), activity!!.getAppName())

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            } else {
                mediaStorageDir = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + '/'.toString() + activity!!.resources.getString(R.string.app_name)
                )

                if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs()
            }

            val videoFile = File(mediaStorageDir, FileName)

            if (videoFile.exists()) {
                val uri =
                    FileProvider.getUriForFile(
                        activity!!,
                        activity!!.packageName + ".provider",
                        videoFile
                    )
                val share = Intent(Intent.ACTION_SEND)
                share.type = type
                share.putExtra(Intent.EXTRA_TEXT, newstring)
                share.putExtra(Intent.EXTRA_TITLE, activity!!.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_STREAM, uri)
                activity!!.startActivity(share)
            } else {
                // 2 marks the request as coming from sharemsgALL rather than sharemsg.
                startDownloadAndShare(2)
            }
        }
    }


    /** Intent.FLAG_ACTIVITY_NEW_DOCUMENT: the wallpaper chooser opens as its own task. */
    val BINDER_CRASH = 1 shl 28

    // Renders the view, with its background (white if it has none), into a new bitmap.
    fun getBitmap(view: View): Bitmap? {
        val resultBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return resultBitmap
    }

    private fun showDownloadDone() {
        findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        imgViewDownload.visibility = View.GONE
        findViewById<ImageView>(R.id.img_done).isClickable = false
    }

    // Code 1 saves the rendered card (picture + text) as an image; any other code downloads the
    // media file from videoUrl. An already saved file is never fetched again.
    fun startDownload(i1: Int) {
        val activity = activity!!
        if (ImageStorage.fileExists(FileName, activity)) {
            showDownloadDone()
        } else if (i1 != 1) {
            val file = ImageStorage.getDirectory(activity)
            AndroidNetworking.download(videoUrl, file.absolutePath, FileName)
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    imgViewDownload.visibility = View.GONE
                    findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                    activity.runOnUiThread {
                        val progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                        findViewById<CircleProgressBar>(R.id.video_prog).setText("" + Math.round(progress))
                        findViewById<CircleProgressBar>(R.id.video_prog).setProgress(progress)
                    }
                }
                .startDownload(DownloadCompleteListener(file, this))
        } else {
            val detail = findViewById<View>(R.id.ll_detail)
            ViewVisibility.show(detail)
            // Posted so the shown detail panel is laid out before it is captured.
            Handler().postDelayed({
                try {
                    val bitmap = getBitmap(findViewById(R.id.pic_layout))
                    if (bitmap != null) {
                        ImageStorage.saveBitmap(activity, FileName, bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    ViewVisibility.hide(detail)
                    showDownloadDone()
                }
            }, 100)
        }
    }

    // Downloads the media and then offers it through a chooser; action type 1 adds the caption.
    fun startDownloadAndShare(functionActionType: Int) {
        if (ImageStorage.fileExists(FileName, activity!!)) {
            showDownloadDone()
        } else {
            val directory = ImageStorage.getDirectory(activity!!)
            AndroidNetworking.download(videoUrl, directory.absolutePath, FileName)
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { loaded, total ->
                    activity!!.runOnUiThread {
                        imgViewDownload.visibility = View.GONE
                        findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                        val percent = (loaded * 100 / total).toFloat()
                        findViewById<CircleProgressBar>(R.id.video_prog).setText(Math.round(percent).toString())
                        findViewById<CircleProgressBar>(R.id.video_prog).setProgress(percent)
                    }
                }
                .startDownload(DownloadAndShareListener(directory, this, functionActionType))
        }
    }

    // Saves the bitmap (unless saved already) and hands it to the system "set as" chooser.
    fun startDownloadAndsetWallpaper(functionActionType: Int, bitmap: Bitmap?) {
        if (ImageStorage.fileExists(FileName, activity!!)) {
            showDownloadDone()
        } else {
            try {
                if (bitmap != null) {
                    ImageStorage.saveBitmap(activity!!, FileName, bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                showDownloadDone()
            }
            val fileUri = FileProvider.getUriForFile(
                activity!!,
                activity!!.packageName + ".provider",
                getImageFile(FileName, activity!!)
            )
            val intent = Intent(Intent.ACTION_ATTACH_DATA)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(fileUri, "image/*")
            intent.putExtra("mime_type", "image/jpg")
            intent.addFlags(BINDER_CRASH)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, resources.getString(R.string.status_as)))
        }
    }

    private fun shareText(caption: String): String {
        val datacaption = "${activity!!.getString(R.string.download_app_status_daily)}\n"
        val datacaptionAdd = "${activity!!.getString(R.string.download_app_status_daily_add)}\n"
        val idsave = activity!!.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        return if (caption.isEmpty()) {
            datacaption + " \n\n" + idsave + "\n\n" + datacaptionAdd
        } else {
            caption + " \n\n" + datacaption + " \n\n" + idsave + "\n\n" + datacaptionAdd
        }
    }

    private fun mediaFolder(): File {
        val rootpath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(activity!!.getExternalMediaDir(), activity!!.getAppName())
        } else {
            File(Environment.getExternalStorageDirectory().toString() + "/" + activity!!.resources.getString(R.string.app_name))
        }
        if (!rootpath.exists()) rootpath.mkdirs()
        return rootpath
    }

    // Shares the saved image with the share text; WhatsApp is targeted when installed.
    private fun shareMessageToShare(media: File, shareMsg: String, whatsApp: Boolean) {
        val share = Intent(Intent.ACTION_SEND)
        if (whatsApp) share.setPackage("com.whatsapp")
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_TEXT, shareMsg)
        if (media.exists()) {
            val uri = FileProvider.getUriForFile(activity!!, activity!!.packageName + ".provider", media)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity!!.startActivity(if (whatsApp) share else Intent.createChooser(share, resources.getString(R.string.status_as)))
    }

    private fun shareBitmap(FileName: String, caption: String, whatsApp: Boolean) {
        val shareMsg = shareText(caption)
        if (ContextCompat.checkSelfPermission(activity!!, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Nothing is shared on this call; the caller asks again once it is granted.
            ActivityCompat.requestPermissions(activity!!, arrayOf(permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        val llcontact = findViewById<View>(R.id.ll_detail)
        try {
            val mydir = File(mediaFolder(), FileName)
            ViewVisibility.setGone(llcontact)
            Handler().postDelayed({ shareMessageToShare(mydir, shareMsg, whatsApp) }, 200)
        } finally {
            // The detail panel comes back about 100 ms after the share starts.
            Handler().postDelayed({ ViewVisibility.setVisible(llcontact) }, 300)
        }
    }

    /** Shares the saved image to WhatsApp when it is installed, else through a chooser. */
    fun sharemsgBitmap(FileName: String, caption: String) {
        val waIntent = activity!!.packageManager.getLaunchIntentForPackage("com.whatsapp")
        shareBitmap(FileName, caption, waIntent != null)
    }

    /** Shares the saved image to any app. */
    fun sharemsgALLBitmap(FileName: String, caption: String) {
        shareBitmap(FileName, caption, false)
    }

}
