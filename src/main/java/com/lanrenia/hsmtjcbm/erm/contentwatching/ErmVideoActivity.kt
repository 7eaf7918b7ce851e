package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.ImageStorage
import ads.nativeview.PreferenceUtils
import ads.nativeview.loadImageWithPlaceholder
import app.shared.core.utils.ConnectionDetector2
import app.videoprogress.VideoProgressListener
import app.videoprogress.VideoProgressNotifier
import com.androidnetworking.AndroidNetworking
import com.lanrenia.hsmtjcbm.erm.common.EMShareModel
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Earning viewer for one video post (opened from the earning lists with the post in the "medium"
 * extra). The video plays on the screen's TextureView; watching it to the end records it in
 * AppDatabase as fully watched, leaving after more than five seconds records the position; both
 * are sent with the next home request. The bottom row downloads or shares (WhatsApp or any app)
 * the video after an interstitial, through the listeners of this package.
 */
class ErmVideoActivity : Hilt_ErmVideoActivity() {

    lateinit var prefenrencUtils: PreferenceUtils
    lateinit var mAPIService: ApiInterface
    lateinit var cd: ConnectionDetector2
    lateinit var bd: Bd
    lateinit var mMedium: EMShareModel.EmShareView

    val activity: Activity? get() = this

    private var player: MediaPlayer? = null
    private var completed = false
    private val admobObj = AdHelper()

    /** The views of activity_erm_video that the download and share listeners use. */
    class Bd(val root: View) {
        val rightBottomLayout = RightBottomLayout(root)
    }

    /** The included erm_row_bottom_full_video row. */
    class RightBottomLayout(root: View) {
        val videoProg: CircleProgressBar = root.findViewById(R.id.video_prog)
        val imgViewDownload: ImageView = root.findViewById(R.id.imgViewDownload)
        val imgDone: ImageView = root.findViewById(R.id.img_done)
        val linearDownload: LinearLayout = root.findViewById(R.id.linearDownload)
    }

    override fun geViewBinding(): View {
        bd = Bd(layoutInflater.inflate(R.layout.activity_erm_video, null))
        return bd.root
    }

    override fun observeViewModel(savedInstanceState: Bundle?) {
        val medium = intent.getSerializableExtra("medium") as? EMShareModel.EmShareView
        if (medium == null || medium.videoUrl.isNullOrEmpty()) {
            finish()
            return
        }
        mMedium = medium
        val fileName = fileName()
        val caption = medium.caption ?: ""
        val key = AppPrefs(this).getGatedKey()
        val row = bd.rightBottomLayout

        findViewById<ImageView>(R.id.video_preview).loadImageWithPlaceholder(medium.thumbUrl)
        findViewById<TextView?>(R.id.txtCaptiondb)?.text = caption
        findViewById<TextView?>(R.id.txtUserFullNamedb)?.text = medium.userName
        findViewById<ImageView?>(R.id.imgUserdb)?.loadImageWithPlaceholder(medium.userImage)
        if (ImageStorage.fileExists(fileName, this)) {
            row.imgDone.visibility = View.VISIBLE
            row.imgViewDownload.visibility = View.GONE
        }
        row.linearDownload.setOnClickListener {
            admobObj.showInterstitialAd(this, object : app.ui.callback.AdCloseListener {
                override fun setAdmobCloseEvent() {
                    requestStorage(ErmVideoObserveViewModelPermissionListener(this@ErmVideoActivity, fileName))
                }
            }, key)
        }
        findViewById<View>(R.id.linearWhatsApp).setOnClickListener {
            admobObj.showInterstitialAd(this, object : app.ui.callback.AdCloseListener {
                override fun setAdmobCloseEvent() {
                    sharemsg(fileName, row.videoProg, row.imgViewDownload, row.imgDone, row.linearDownload, fileName, medium.videoUrl, caption)
                }
            }, key)
        }
        findViewById<View>(R.id.linearAllShare).setOnClickListener {
            admobObj.showInterstitialAd(this, object : app.ui.callback.AdCloseListener {
                override fun setAdmobCloseEvent() {
                    sharemsgALL(fileName, row.videoProg, row.imgViewDownload, row.imgDone, row.linearDownload, fileName, medium.videoUrl, caption)
                }
            }, key)
        }
        startPlayer(medium.videoUrl)
    }

    private fun requestStorage(listener: ErmVideoObserveViewModelPermissionListener) {
        com.karumi.dexter.Dexter.withActivity(this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(listener).check()
    }

    private fun startPlayer(url: String) {
        val texture = findViewById<TextureView>(R.id.video_surface)
        texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                try {
                    player?.release()
                    val mp = MediaPlayer()
                    player = mp
                    mp.setSurface(Surface(surface))
                    mp.setDataSource(url)
                    mp.isLooping = false
                    mp.setOnPreparedListener {
                        findViewById<View>(R.id.progressBar)?.visibility = View.GONE
                        findViewById<View>(R.id.video_preview)?.visibility = View.GONE
                        it.start()
                    }
                    mp.setOnErrorListener { _, _, _ -> true }
                    mp.setOnCompletionListener {
                        if (!completed) {
                            completed = true
                            CommonDbCalls().insertVideoIfComplete(AppDatabase.getInstance(this@ErmVideoActivity), mMedium.id.toLong(), it.duration / 1000, this@ErmVideoActivity)
                        }
                    }
                    mp.prepareAsync()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    override fun onPause() {
        player?.let { if (it.isPlaying) it.pause() }
        super.onPause()
    }

    override fun onDestroy() {
        player?.let {
            try {
                val seconds = it.currentPosition / 1000
                if (!completed && seconds > 5) {
                    CommonDbCalls().insertVideoMoreThan5(AppDatabase.getInstance(this), mMedium.id.toLong(), seconds, this)
                }
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        player = null
        super.onDestroy()
    }

    private fun fileName(): String =
        mMedium.videoUrl.substringAfterLast('/').substringBefore('?').ifEmpty { "erm_" + mMedium.id + ".mp4" }

    /** Downloads the video into the app's folder, showing the progress on the row's circle. */
    fun downLoadFile(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoUrl: String) {
        if (ImageStorage.fileExists(FileName, this)) {
            video_prog.visibility = View.GONE
            img_done.visibility = View.VISIBLE
            img_dw.visibility = View.GONE
            rl_down.isClickable = false
            return
        }
        val dir = ImageStorage.getDirectory(this)
        AndroidNetworking.download(videoUrl, dir.absolutePath, FileName).build()
            .setDownloadProgressListener(VideoProgressListener(this, img_dw, video_prog, img_done, Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>()))
            .startDownload(ErmVideoDownLoadFileDownloadListener(dir, FileName, this, video_prog, img_done, img_dw, rl_down))
    }

    /** Downloads the video, then shares it: 1 to WhatsApp (sharemsg), 2 to any app (sharemsgALL). */
    private fun downLoadFileAndShare(video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, FileName: String, videoUrl: String, caption: String, i: Int) {
        val dir = ImageStorage.getDirectory(this)
        AndroidNetworking.download(videoUrl, dir.absolutePath, FileName).build()
            .setDownloadProgressListener(VideoProgressNotifier(this, img_dw, video_prog, img_done, Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>()))
            .startDownload(ErmVideoDownLoadFileAndShareListener(dir, FileName, this, video_prog, img_done, img_dw, rl_down, i, videoUrl, caption))
    }

    /** Shares the saved video to WhatsApp when installed, else to any app; downloads it first if absent. */
    fun sharemsg(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String) {
        val toWhatsApp = packageManager.getLaunchIntentForPackage("com.whatsapp") != null
        share(FileName, video_prog, imgViewDownload, img_done, linearDownload, data1, caption, if (toWhatsApp) "com.whatsapp" else null, 1)
    }

    /** Shares the saved video to any app; downloads it first if absent. */
    fun sharemsgALL(FileName: String, video_prog: CircleProgressBar, imgViewDownload: ImageView, img_done: ImageView, linearDownload: LinearLayout, fileName: String, data1: String, caption: String) {
        share(FileName, video_prog, imgViewDownload, img_done, linearDownload, data1, caption, null, 2)
    }

    private fun share(FileName: String, video_prog: CircleProgressBar, img_dw: ImageView, img_done: ImageView, rl_down: LinearLayout, videoUrl: String, caption: String, pkg: String?, i: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        val file = File(ImageStorage.getDirectory(this), FileName)
        if (!file.exists()) {
            downLoadFileAndShare(video_prog, img_dw, img_done, rl_down, FileName, videoUrl, caption, i)
            return
        }
        val message = getString(R.string.download_app_status_daily) + "\n"
        val message1 = getString(R.string.download_app_status_daily_add) + "\n"
        val sharedUrl = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        val head = if (caption.isEmpty()) "" else "$caption \n\n"
        val share = Intent(Intent.ACTION_SEND)
        if (pkg != null) share.setPackage(pkg)
        share.type = "video/*"
        share.putExtra(Intent.EXTRA_TEXT, head + message + " \n\n" + sharedUrl + "\n\n" + message1)
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.provider", file))
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Progress of a plain download: the circle shows the percent, the icons hide. */
        @JvmStatic
        fun onDownloadProgress(activity: ErmVideoActivity, img_dw: ImageView, video_prog: CircleProgressBar, img_done: ImageView, last: Ref.ObjectRef<*>?, start: Ref.ObjectRef<*>?, error: Ref.ObjectRef<*>?, current: Long, total: Long) {
            showProgress(activity, img_dw, video_prog, img_done, current, total)
        }

        /** Progress of a download that is shared when it ends; shown the same way. */
        @JvmStatic
        fun onDownloadAndShareProgress(activity: ErmVideoActivity, img_dw: ImageView, video_prog: CircleProgressBar, img_done: ImageView, last: Ref.ObjectRef<*>?, start: Ref.ObjectRef<*>?, error: Ref.ObjectRef<*>?, current: Long, total: Long) {
            showProgress(activity, img_dw, video_prog, img_done, current, total)
        }

        private fun showProgress(activity: ErmVideoActivity, img_dw: ImageView, video_prog: CircleProgressBar, img_done: ImageView, current: Long, total: Long) {
            if (total <= 0) return
            val progress = (current * 100 / total).toFloat()
            activity.runOnUiThread {
                img_dw.visibility = View.GONE
                img_done.visibility = View.GONE
                video_prog.visibility = View.VISIBLE
                video_prog.setText("${Math.round(progress)}")
                video_prog.setProgress(progress)
            }
        }
    }
}
