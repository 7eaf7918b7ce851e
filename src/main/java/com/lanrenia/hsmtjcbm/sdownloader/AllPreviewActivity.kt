package com.lanrenia.hsmtjcbm.sdownloader

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.bumptech.glide.Glide
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import app.ads2.AdsGlobalClass
import app.extensions.ViewVisibility
import ads.nativeview.AppPrefs
import ads.nativeview.ImageStorage
import ads.nativeview.getFileExtension
import ads.nativeview.getImageFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Preview of one post (picture, GIF or video) with WhatsApp share, share to any app and
 * download. The item comes in the intent extras; every action passes an interstitial first.
 */
@AndroidEntryPoint
class AllPreviewActivity : Hilt_AllPreviewActivity() {

    @Inject
    lateinit var ermAppDB: AppDatabase

    @Inject
    lateinit var prefenrencUtils: AppPrefs

    @Inject
    lateinit var languageCommon: LanguageCommon

    var activity: AppCompatActivity? = null
    lateinit var imgViewDownload: ImageView
    var admobObj: AdsGlobalClass? = null

    var id = 0
    var fileName: String = ""
    var caption: String = ""
    var videoUrl: String = ""
    var type: String = "image/*"

    /** Intent.FLAG_ACTIVITY_NEW_DOCUMENT: the wallpaper chooser opens as its own task. */
    val BINDER_CRASH = 1 shl 28

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allpreview)
        activity = this
        AdsGlobalClass.createAdDialog(this)
        admobObj = AdsGlobalClass()

        // The extras the feed adapters put: a text post (action 1) carries its text in "data".
        id = intent.getIntExtra("id", 0)
        val actionType = intent.getIntExtra("actionType", 2)
        val data = intent.getStringExtra("data") ?: ""
        videoUrl = if (actionType == 1) "" else data
        caption = intent.getStringExtra("caption") ?: ""
        if (actionType == 4) type = "image/gif"
        // Named as the feed rows name their downloads, so a saved post shows as done.
        fileName = (if (actionType == 4) "GIF" else "IMAGE") + id + (if (videoUrl.isNotEmpty()) getFileExtension(videoUrl) else ".jpg")

        imgViewDownload = findViewById(R.id.imgViewDownload)
        findViewById<TextView>(R.id.txtText).text = if (actionType == 1) data else caption
        if (videoUrl.isNotEmpty()) {
            Glide.with(this).load(videoUrl).into(findViewById<ImageView>(R.id.imgMainImage))
        }
        if (ImageStorage.fileExists(fileName, this)) showDownloadDone()

        findViewById<View>(R.id.imgClose).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.linearWhatsApp).setOnClickListener {
            admobObj!!.showInterstitialAd(this, ShareCloseListener9(this), AppPrefs(this).getGatedKey())
        }
        findViewById<View>(R.id.linearAllShare).setOnClickListener {
            admobObj!!.showInterstitialAd(this, ShareAllCloseListener10(this), AppPrefs(this).getGatedKey())
        }
        findViewById<View>(R.id.linearDownload).setOnClickListener {
            // Without a media address the rendered card is saved instead.
            val code = if (videoUrl.isEmpty()) 1 else 2
            admobObj!!.showInterstitialAd(this, AllPreviewActivityShareDownloadCloseListener(this, code), AppPrefs(this).getGatedKey())
        }
    }

    private fun showDownloadDone() {
        findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.GONE
        findViewById<ImageView>(R.id.img_done).visibility = View.VISIBLE
        imgViewDownload.visibility = View.GONE
        findViewById<ImageView>(R.id.img_done).isClickable = false
    }

    // Renders the view, with its background (white if it has none), into a new bitmap.
    fun getBitmap(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) return null
        val resultBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return resultBitmap
    }

    private fun hasStoragePermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Nothing happens on this call; the user taps again once it is granted.
            ActivityCompat.requestPermissions(this, arrayOf(permission.WRITE_EXTERNAL_STORAGE), 1)
            return false
        }
        return true
    }

    private fun download(directory: File) = AndroidNetworking.download(videoUrl, directory.absolutePath, fileName)
        .setTag("downloadTest")
        .setPriority(Priority.MEDIUM)
        .build()
        .setDownloadProgressListener { bytesDownloaded, totalBytes ->
            runOnUiThread {
                imgViewDownload.visibility = View.GONE
                findViewById<CircleProgressBar>(R.id.video_prog).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_done).visibility = View.GONE
                val progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                findViewById<CircleProgressBar>(R.id.video_prog).setText("" + Math.round(progress))
                findViewById<CircleProgressBar>(R.id.video_prog).setProgress(progress)
            }
        }

    /** Saves the rendered card (code 1) or downloads the media file (any other code). */
    fun startDownload(i: Int) {
        if (ImageStorage.fileExists(fileName, this)) {
            showDownloadDone()
        } else if (i != 1 && videoUrl.isNotEmpty()) {
            val directory = ImageStorage.getDirectory(this)
            download(directory).startDownload(AllPreviewActivityStartDownloadListener(directory, this))
        } else {
            val detail = findViewById<View>(R.id.ll_detail)
            ViewVisibility.show(detail)
            // Posted so the shown detail panel is laid out before it is captured.
            Handler().postDelayed({
                try {
                    getBitmap(findViewById(R.id.pic_layout))?.let { ImageStorage.saveBitmap(this, fileName, it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    ViewVisibility.hide(detail)
                    showDownloadDone()
                }
            }, 100)
        }
    }

    /** Downloads the media; AllPreviewActivityStartDownloadAndShareListener then shares it (1 WhatsApp, 2 any app). */
    fun startDownloadAndShare(i: Int) {
        val directory = ImageStorage.getDirectory(this)
        download(directory).startDownload(AllPreviewActivityStartDownloadAndShareListener(directory, this, i))
    }

    private fun shareText(caption: String): String {
        val daily = getString(R.string.download_app_status_daily) + "\n"
        val dailyAdd = getString(R.string.download_app_status_daily_add) + "\n"
        val sharingurl = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        return if (caption.isEmpty()) {
            daily + " \n\n" + sharingurl + "\n\n" + dailyAdd
        } else {
            caption + " \n\n" + daily + " \n\n" + sharingurl + "\n\n" + dailyAdd
        }
    }

    private fun shareFile(file: File, mimeType: String, caption: String, whatsApp: Boolean) {
        val uri = FileProvider.getUriForFile(this, packageName + ".provider", file)
        val share = Intent(Intent.ACTION_SEND)
        if (whatsApp && packageManager.getLaunchIntentForPackage("com.whatsapp") != null) share.setPackage("com.whatsapp")
        share.type = mimeType
        share.putExtra(Intent.EXTRA_TEXT, shareText(caption))
        share.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name))
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(share)
    }

    private fun shareSaved(FileName: String, caption: String, code: Int) {
        if (!hasStoragePermission()) return
        val file = File(ImageStorage.getDirectory(this), FileName)
        if (file.exists()) shareFile(file, type, caption, code == 1) else startDownloadAndShare(code)
    }

    /** Shares the saved file to WhatsApp when it is installed; downloads it first when missing. */
    fun sharemsg(FileName: String, caption: String) = shareSaved(FileName, caption, 1)

    /** Shares the saved file to any app; downloads it first when missing. */
    fun sharemsgALL(FileName: String, caption: String) = shareSaved(FileName, caption, 2)

    private fun shareCard(FileName: String, caption: String, whatsApp: Boolean) {
        if (!hasStoragePermission()) return
        val file = File(ImageStorage.getDirectory(this), FileName)
        try {
            if (!file.exists()) getBitmap(findViewById(R.id.pic_layout))?.let { ImageStorage.saveBitmap(this, FileName, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (file.exists()) shareFile(file, "image/*", caption, whatsApp)
    }

    /** Shares the rendered card as an image to WhatsApp when it is installed. */
    fun sharemsgBitmap(FileName: String, caption: String) = shareCard(FileName, caption, true)

    /** Shares the rendered card as an image to any app. */
    fun sharemsgALLBitmap(FileName: String, caption: String) = shareCard(FileName, caption, false)

    /** Saves the bitmap under name and offers it to the system "set as" chooser. */
    fun setWallpaperMy(bitmap: Bitmap, name: String) {
        try {
            if (!ImageStorage.fileExists(name, this)) ImageStorage.saveBitmap(this, name, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val fileUri = FileProvider.getUriForFile(this, packageName + ".provider", getImageFile(name, this))
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setDataAndType(fileUri, "image/*")
        intent.putExtra("mime_type", "image/jpg")
        intent.addFlags(BINDER_CRASH)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.status_as)))
    }
}
