package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.Manifest.permission
import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.PreferenceUtils
import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import ads.nativeview.loadImageWithPlaceholder
import com.androidnetworking.AndroidNetworking
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Earning viewer for one image or GIF post (opened from the earning lists with the post in the
 * "medium" extra). A countdown runs while the picture is watched; when it ends the post is
 * recorded as watched in AppDatabase (doMeMalalmal) and is sent with the next home request.
 * The bottom row downloads, shares (WhatsApp or any app) or sets the picture as wallpaper, each
 * after an interstitial, through the listeners of this package.
 */
class ErmImageGIFActivity : Hilt_ErmImageGIFActivity() {

    lateinit var prefenrencUtils: PreferenceUtils
    lateinit var imgViewDownload: ImageView

    val activity: Activity get() = this
    var mMedium: EMShareModel.EmShareView? = null
    var fileName: String = ""
    var caption: String = ""

    private val type = "image/*"
    private var countDown: CountDownProgressTimer? = null
    private val admobObj = AdHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_erm_image_gif)

        mMedium = intent.getSerializableExtra("medium") as? EMShareModel.EmShareView
        val medium = mMedium
        if (medium == null || medium.videoUrl.isNullOrEmpty()) {
            finish()
            return
        }
        caption = medium.caption ?: ""
        fileName = medium.videoUrl.substringAfterLast('/').substringBefore('?')
            .ifEmpty { "erm_" + medium.id + ".jpg" }

        findViewById<ImageView>(R.id.imgMainImage).loadImageWithPlaceholder(medium.videoUrl)
        findViewById<TextView>(R.id.txtText).text = caption
        imgViewDownload = findViewById(R.id.imgViewDownload)

        val key = AppPrefs(this).getGatedKey()
        findViewById<View>(R.id.imgClose).setOnClickListener { finish() }
        imgViewDownload.setOnClickListener {
            admobObj.showInterstitialAd(this, DownloadCloseListener(this, 0), key)
        }
        findViewById<View>(R.id.linearWhatsApp).setOnClickListener {
            admobObj.showInterstitialAd(this, ShareCloseListener(this), key)
        }
        findViewById<View>(R.id.linearAllShare).setOnClickListener {
            admobObj.showInterstitialAd(this, ShareAllCloseListener(this), key)
        }
        findViewById<View>(R.id.imgWallpaper).setOnClickListener {
            val bitmap = shownBitmap()
            if (bitmap == null) {
                Toast.makeText(this, "Try after sometime", Toast.LENGTH_SHORT).show()
            } else {
                admobObj.showInterstitialAd(this, WallpaperAdCloseListener(this, bitmap), key)
            }
        }

        // The watch countdown: WATCH_SECONDS shown on the round progress, then doMeMalalmal.
        val seconds = Ref.IntRef()
        seconds.element = WATCH_SECONDS
        findViewById<CircleProgressBar>(R.id.custom_progress4).setMax(WATCH_SECONDS.toFloat())
        countDown = CountDownProgressTimer(this, seconds, WATCH_SECONDS * 1000L)
        countDown!!.start()
    }

    override fun onDestroy() {
        countDown?.cancel()
        super.onDestroy()
    }

    /** The picture was watched to the end: record it for the next earning update. */
    fun doMeMalalmal() {
        val medium = mMedium ?: return
        CommonDbCalls().insertImage(AppDatabase.getInstance(this), medium.id.toLong(), 0, this)
    }

    fun setWallpaperMy(bitmap: Bitmap, name: String) {
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap)
            Toast.makeText(this, getString(R.string.app_name) + ": " + name, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Try after sometime", Toast.LENGTH_SHORT).show()
        }
    }

    /** Downloads the picture into the app's media folder; i is the caller's request code. */
    fun startDownload(i: Int) {
        val dir = mediaStorageDir()
        findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
        AndroidNetworking.download(mMedium!!.videoUrl, dir.absolutePath, fileName).build()
            .startDownload(ErmImageGIFStartDownloadListener(dir, this))
    }

    /** Downloads the picture, then shares it: 1 to WhatsApp (sharemsg), 2 to any app. */
    fun startDownloadAndShare(i: Int) {
        val dir = mediaStorageDir()
        findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
        AndroidNetworking.download(mMedium!!.videoUrl, dir.absolutePath, fileName).build()
            .startDownload(ErmImageGIFStartDownloadAndShareListener(dir, this, i))
    }

    /** Shares the saved picture to WhatsApp when installed, else to any app; downloads it first if absent. */
    fun sharemsg(FileName: String, caption: String) {
        val toWhatsApp = packageManager.getLaunchIntentForPackage("com.whatsapp") != null
        share(FileName, caption, if (toWhatsApp) "com.whatsapp" else null, 1)
    }

    /** Shares the saved picture to any app; downloads it first if absent. */
    fun sharemsgALL(FileName: String, caption: String) {
        share(FileName, caption, null, 2)
    }

    /** Shares the picture as shown (saved from the screen, no download) to WhatsApp when installed. */
    fun sharemsgBitmap(FileName: String, caption: String) {
        if (saveShownBitmap(FileName)) sharemsg(FileName, caption)
    }

    /** Shares the picture as shown (saved from the screen, no download) to any app. */
    fun sharemsgALLBitmap(FileName: String, caption: String) {
        if (saveShownBitmap(FileName)) sharemsgALL(FileName, caption)
    }

    private fun share(FileName: String, caption: String, pkg: String?, downloadCode: Int) {
        if (ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        val file = File(mediaStorageDir(), FileName)
        if (!file.exists()) {
            startDownloadAndShare(downloadCode)
            return
        }
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val share = Intent(Intent.ACTION_SEND)
        if (pkg != null) share.setPackage(pkg)
        share.type = type
        share.putExtra(Intent.EXTRA_TEXT, shareText(caption))
        share.putExtra(Intent.EXTRA_TITLE, resources.getString(R.string.app_name))
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(share)
    }

    /** Caption, the app's share lines and the sharing link from the "EASYMONEY" settings. */
    private fun shareText(caption: String): String {
        val emoji = resources.getString(R.string.download_app_status_daily) + "\n"
        val conditions = resources.getString(R.string.download_app_status_daily_add) + "\n"
        val sharingurl = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        val head = if (caption.isEmpty()) "" else "$caption \n\n"
        return head + emoji + " \n\n" + sharingurl + "\n\n" + conditions
    }

    private fun shownBitmap(): Bitmap? =
        (findViewById<ImageView>(R.id.imgMainImage).drawable as? BitmapDrawable)?.bitmap

    private fun saveShownBitmap(FileName: String): Boolean {
        val bitmap = shownBitmap()
        if (bitmap == null) {
            Toast.makeText(this, "Try after sometime", Toast.LENGTH_SHORT).show()
            return false
        }
        return try {
            FileOutputStream(File(mediaStorageDir(), FileName)).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** From Q on the app media folder under the app name, before Q a folder at the storage root. */
    private fun mediaStorageDir(): File {
        val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(getExternalMediaDir(), getAppName())
        } else {
            File(Environment.getExternalStorageDirectory().toString() + '/' + resources.getString(R.string.app_name))
        }
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    companion object {
        /** Seconds a picture must stay on screen to count as watched. */
        const val WATCH_SECONDS = 10
    }
}
