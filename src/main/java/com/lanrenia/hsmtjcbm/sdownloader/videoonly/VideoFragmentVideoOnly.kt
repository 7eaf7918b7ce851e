package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.core.content.FileProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.sdownloader.model.VideoOnly
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.Config
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.getConfig
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar
import com.tktk.tokvdo.R
import ads.nativeview.ImageStorage
import ads.nativeview.AppPrefs
import app.media.loader.ThumbnailLoader
import common.task.state.ProgressListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * One page of the full-screen pager of FullVideoActivityVideoOnly: plays the item's video, and
 * offers WhatsApp share, share to any app and download of the watermarked file.
 */
@AndroidEntryPoint
class VideoFragmentVideoOnly : Hilt_VideoFragmentVideoOnly() {

    @Inject
    lateinit var ermAppDB: AppDatabase

    @Inject
    lateinit var prefenrencUtils: AppPrefs

    lateinit var mView: View
    lateinit var mConfig: Config
    lateinit var mMedium: VideoOnly.Video
    var mIsFragmentVisible = false

    private var videoView: VideoView? = null
    private var preview: ImageView? = null
    private var opened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.h4_fragment_video, container, false)
        mMedium = requireArguments().getSerializable("medium") as VideoOnly.Video
        mConfig = requireContext().getConfig()

        preview = mView.findViewById(R.id.video_preview)
        videoView = mView.findViewById(R.id.video_view)
        mView.findViewById<TextView>(R.id.txtText).text = mMedium.caption ?: ""
        if (!mMedium.thumbUrl.isNullOrEmpty()) {
            Glide.with(this).load(mMedium.thumbUrl).into(preview!!)
        }

        // A tap on the still starts the video; a tap elsewhere goes to the host (full screen).
        preview!!.setOnClickListener { playVideo() }
        videoView!!.setOnCompletionListener {
            // The host moves to the next page when it wants; otherwise the video starts over.
            if (listener?.videoEnded() != true && mConfig.loopVideos) playVideo()
        }
        mView.setOnClickListener { listener?.fragmentClicked() }
        mView.setOnTouchListener { _, event -> handleEvent(event); false }

        val fileName = fileName()
        val videoProg = mView.findViewById<CircleProgressBar>(R.id.video_prog)
        val imgDw = mView.findViewById<ImageView>(R.id.imgViewDownload)
        val imgDone = mView.findViewById<ImageView>(R.id.img_done)
        val rlDown = mView.findViewById<LinearLayout>(R.id.linearDownload)
        if (ImageStorage.fileExists(fileName, requireContext())) {
            imgDw.visibility = View.GONE
            imgDone.visibility = View.VISIBLE
            rlDown.isClickable = false
        }
        rlDown.setOnClickListener {
            Dexter.withActivity(requireActivity())
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(FileDownloadPermissionListener(this, fileName))
                .withErrorListener { Toast.makeText(activity, "Some Error! ", Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        }
        mView.findViewById<View>(R.id.linearWhatsApp).setOnClickListener {
            sharemsg(fileName, videoProg, imgDw, imgDone, rlDown, fileName, mMedium.videoUrlWaterMark ?: "", mMedium.caption ?: "")
        }
        mView.findViewById<View>(R.id.linearAllShare).setOnClickListener {
            sharemsgALL(fileName, videoProg, imgDw, imgDone, rlDown, fileName, mMedium.videoUrlWaterMark ?: "", mMedium.caption ?: "")
        }
        return mView
    }

    /** The saved file is named after the item id. */
    private fun fileName(): String = "video_" + mMedium.id + ".mp4"

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        mIsFragmentVisible = menuVisible
        if (!menuVisible) pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        mIsFragmentVisible = isMenuVisible
        NativeFailedPlayAction(this).invoke()
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoView?.stopPlayback()
        videoView = null
        opened = false
        preview = null
    }

    fun playVideo() {
        val view = videoView ?: return
        if (!opened) {
            opened = true
            view.setVideoPath(mMedium.videoUrl)
        }
        preview?.visibility = View.GONE
        view.start()
    }

    /** Resumes playback once a rewarded ad is closed. */
    fun playVideoAfterComplet() {
        if (mIsFragmentVisible) playVideo()
    }

    private fun pauseVideo() {
        videoView?.let { if (it.isPlaying) it.pause() }
    }

    fun downLoadFile(
        videoProg: CircleProgressBar,
        imgDw: ImageView,
        imgDone: ImageView,
        rlDown: LinearLayout,
        fileName: String,
        url: String
    ) {
        if (ImageStorage.fileExists(fileName, requireContext())) {
            videoProg.visibility = View.GONE
            imgDone.visibility = View.VISIBLE
            imgDw.visibility = View.GONE
            rlDown.isClickable = false
            return
        }
        val dir = ImageStorage.getDirectory(requireContext())
        download(url, dir, fileName, videoProg, imgDw, imgDone)
            .startDownload(DownloadFileListener(dir, fileName, this, videoProg, imgDone, imgDw, rlDown))
    }

    private fun download(
        url: String, dir: File, fileName: String,
        videoProg: CircleProgressBar, imgDw: ImageView, imgDone: ImageView
    ) = AndroidNetworking.download(url, dir.absolutePath, fileName)
        .setTag("downloadTest")
        .setPriority(Priority.MEDIUM)
        .build()
        .setDownloadProgressListener { bytesDownloaded, totalBytes ->
            activity?.runOnUiThread {
                imgDw.visibility = View.GONE
                videoProg.visibility = View.VISIBLE
                imgDone.visibility = View.GONE
                val progress = (bytesDownloaded * 100 / totalBytes).toFloat()
                videoProg.setText("${Math.round(progress)}")
                videoProg.setProgress(progress)
            }
        }

    private fun shareMessage(context: Context, caption: String): String {
        val message = context.getString(R.string.download_app_status_daily) + "\n"
        val message1 = context.getString(R.string.download_app_status_daily_add) + "\n"
        val sharedUrl = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getString("sharingurl", "")
        return if (caption.isEmpty()) {
            message + " \n\n" + sharedUrl + "\n\n" + message1
        } else {
            caption + " \n\n" + message + " \n\n" + sharedUrl + "\n\n" + message1
        }
    }

    /**
     * Shares the saved file with the share message; when it is not saved yet it is downloaded
     * first and DownloadAndShareListener calls back here (index 1 WhatsApp, 2 any app).
     */
    private fun share(
        index: Int, FileName: String, videoProg: CircleProgressBar, imgDw: ImageView, imgDone: ImageView,
        rlDown: LinearLayout, fileName: String, url: String, caption: String
    ) {
        val context = activity ?: return
        val file = File(ImageStorage.getDirectory(context), FileName)
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_SEND)
            val whatsApp = index == 1 && context.packageManager.getLaunchIntentForPackage("com.whatsapp") != null
            if (whatsApp) intent.setPackage("com.whatsapp")
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage(context, caption))
            intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } else {
            val dir = ImageStorage.getDirectory(context)
            download(url, dir, fileName, videoProg, imgDw, imgDone)
                .startDownload(DownloadAndShareListener(dir, fileName, this, videoProg, imgDone, imgDw, rlDown, index, url, caption))
        }
    }

    fun sharemsg(
        FileName: String, videoProg: CircleProgressBar, imgDw: ImageView, imgDone: ImageView,
        rlDown: LinearLayout, fileName: String, videoThumb: String, caption: String
    ) = share(1, FileName, videoProg, imgDw, imgDone, rlDown, fileName, videoThumb, caption)

    fun sharemsgALL(
        FileName: String, videoProg: CircleProgressBar, imgDw: ImageView, imgDone: ImageView,
        rlDown: LinearLayout, fileName: String, videoThumb: String, caption: String
    ) = share(2, FileName, videoProg, imgDw, imgDone, rlDown, fileName, videoThumb, caption)

    companion object {
        /**
         * Download progress of the page's file: the bar shows the whole percent, the download
         * icon and the thumbnail give way to it, and the task listener gets the counters.
         */
        @JvmStatic
        fun onDownloadProgress(
            fragment: VideoFragmentVideoOnly, thumbView: ImageView, progressBar: CircleProgressBar, imageView: ImageView,
            firstLoader: ThumbnailLoader?, secondLoader: ThumbnailLoader?, listener: ProgressListener?, progress: Long, max: Long
        ) {
            fragment.activity?.runOnUiThread {
                imageView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                val percent = if (max > 0) (progress * 100 / max).toFloat() else 0f
                progressBar.setText("${Math.round(percent)}")
                progressBar.setProgress(percent)
            }
            listener?.onProgress(progress, max, 0, max in 1..progress)
        }

        /** Same as onDownloadProgress for a file started from the item row; the thumbnail stays. */
        @JvmStatic
        fun onItemDownloadProgress(
            fragment: VideoFragmentVideoOnly, thumbView: ImageView, progressBar: CircleProgressBar, imageView: ImageView,
            firstLoader: ThumbnailLoader?, secondLoader: ThumbnailLoader?, listener: ProgressListener?, progress: Long, max: Long
        ) = onDownloadProgress(fragment, thumbView, progressBar, imageView, firstLoader, secondLoader, listener, progress, max)
    }
}
