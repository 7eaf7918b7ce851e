/*
 * Shows one saved status video inside a pager page: a Glide preview first, then ExoPlayer playback
 * on a TextureView, with a native ad optionally shown in the page's place until it loads or fails.
 * Page visibility arrives through setMenuVisibility and onResume, both routed to
 * didVisibilityChange, which starts autoplay or saves progress and pauses. The player is built
 * lazily by playVideo and released on every pause, so the position lives on in mPositionAtPause
 * and playback resumes from videoPrepared once the new player reports READY. The bottom buttons
 * call copyFile, which shows an interstitial and then copies the file locally before acting on it.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.orhanobut.logger.Logger
import app.ads2.AdsGlobalClass
import app.ui.callback.AdCloseListener
import app.ads.dialog.CommonDialog
import app.ads.dialog.MessageDialog
import com.bumptech.glide.Glide
import ads.nativeview.AdHelper
import ads.nativeview.AppPrefs
import ads.nativeview.DataLoadingErrorReporter
import app.storage.core.Storage
import app.tasks.core.helpers.BackgroundTasks
import app.ui.core.extensions.ViewExtensions

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lanrenia.hsmtjcbm.help.AppController
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils
import com.lanrenia.hsmtjcbm.sdownloader.model.VideoOnly
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.StatusViewPagerActivity
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils
import com.lanrenia.hsmtjcbm.sdownloader.utils.readmoretextview.ReadMoreOption
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.Config
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.ExoUtilKt
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.ViewPagerFragment
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.getConfig
import com.tktk.tokvdo.R

import com.google.android.gms.ads.formats.UnifiedNativeAd

import cn.jzvd.Jzvd

import java.io.File
import java.util.ArrayList
import java.util.Locale

import retrofit2.Call

class StatusVideoFragment : ViewPagerFragment(), SeekBar.OnSeekBarChangeListener,
    NativeAdListener, TextureView.SurfaceTextureListener {
    /**
     * One meter instance is shared by every data source factory built with useBandwidthMeter true,
     * so its estimate covers all loads this fragment makes.
     */
    private val BANDWIDTH_METER = DefaultBandwidthMeter()
    /**
     * Bundle key under which onSaveInstanceState stores mCurrTime and onCreateView reads it back.
     */
    private val PROGRESS = "progress"
    /**
     * Width and height that setVideoSize uses for the aspect ratio; starting at 1x1 keeps the
     * division defined and lays the surface out square until onVideoSizeChanged reports the real
     * size.
     */
    private var mVideoSize = Point(1, 1)
    private lateinit var mView: View
    private lateinit var mTextureView: TextureView
    private lateinit var mPlayPauseButton: ImageView
    private lateinit var mCurrTimeView: TextView
    internal lateinit var mConfig: Config
    /**
     * Position in milliseconds to resume from; pauseVideo fills it before releasing the player,
     * and videoPrepared seeks to it and then clears it to 0.
     */
    private var mPositionAtPause = 0L
    private var mExoPlayer: SimpleExoPlayer? = null
    /**
     * Seconds chosen on the seek bar before the first prepare finished; videoPrepared applies this
     * value once and resets it to 0.
     */
    private var mPositionWhenInit = 0
    /**
     * mDuration and mCurrTime hold whole seconds, not milliseconds; mDuration staying 0 marks that
     * the first READY has not been handled yet.
     */
    private var mDuration = 0
    private var mCurrTime = 0
    private var mStoredHideExtendedDetails = false
    private var mStoredShowExtendedDetails = false
    private var mStoredRememberLastVideoPosition = false
    private var mStoredExtendedDetails = 0
    private var mIsFullscreen = false
    /**
     * True only while playback runs on a prepared player, because playVideo sets it only when
     * mIsPlayerPrepared is already true.
     */
    private var mIsPlaying = false
    private var mIsDragged = false
    private var mIsPanorama = false
    private var mWasFragmentInit = false
    /**
     * Set by didVisibilityChange; autoplay after layout and saveVideoProgress both require it to
     * be true.
     */
    internal var mIsFragmentVisible = false
    private var mWasLastPositionRestored = false
    /**
     * Cleared by releaseExoPlayer and set on each READY; together with mPlayOnPrepared it tells
     * videoPrepared whether a rebuilt player should start playing.
     */
    private var mIsPlayerPrepared = false
    private var mWasVideoStarted = false
    private var mPlayOnPrepared = false
    private var mWasPlayerInited = false
    /**
     * A Handler built without a looper binds to the thread that creates the fragment; setupTimer
     * reposts its tick here every second.
     */
    private var mTimerHandler = Handler()
    private var mMainHandler = Handler()
    private lateinit var mTimeHolder: View

    private lateinit var mMedium: StatusModel
    private var mMediumAdvance: VideoOnly.Video? = null
    lateinit var mActivity: FragmentActivity
    private var mStoredBottomActions = true
    var type = ""
    var typeName = ""
    lateinit var adShowDiloag: MessageDialog
    private var mAPIService: ApiInterface? = null
    var admobObj: AdsGlobalClass? = null
    private var native_ad_containerG: FrameLayout? = null
    internal lateinit var storage: Storage
    var whereFrom = 1
    internal lateinit var call: Call<String>
    internal lateinit var sharedpreferences: SharedPreferences

    /**
     * When true, the page tries to show a native ad instead of the video first; every ad failure
     * path resets it to false, which lets didVisibilityChange autoplay again.
     */
    var showIt = false
    lateinit var nativeRelative: RelativeLayout
    lateinit var videoRelative: RelativeLayout

    var currentNativeAd: UnifiedNativeAd? = null
    private var nativeAd: NativeAd? = null
    private var nativeAdLayout: NativeAdLayout? = null
    private var adChoicesContainer: LinearLayout? = null
    private var adOptionsView: AdOptionsView? = null
    private var interstitialAdFB: InterstitialAd? = null
    private var interstitial: com.google.android.gms.ads.InterstitialAd? = null
    var idd = 0
    private var nativeAdMedia: MediaView? = null
    private var readMoreOption: ReadMoreOption? = null
    internal lateinit var cd: ConnectionDetector
    var playerCatche: SimpleExoPlayer? = null
    private var appFailed = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments read here are required: the serialized StatusModel under "medium", plus
        // whereFrom and the showit flag; requireArguments throws when no bundle was set.
        admobObj = AdsGlobalClass()
        storage = Storage(requireActivity())
        mMedium = requireArguments().getSerializable("medium") as StatusModel
        whereFrom = requireArguments().getInt("whereFrom")
        mConfig = getConfig(requireContext())
        showIt = requireArguments().getBoolean("showit")
        // Autoplay is forced on for this instance; onResume later replaces mConfig with a fresh
        // getConfig result.
        mConfig.autoplayVideos = true
        // mMainHandler is rebuilt on the main looper, and buildMediaSource passes it to the DASH,
        // SmoothStreaming and HLS sources for their event callbacks.
        mMainHandler = Handler(Looper.getMainLooper())
        sharedpreferences = requireActivity().getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        )
        readMoreOption = KTUtils().textReadMore(requireContext())
        mAPIService = ApiUtils.getAPIService(context)
        val view = inflater.inflate(R.layout.detail_video_full_status, container, false)
        // An empty path loads only the placeholder drawable; otherwise the file itself is loaded
        // with full disk caching, immediate priority and the placeholder as the error image.
        if (mMedium.statusPath.isNullOrEmpty()) {
            Glide.with(requireActivity())
                .load(R.drawable.default_gray_image_behaviour)
                .into(view.findViewById<ImageView>(R.id.video_preview))
        } else {
            Glide.with(requireActivity()).load(
                mMedium.statusPath
            )
                .error(R.drawable.default_gray_image_behaviour)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // submit() has no view target, so the listener places the bitmap on the
                        // preview itself, posting to the UI thread and only while the fragment is
                        // still added; returning true tells Glide the resource was handled here.
                        val bitmapp = (resource as BitmapDrawable).bitmap
                        if (isAdded)
                            requireActivity().runOnUiThread {
                                view.findViewById<ImageView>(R.id.video_preview)
                                    .setImageBitmap(bitmapp)
                            }
                        return true
                    }
                })
                .submit()
        }
        view.findViewById<ImageView>(R.id.video_preview).setOnClickListener { v: View? ->
            toggleFullscreen()
        }
        view.findViewById<FrameLayout>(R.id.video_surface_frame)
            .setOnClickListener { v: View? ->
                toggleFullscreen()
            }
        view.findViewById<ImageView>(R.id.imgVideo).setOnClickListener { v: View? ->
            if (mConfig.openVideosOnSeparateScreen) {
                launchVideoPlayer()
            } else {
                togglePlayPause()
            }
        }
        mPlayPauseButton = view.findViewById(R.id.imgVideo)
        mPlayPauseButton.setOnClickListener { v: View? ->
            togglePlayPause()
        }
        mTextureView = view.findViewById(R.id.video_surface)
        mTextureView.surfaceTextureListener = this
        // Returning false from these touch listeners leaves the event unconsumed, so the click
        // listeners set above still fire after handleEvent has seen it.
        if (mConfig.allowDownGesture) {
            view.findViewById<ImageView>(R.id.video_preview)
                .setOnTouchListener { v: View?, event: MotionEvent ->
                    handleEvent(event)
                    false
                }
            view.findViewById<FrameLayout>(R.id.video_surface_frame)
                .setOnTouchListener { v: View?, event: MotionEvent ->
                    handleEvent(event)
                    false
                }
        }
        mView = view
        videoRelative = mView.findViewById(R.id.videoRelative)
        nativeRelative = mView.findViewById(R.id.nativeRelative)
        // The lookup is wrapped in try so that a layout without this container does not abort
        // onCreateView.
        try {
            ViewExtensions.beGone(mView.findViewById<View>(R.id.native_ad_container))
        } catch (e: Exception) {
        }
        native_ad_containerG = mView.findViewById(R.id.native_ad_containerG)
        updateOptions()
        // Button codes passed to copyFile: 0 only downloads, 1 sends to a fixed app package, 2
        // opens the wallpaper chooser and 3 opens the share chooser.
        mView.findViewById<View>(R.id.linearDownload).setOnClickListener { v: View? ->
            copyFile(0)
        }
        type = "video/*"
        typeName = "video"
        mView.findViewById<View>(R.id.linearWhatsApp).setOnClickListener { v: View? ->
            copyFile(1)
        }
        mView.findViewById<View>(R.id.linearAllShare).setOnClickListener { v: View? ->
            copyFile(3)
        }
        mView.findViewById<View>(R.id.linearWallpaper).setOnClickListener { v: View? ->
            copyFile(2)
        }
        // With should_init_fragment false (the default is true), the view is returned with its
        // buttons wired but without state, sizing or playback setup.
        if (!requireArguments().getBoolean("should_init_fragment", true)) {
            return mView
        }
        storeStateVariables()
        initTimeHolder()
        if (!mIsPanorama) {
            if (savedInstanceState != null) {
                // Restores the seconds saved by onSaveInstanceState; videoPrepared seeks there on
                // the first READY.
                mCurrTime = savedInstanceState.getInt(PROGRESS)
            }
            mWasFragmentInit = true
            setVideoSize()
            // With showIt set, the video area waits on loadGoogleNative; otherwise the video shows
            // at once and, once the surface is laid out, autoplay starts 100 ms later if this page
            // is the visible one.
            if (showIt) {
                loadGoogleNative()
            } else {
                Logger.d("notshow")
                playAnimation()
                ViewExtensions.beVisible(videoRelative)
                ViewExtensions.beGone(nativeRelative)
                ViewExtensions.onGlobalLayout(
                    mView.findViewById<View>(R.id.video_surface)
                ) {
                    if (mIsFragmentVisible) {
                        if (mConfig.autoplayVideos) {
                            if (!mConfig.openVideosOnSeparateScreen) {
                                Handler().postDelayed({ playVideo() }, 100)
                            }
                        }
                    }
                }
            }
        }
        // No player exists yet at this point, so restoring only sets mPositionAtPause, and only
        // when a positive position is stored.
        if (mStoredRememberLastVideoPosition) {
            restoreLastVideoSavedPosition()
        }
        return mView
    }

    /**
     * Fades the time holder out in fullscreen and back in otherwise; it is made visible before the
     * fade-in so the alpha change can be seen.
     */
    override fun fullscreenToggled(isFullScreen: Boolean) {
        mIsFullscreen = isFullScreen
        val newAlpha = if (isFullScreen) 0f else 1f
        if (!isFullScreen)
            ViewExtensions.beVisible(mTimeHolder)
        mTimeHolder.animate().alpha(newAlpha).start()
    }

    /**
     * Recomputes the TextureView size for the new screen proportions, for example after a
     * rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setVideoSize()
        initTimeHolder()
        ViewExtensions.onGlobalLayout(mView.findViewById<View>(R.id.video_surface_frame)) {}
    }

    /**
     * The surface frame follows the TextureView's gone state; didVisibilityChange then decides
     * whether playback resumes for this page.
     */
    override fun onResume() {
        super.onResume()
        mConfig = getConfig(requireContext())
        mConfig.allowVideoGestures
        mConfig.allowInstantChange
        ViewExtensions.beGoneIf(
            mView.findViewById<View>(R.id.video_surface_frame),
            ViewExtensions.isGone(mTextureView)
        )
        didVisibilityChange()
        initTimeHolder()
        storeStateVariables()
    }

    /**
     * Progress is saved before pauseVideo because pauseVideo releases the player, and
     * saveVideoProgress needs mExoPlayer to read the position.
     */
    override fun onPause() {
        super.onPause()
        storeStateVariables()
        saveVideoProgress()
        pauseVideo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PROGRESS, mCurrTime)
    }

    /**
     * Playback halts while the thumb is dragged, and mIsDragged stops the timer from overwriting
     * the shown time in the meantime.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (mExoPlayer == null) {
            return
        }
        mExoPlayer!!.playWhenReady = false
        mIsDragged = true
    }

    /**
     * A video that was running resumes directly; a paused one goes through playVideo so that the
     * screen-on flag and the state flags are set again.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (mExoPlayer == null) {
            return
        }
        if (mIsPlaying) {
            mExoPlayer!!.playWhenReady = true
        } else {
            playVideo()
        }
        mIsDragged = false
    }

    /**
     * Progress is in seconds. With no player, the choice is kept in milliseconds, e.g. 42 becomes
     * 42000, and playVideo builds a player that seeks there once it is READY.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (mExoPlayer != null) {
                if (!mWasPlayerInited) {
                    mPositionWhenInit = progress
                }
                setPosition(progress)
            }
            if (mExoPlayer == null) {
                mPositionAtPause = 1000L * progress
                playVideo()
            }
        }
    }

    /**
     * The player may not exist yet; initExoPlayer attaches the texture itself when it is already
     * available, so whichever of the two runs later links them.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        BackgroundTasks.runInBackground {
            mExoPlayer?.setVideoSurface(Surface(mTextureView.surfaceTexture))
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning false leaves the release of the SurfaceTexture to the caller instead of the
     * TextureView.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * isMenuVisible serves as the pager's marker for the current page. Autoplay also needs the
     * view initialised and no native ad pending (showIt false). On leaving, progress is saved
     * before mIsFragmentVisible is cleared, because saveVideoProgress requires that flag.
     */
    @SuppressLint("RestrictedApi")
    fun didVisibilityChange() {
        val activity = activity
        if (isResumed && isMenuVisible) {
            mIsFragmentVisible = isMenuVisible
            if (mWasFragmentInit && isMenuVisible) {
                if (mConfig.autoplayVideos) {
                    if (!mConfig.openVideosOnSeparateScreen && !showIt) {
                        playVideo()
                    }
                }
            }
        } else if (!isMenuVisible) {
            saveVideoProgress()
            mIsFragmentVisible = false
            pauseVideo()
        }
    }

    /**
     * The stored value is in seconds; it is kept in milliseconds in mPositionAtPause, e.g. 30
     * becomes 30000, and is also sought directly if a player exists.
     */
    private fun restoreLastVideoSavedPosition() {
        val position = mConfig.getLastVideoPosition(mMedium.statusPath!!)
        if (position > 0) {
            mPositionAtPause = 1000L * position
            setPosition(position)
        }
    }

    /**
     * Progress is saved only when the feature is on, this page is visible, and playback has
     * started. The position is stored in whole seconds, for example 12999 ms is stored as 12, and
     * nothing is stored once the video has ended.
     */
    private fun saveVideoProgress() {
        if (!(mStoredRememberLastVideoPosition && mIsFragmentVisible && mWasVideoStarted))
            return
        if (videoEnded() || mExoPlayer == null)
            return

        mConfig.saveLastVideoPosition(mMedium.statusPath!!, mExoPlayer!!.currentPosition.toInt() / 1000)
    }

    /**
     * Runs on every READY. The first one (mDuration still 0) records the duration in seconds,
     * seeks to mCurrTime and may autoplay; later ones resume from mPositionAtPause when
     * initExoPlayer has requested playback.
     */
    private fun videoPrepared() {
        pauseAnimation()
        if (mDuration == 0) {
            mDuration = (mExoPlayer!!.duration / 1000).toInt()
            setPosition(mCurrTime)
            if (mIsFragmentVisible && mConfig.autoplayVideos) {
                playVideo()
            }
        }

        if (mPositionWhenInit != 0 && !mWasPlayerInited) {
            setPosition(mPositionWhenInit)
            mPositionWhenInit = 0
        }

        mIsPlayerPrepared = true
        // On the first READY the nested playVideo runs before mIsPlayerPrepared is set, so
        // mIsPlaying is still false here and this branch starts playback again, this time marking
        // it as playing.
        if (mPlayOnPrepared && !mIsPlaying) {
            if (mPositionAtPause != 0L) {
                mExoPlayer?.seekTo(mPositionAtPause)
                mPositionAtPause = 0L
            }
            playVideo()
        }

        mWasPlayerInited = true
        mPlayOnPrepared = false
    }

    /**
     * Buffering hides the play button and shows the loading animation until READY or IDLE hides it
     * again.
     */
    private fun videoBuffering() {
        mPlayPauseButton.alpha = 0F
        playAnimation()
    }

    /**
     * When listener.videoEnded() returns false and loopVideos is on, playVideo sees that the video
     * ended and rewinds it to 0; in every other case the player is paused, which also releases it.
     */
    private fun videoCompleted() {
        pauseAnimation()
        if (!isAdded || mExoPlayer == null) {
            return
        }
        mCurrTime = (mExoPlayer!!.duration / 1000).toInt()
        if (listener != null) {
            if (!listener!!.videoEnded() && mConfig.loopVideos) {
                playVideo()
                return
            }
        }
        pauseVideo()
    }

    /**
     * stop, release and clearing the field all run on the calling thread, so mExoPlayer is null
     * right after this returns.
     */
    private fun releaseExoPlayer() {
        mIsPlayerPrepared = false
        mExoPlayer?.stop()
        if (mExoPlayer != null) {
            mExoPlayer!!.release()
            mExoPlayer = null
        }
    }

    /**
     * Fits the video inside the real screen size while keeping its ratio. A 1080x1920 video
     * (0.5625) on a 1080x2340 screen (about 0.46) is the wider of the two, so the surface becomes
     * 1080 wide and 1080/0.5625 = 1920 tall.
     */
    private fun setVideoSize() {
        if (activity == null) {
            return
        }
        if (mConfig.openVideosOnSeparateScreen) {
            return
        }

        val videoProportion = mVideoSize.x.toFloat() / mVideoSize.y.toFloat()
        val display = requireActivity().windowManager!!.defaultDisplay
        val metrics = DisplayMetrics()
        display.getRealMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val screenProportion = screenWidth.toFloat() / screenHeight.toFloat()
        var lp = mTextureView.layoutParams

        if (videoProportion > screenProportion) {
            lp.width = screenWidth
            lp.height = (screenWidth.toFloat() / videoProportion).toInt()
        } else {
            lp.width = (videoProportion * screenHeight.toFloat()).toInt()
            lp.height = screenHeight
        }

        mTextureView.layoutParams = lp
    }

    private fun launchVideoPlayer() {
        listener?.launchViewVideoIntent(mMedium.statusPath!!)
    }

    private fun setupTimeHolder() {
        if (isAdded) {
            setupTimer()
        }
    }

    /**
     * The runnable reschedules itself every 1000 ms on mTimerHandler and keeps ticking while
     * paused; it updates mCurrTime and the label only while a player is playing and the seek bar
     * is not being dragged.
     */
    private fun setupTimer() {
        if (isAdded) {
            requireActivity().runOnUiThread(object : Runnable {
                override fun run() {
                    if (mExoPlayer != null && !mIsDragged && mIsPlaying) {
                        mCurrTime = (mExoPlayer!!.currentPosition / 1000).toInt()
                        mCurrTimeView.text = formatSeconds(mCurrTime)
                    }
                    mTimerHandler.postDelayed(this, 1000)
                }
            })
        }
    }

    /**
     * Takes seconds. While paused it also refreshes mPositionAtPause from the player, or sets 0
     * when there is none, so the next resume starts from the new spot.
     */
    private fun setPosition(seconds: Int) {
        mExoPlayer?.seekTo(seconds * 1000L)
        if (!mIsPlaying) {
            mPositionAtPause = mExoPlayer?.currentPosition ?: 0L
        }
    }

    /**
     * Takes a snapshot of the config flags, so checks such as saveVideoProgress use the values
     * from the last create, resume or pause rather than the live config.
     */
    private fun storeStateVariables() {
        mStoredShowExtendedDetails = mConfig.showExtendedDetails
        mStoredHideExtendedDetails = mConfig.hideExtendedDetails
        mStoredExtendedDetails = mConfig.extendedDetails
        mStoredBottomActions = mConfig.bottomActions
        mStoredRememberLastVideoPosition = mConfig.rememberLastVideoPosition
    }

    private fun initTimeHolder() {
    }

    /**
     * The Lottie view is looked up by id; if that lookup or the pause call throws, the fallback
     * ProgressBar is hidden instead.
     */
    fun pauseAnimation(){
        try {
            ViewExtensions.beGone(mView.findViewById<LottieAnimationView>(R.id.animationView))
            mView.findViewById<LottieAnimationView>(R.id.animationView).pauseAnimation()
        } catch (e: Exception) {
            ViewExtensions.beGone(mView.findViewById<ProgressBar>(R.id.progressBar))
        }
    }

    /**
     * Mirror of pauseAnimation: the Lottie view is shown and started, or the fallback ProgressBar
     * is shown if that throws.
     */
    fun playAnimation(){
        try {
            ViewExtensions.beVisible(mView.findViewById<LottieAnimationView>(R.id.animationView))
            mView.findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
        } catch (e: Exception) {
            ViewExtensions.beVisible(mView.findViewById<ProgressBar>(R.id.progressBar))
        }
    }

    /**
     * Stops playback and leaves mExoPlayer null, so the next playVideo builds a new player.
     */
    private fun cleanup() {
        pauseVideo()
        releaseExoPlayer()
    }

    /**
     * The jump is a fiftieth of the duration but at least 2000 ms. For a 300000 ms clip the step
     * is 6000 ms, so from 10000 ms forward the target rounds to 16 seconds, which setPosition
     * receives.
     */
    private fun skip(forward: Boolean) {
        if (mIsPanorama) {
            return
        }

        if (mExoPlayer == null) {
            playVideo()
        } else {
            mPositionAtPause = 0
            val currentPos = mExoPlayer!!.currentPosition
            var jump = Math.max((mExoPlayer!!.duration/50).toInt(), 2000)
            var newPos = Math.round(((if (forward) (currentPos + jump) else (currentPos - jump)) / 1000f)).toInt()
            newPos = Math.max(Math.min(mExoPlayer!!.duration.toInt(), newPos), 0)
            setPosition(newPos)
            if (!mIsPlaying) {
                togglePlayPause()
            }
        }
    }

    private fun toggleFullscreen() {
        listener?.fragmentClicked()
    }

    /**
     * Taps after the fragment is detached are ignored, since both branches touch the activity
     * window.
     */
    private fun togglePlayPause() {
        if (!isAdded || activity == null) {
            return
        }

        if (mIsPlaying) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    /**
     * The first call only builds the player and returns; the actual start comes from videoPrepared
     * once the player is READY, because initExoPlayer raises mPlayOnPrepared.
     */
    fun playVideo() {
        if (mExoPlayer == null) {
            initExoPlayer()
            return
        }

        // While the preview image is still showing, it fades out over 500 ms; initExoPlayer
        // returns at once here because a player already exists.
        if (ViewExtensions.isVisible(mView.findViewById<View>(R.id.video_preview))) {
            viewGoneAnimator(mView.findViewById(R.id.video_preview))
            initExoPlayer()
        }

        val videoEnded = videoEnded()
        // A finished video is rewound to 0 so that pressing play starts it over.
        if (videoEnded) {
            setPosition(0)
        }

        // The saved position is applied at most once per fragment, guarded by
        // mWasLastPositionRestored.
        if (mStoredRememberLastVideoPosition && !mWasLastPositionRestored) {
            mWasLastPositionRestored = true
            restoreLastVideoSavedPosition()
        }

        if (videoEnded && mConfig.loopVideos) {
        }

        mPlayPauseButton.alpha = 0f
        if (!mWasVideoStarted) {
            pauseAnimation()
        }

        mWasVideoStarted = true
        // mIsPlaying turns true only on a prepared player, so taps before READY still count as
        // paused in togglePlayPause.
        if (mIsPlayerPrepared) {
            mIsPlaying = true
        }

        mExoPlayer?.playWhenReady = true
        // The keep-screen-on flag is added while playing and cleared again in pauseVideo.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hidwShowToolbar(true)
    }

    /**
     * Every pause tears the player down: the position is kept in mPositionAtPause, the player is
     * released, and the next playVideo builds a fresh one that resumes there. Once the video has
     * ended, playWhenReady is left as it is.
     */
    private fun pauseVideo() {
        if (mExoPlayer == null) {
            return
        }

        mIsPlaying = false
        if (!videoEnded()) {
            mExoPlayer?.playWhenReady = false
        }
        mPlayPauseButton.alpha = 0.45f
        ViewExtensions.beVisible(mPlayPauseButton)

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mPositionAtPause = if (mExoPlayer == null) 0 else mExoPlayer!!.currentPosition
        releaseExoPlayer()

        hidwShowToolbar(false)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        didVisibilityChange()
    }

    /**
     * Seconds become mm:ss, with an hours field only from 3600 upward: 65 gives 01:05 and 3725
     * gives 01:02:05.
     */
    private fun formatSeconds(seconds: Int): String {
        val curTime = StringBuilder(8) // hh:mm:ss
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60

        if (seconds >= 3600) {
            curTime.append(String.format(Locale.getDefault(), "%02d", hours)).append(":")
        }

        curTime.append(String.format(Locale.getDefault(), "%02d", minutes)).append(":")
            .append(String.format(Locale.getDefault(), "%02d", secs))
        return curTime.toString()
    }

    /**
     * The download icon is hidden once the local copy exists and shown otherwise; copyFile calls
     * this again after a successful copy.
     */
    private fun updateOptions() {
        val fileExist = isStatusDownloaded()
        if (fileExist) {
            ViewExtensions.beGone(mView.findViewById<ImageView>(R.id.imgViewDownload))
        } else {
            ViewExtensions.beVisible(mView.findViewById<ImageView>(R.id.imgViewDownload))
        }
    }

    /**
     * Reads the duration off the UI thread, then switches back to it to start the timer and seek
     * to 0.
     */
    private fun setupVideoDuration() {
        if (isAdded) {
            BackgroundTasks.runInBackground {
                mDuration = getVideoDuration(mMedium.statusPath!!)
                activity?.runOnUiThread {
                    setupTimeHolder()
                    setPosition(0)
                }
            }
        }
    }

    /**
     * Returns whole seconds rounded from the metadata milliseconds, e.g. 12600 becomes 13; any
     * failure, including missing metadata, yields 0.
     */
    fun getVideoDuration(it: String): Int {
        try {
            val retriever = MediaMetadataRetriever().apply { setDataSource(it) }
            return Math.round(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toFloat() / 1000f)
        } catch (ignored: Exception) {
        }

        return 0
    }

    /**
     * A status counts as downloaded when a file with the same name exists in the app folder on
     * external storage.
     */
    private fun isStatusDownloaded(): Boolean {
        return storage.exists(localStatusFile.absolutePath)
    }

    /**
     * Target path: the external storage root, then the app's status folder, then the source file's
     * name.
     */
    private val localStatusFile: File
        get() = File(storage.getExternalStorageDirectory() + File.separator + AppConstants.WA_STATUS_SAVER_APP_FOLDER + File.separator + fileName)

    private val fileName: String
        get() = File(mMedium.statusPath).name

    /**
     * mActivity is set only when the context is an Activity; showNatAd reads it to skip the ad
     * options view while the activity is finishing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context as FragmentActivity
        }
    }

    /**
     * A non-null cache forces a progressive source that reads through the cache; without one,
     * buildMediaSource infers the type from the URI.
     */
    fun playVideoFromUri(
        player: SimpleExoPlayer,
        context: Context,
        uri: Uri,
        cache: Cache? = null
    ) {
        val source: MediaSource
        if (cache != null) {
            source = ProgressiveMediaSource.Factory(
                CacheDataSourceFactory(
                    cache,
                    buildDataSourceFactory(false, context)
                )
            ).createMediaSource(uri)
        } else {
            source = buildMediaSource(
                uri,
                "",
                context
            )
        }
        player.prepare(source)
    }

    private fun buildDataSourceFactory(
        useBandwidthMeter: Boolean,
        context: Context
    ): DataSource.Factory {
        return buildDataSourceFactory(if (useBandwidthMeter) BANDWIDTH_METER else null, context)
    }

    fun playVideoFromUrl(
        player: SimpleExoPlayer,
        context: Context,
        url: String,
        cache: Cache? = null
    ) {
        val uri = Uri.parse(url)
        playVideoFromUri(player, context, uri, cache)
    }

    /**
     * Wraps the HTTP factory in DefaultDataSourceFactory, which also serves file, asset and
     * content URIs.
     */
    private fun buildDataSourceFactory(
        bandwidthMeter: DefaultBandwidthMeter?,
        context: Context
    ): DataSource.Factory {
        return DefaultDataSourceFactory(
            context,
            bandwidthMeter,
            buildHttpDataSourceFactory(bandwidthMeter, context)
        )
    }

    /**
     * The last argument allows redirects between http and https; the timeouts are ExoPlayer's
     * defaults.
     */
    private fun buildHttpDataSourceFactory(
        bandwidthMeter: DefaultBandwidthMeter?,
        context: Context
    ): HttpDataSource.Factory {
        return DefaultHttpDataSourceFactory(
            getUserAgent(context),
            bandwidthMeter,
            DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
            DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
            true
        )
    }

    /**
     * Chooses a source from the URI or the override extension. DASH and SmoothStreaming load
     * manifests without the bandwidth meter and chunks with it, HLS gets its own factory with the
     * app user agent, other content plays progressively, and an unknown type throws
     * IllegalStateException.
     */
    private fun buildMediaSource(
        uri: Uri,
        overrideExtension: String,
        context: Context
    ): MediaSource {
        val dataSourceFactory = buildDataSourceFactory(true, context)
        val type: Int
        type = if (TextUtils.isEmpty(overrideExtension)) Util.inferContentType(uri) else Util.inferContentType(
            "." + overrideExtension
        )
        Logger.d("type->$type")
        when (type) {
            C.TYPE_DASH -> return DashMediaSource(
                uri,
                buildDataSourceFactory(false, context),
                DefaultDashChunkSource.Factory(dataSourceFactory),
                mMainHandler,
                null
            )
            C.TYPE_SS -> return SsMediaSource(
                uri,
                buildDataSourceFactory(false, context),
                DefaultSsChunkSource.Factory(dataSourceFactory),
                mMainHandler,
                null
            )
            C.TYPE_HLS -> {
                val factory: DataSource.Factory =
                    DefaultDataSourceFactory(context, getUserAgent(context))
                return HlsMediaSource.Factory(factory).createMediaSource(uri, mMainHandler, null)
            }
            C.TYPE_OTHER -> return ProgressiveMediaSource.Factory(
                dataSourceFactory,
                DefaultExtractorsFactory()
            ).createMediaSource(uri)
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * Returns without building anything when there is no activity, playback belongs to a separate
     * screen, panorama is set, or a player already exists, so repeated calls from playVideo never
     * create a second player.
     */
    private fun initExoPlayer() {
        if (activity == null || mConfig.openVideosOnSeparateScreen || mIsPanorama || mExoPlayer != null) {
            return
        }
        val trackSelector = DefaultTrackSelector()

        val renderersFactory = DefaultRenderersFactory(requireContext())
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        mExoPlayer = SimpleExoPlayer.Builder(
            requireContext(),
            renderersFactory
        )
            .setLoadControl(
                // ExoUtil.Companion.getLoadController() built inline: in Kotlin the Java field
                // ExoUtil.Companion is shadowed by the nested class of the same name.
                com.google.android.exoplayer2.DefaultLoadControl.Builder().setBufferDurationsMs(
                    ExoUtilKt.getMIN_BUFFER_DURATION(), ExoUtilKt.getMAX_BUFFER_DURATION(),
                    ExoUtilKt.getBUFFER_FOR_PLAYBACK(), ExoUtilKt.getDEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS()
                ).createDefaultLoadControl()
            ).build()
        // CLOSEST_SYNC makes seeks land on the nearest sync frame, which is faster than exact
        // seeking but may shift the position slightly.
        mExoPlayer!!.setSeekParameters(SeekParameters.CLOSEST_SYNC)
        val mediaUri = Uri.parse(mMedium.statusPath)
        // Tells videoPrepared that the next READY should start playback.
        mPlayOnPrepared = true
        mExoPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        playVideoFromUrl(
            mExoPlayer!!,
            requireContext(),
            mMedium.statusPath!!,
            AppController.cache
        )
        // The surface is attached only if the texture already exists; otherwise
        // onSurfaceTextureAvailable attaches it later.
        if (mTextureView.surfaceTexture != null) {
            mExoPlayer!!.setVideoSurface(Surface(mTextureView.surfaceTexture))
        }
        mExoPlayer!!.addListener(object : Player.EventListener {
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onLoadingChanged(isLoading: Boolean) {}
            // Errors go to the reporter; any exception from that, such as requireActivity throwing
            // once the fragment is detached, is only printed.
            override fun onPlayerError(error: ExoPlaybackException) {
                try {
                    DataLoadingErrorReporter(requireActivity(), 0, error.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Player states map onto the fragment's handlers: ENDED to videoCompleted, READY to
            // videoPrepared, BUFFERING to videoBuffering, and IDLE only hides the loading
            // animation.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        videoCompleted()
                    }
                    Player.STATE_READY -> {
                        Logger.d("ready")
                        videoPrepared()
                    }
                    Player.STATE_BUFFERING -> {
                        Logger.d("buffering")
                        videoBuffering()
                    }
                    Player.STATE_IDLE -> {
                        pauseAnimation()
                    }
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onSeekProcessed() {}
        })
        mExoPlayer!!.addVideoListener(object : SimpleExoPlayer.VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // The reported height is divided by the pixel aspect ratio before setVideoSize
                // recomputes the layout; with a ratio of 1, a 1920x1080 stream stays 1920x1080.
                mVideoSize.x = width
                mVideoSize.y = (height.toFloat() / pixelWidthHeightRatio).toInt()
                setVideoSize()
            }

            override fun onRenderedFirstFrame() {}

        })
    }

    /**
     * Fades the view to transparent over 500 ms, then marks it GONE so it no longer takes space or
     * touches.
     */
    private fun viewGoneAnimator(v: View) {
        v.animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    ViewExtensions.beGone(v)
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
    }

    /**
     * Fades the view to full opacity over 1000 ms and marks it visible when the animation ends.
     */
    private fun viewVisibleAnimator(v: View) {
        v.animate()
            .alpha(1f)
            .setDuration(1000)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    ViewExtensions.beVisible(v)
                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
    }

    /**
     * True only when a player exists and its position is past zero and at or beyond the duration:
     * at 15000 of 15000 ms it is true, while at position 0 it is false even if the duration is 0.
     */
    private fun videoEnded(): Boolean {
        val currentPos = if (mExoPlayer == null) 0L else mExoPlayer!!.currentPosition
        val duration = if (mExoPlayer == null) 0L else mExoPlayer!!.duration
        return currentPos != 0L && currentPos >= duration
    }

    /**
     * The parameter shadows the whereFrom field and carries the button code. The action runs after
     * the interstitial closes: an existing local copy is used directly, otherwise the folder is
     * created, the file copied, the gallery rescanned and a toast shown before the action runs.
     */
    private fun copyFile(whereFrom: Int) {
        val activity: Activity = requireActivity()
        admobObj!!.showInterstitialAd(activity, object : AdCloseListener {

            override fun setAdmobCloseEvent() {
                if (isStatusDownloaded()) {
                    when (whereFrom) {
                        1 -> {
                            setWhatsAppStatus()
                        }
                        2 -> {
                            setMediaAsWallpaper()
                        }
                        3 -> {
                            shareMedia()
                        }
                        4 -> {
                            deleteMedia()
                        }
                    }
                } else {
                    storage.createDirectory(storage.getExternalStorageDirectory() + File.separator + AppConstants.WA_STATUS_SAVER_APP_FOLDER)
                    if (storage.copy(
                            mMedium.statusPath,
                            localStatusFile.absolutePath
                        )
                    ) {
                        updateOptions()
                        // The gallery is rescanned so the new copy shows up in media apps.
                        CommonUtils.scanFileRefreshGAllery(
                            File(storage.getExternalStorageDirectory()
                                + File.separator + AppConstants.WA_STATUS_SAVER_APP_FOLDER + File.separator + File(
                                mMedium.statusPath
                            ).name
                            ).absolutePath, requireContext()
                        )
                        val toast = Toast.makeText(
                            requireActivity(), requireActivity().resources.getString(
                                R.string.status_download_successfully
                            ), Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                        toast.show()
                        // Same dispatch as the already-downloaded branch, now working on the fresh
                        // copy.
                        when (whereFrom) {
                            1 -> {
                                setWhatsAppStatus()
                            }
                            2 -> {
                                setMediaAsWallpaper()
                            }
                            3 -> {
                                shareMedia()
                            }
                            4 -> {
                                deleteMedia()
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }, AppPrefs(requireActivity()).gatedKey)
    }

    /**
     * Asks for confirmation first. Yes deletes the local copy and toasts success or failure; No
     * only dismisses the dialog.
     */
    private fun deleteMedia() {
        val commonDialog = CommonDialog(
            requireActivity(),
            getString(R.string.delete),
            getString(R.string.deletemesg),
            getString(android.R.string.no),
            getString(android.R.string.yes),
            false, false, false
        )
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.listener = object : CommonDialog.CommonDialogListener {
            override fun onNegativeButtonClick() {
                commonDialog.dismiss()
            }

            override fun onPositiveButtonClick() {
                if (storage.delete(
                        localStatusFile.absolutePath
                    )
                ) {
                    val toast = Toast.makeText(
                        requireActivity(), resources.getString(
                            R.string.status_deleted_successfully
                        ), Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                    toast.show()
                    commonDialog.dismiss()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    commonDialog.dismiss()
                }
            }
        }
        // The transparent window background leaves the dialog's own layout to draw its shape; show
        // is skipped once the fragment is detached.
        commonDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (isAdded) {
            commonDialog.show()
        }
    }

    /**
     * The message is the saver line, the URL stored under "sharingurl" and the footer line,
     * separated by blank lines. The file URI comes from CommonUtils.getURI on the local copy, and
     * a missing target app shows a toast instead of throwing.
     */
    private fun setWhatsAppStatus() {
        var shareText =
            requireActivity().getString(R.string.download_app_status_daily_saver) + "\n"
        var shareFooter =
            requireActivity().getString(R.string.download_app_status_daily_add) + "\n"

        val sharedpreferences =
            requireActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        val editor = sharedpreferences.edit()
        shareText = shareText + "\n\n" + sharedpreferences.getString(
            "sharingurl",
            ""
        ) + "\n\n" + shareFooter
        val uri: Uri =
            CommonUtils.getURI(requireActivity(), localStatusFile.absolutePath)
        val whatsappIntent = Intent()
        whatsappIntent.action = Intent.ACTION_SEND
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
        whatsappIntent.type = "video/*"
        whatsappIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareText
        )
        whatsappIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            requireActivity().resources.getString(R.string.app_name)
        )
        whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(whatsappIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity(),
                resources.getString(R.string.install_whatsapp_messenger),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Hands the local copy to ACTION_ATTACH_DATA receivers through a chooser and grants them read
     * access to the URI.
     */
    @SuppressLint("WrongConstant")
    private fun setMediaAsWallpaper() {
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setDataAndType(
            CommonUtils.getURI(requireActivity(), localStatusFile.absolutePath),
            "image/*"
        )
        intent.putExtra("mime_type", "image/jpg")
        intent.addFlags(StatusViewPagerActivity.BINDER_CRASH)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(
            Intent.createChooser(
                intent,
                resources.getString(R.string.status_as)
            )
        )
    }

    /**
     * Builds the same message as setWhatsAppStatus but offers it through a chooser to any app that
     * takes ACTION_SEND with a video stream.
     */
    @SuppressLint("WrongConstant")
    private fun shareMedia() {
        var shareText =
            requireActivity().getString(R.string.download_app_status_daily_saver) + "\n"
        var shareFooter =
            requireActivity().getString(R.string.download_app_status_daily_add) + "\n"

        val sharedpreferences =
            requireActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        val editor = sharedpreferences.edit()
        shareText = shareText + "\n\n" + sharedpreferences.getString(
            "sharingurl",
            ""
        ) + "\n\n" + shareFooter
        val intent = Intent("android.intent.action.SEND")
        intent.putExtra(
            Intent.EXTRA_STREAM,
            CommonUtils.getURI(requireActivity(), localStatusFile.absolutePath)
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            requireActivity().resources.getString(R.string.app_name)
        )
        startActivity(
            Intent.createChooser(
                intent,
                requireActivity().resources.getString(R.string.share_via)
            )
        )
    }

    /**
     * A Google native ad is requested only when the installer package is one of the listed stores
     * and an ad unit id is stored under "nadId". Success swaps the video area for the ad
     * container; failure or an install from elsewhere brings the video back and autoplays after
     * layout.
     */
    fun loadGoogleNative() {
        val sharedpreferences = requireActivity().getSharedPreferences(
            mypreference,
            Context.MODE_PRIVATE
        )
        val editor = sharedpreferences.edit()
        // getInstallerPackageName returns null when no installer is recorded, which fails the
        // store check below.
        val availableStores = listOf("com.android.vending", "com.google.android.feedback")
        val installerPackageName =
            requireContext().packageManager.getInstallerPackageName(requireContext().packageName)
        if (installerPackageName != null && availableStores.contains(
                installerPackageName
            ) && sharedpreferences.getString("nadId", null) != null
        ) {
            Logger.d("allow")
            if (isAdded) {
                AdHelper().showNativeAd(
                    activity,
                    if (availableStores.contains(installerPackageName) && sharedpreferences.getString(
                            "nadId",
                            null
                        ) != null
                    ) sharedpreferences.getString(
                        "nadId",
                        null
                    ) else null, native_ad_containerG, false, 3,
                    mView.findViewById<ImageView>(R.id.Image_overViewOne),
                    object : com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener {
                        override fun setNativeSuccess() {
                            ViewExtensions.beGone(nativeRelative)
                            ViewExtensions.beVisible(native_ad_containerG!!)
                            ViewExtensions.beGone(videoRelative)
                            ViewExtensions.beVisible(native_ad_containerG!!)
                        }

                        override fun setNativeFailed() {
                            Logger.d("failed")
                            showIt = false
                            ViewExtensions.beGone(nativeRelative)
                            ViewExtensions.beGone(native_ad_containerG!!)
                            ViewExtensions.beVisible(videoRelative)
                            ViewExtensions.onGlobalLayout(
                                mView.findViewById<View>(R.id.video_surface)
                            ) {
                                if (mIsFragmentVisible) {
                                    if (mConfig.autoplayVideos) {
                                        if (!mConfig.openVideosOnSeparateScreen) {
                                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                                if (Settings.canDrawOverlays(requireActivity())) {
                                                    playVideo()
                                                } else {
                                                    playVideo()
                                                }
                                            } else {
                                                playVideo()
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    })
            }
        } else {
            // Ineligible path: the video shows at once and starts 100 ms after layout if this page
            // is visible with autoplay on.
            Logger.d("null")
            showIt = false
            nativeAdLayout?.let { ViewExtensions.beGone(it) }
            ViewExtensions.beGone(nativeRelative)
            ViewExtensions.beVisible(videoRelative)
            ViewExtensions.onGlobalLayout(mView.findViewById<View>(R.id.video_surface)) {
                if (mIsFragmentVisible) {
                    if (mConfig.autoplayVideos) {
                        if (!mConfig.openVideosOnSeparateScreen) {
                            Handler().postDelayed({ playVideo() }, 100)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads a com.facebook.ads native ad only for installs from a listed store with an id stored
     * under "fbnadIdSingle"; the fragment itself is the ad listener, so onAdLoaded or onError
     * decides what the page shows next.
     */
    fun loadNatAd(rootView: View) {
        nativeAdLayout = rootView.findViewById(R.id.native_ad_container)
        nativeAdLayout!!.visibility = View.GONE
        adChoicesContainer = rootView.findViewById(R.id.ad_choices_container)
        var str2: String? = null
        val sharedpreferences =
            requireActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE)

        val editor = sharedpreferences.edit()
        val availableStores = listOf("com.android.vending", "com.google.android.feedback")
        val installerPackageName =
            requireContext().packageManager.getInstallerPackageName(requireContext().packageName)
        if (installerPackageName != null && availableStores.contains(
                installerPackageName
            ) && sharedpreferences.getString("fbnadIdSingle", null) != null
        ) {
            str2 = sharedpreferences.getString("fbnadIdSingle", null)!!
        }
        if (str2 != null) {

            val availableSrores = listOf("com.android.vending", "com.google.android.feedback")
            val installerPackagee =
                requireContext().packageManager.getInstallerPackageName(requireContext().packageName)
            var Nadid = ""
            if (installerPackagee != null && availableSrores.contains(
                    installerPackagee
                ) && sharedpreferences.getString("fbnadIdSingle", null) != null
            ) {
                Nadid = sharedpreferences.getString("fbnadIdSingle", null)!!
            }

            // Create a native ad request
            nativeAd = NativeAd(
                requireActivity(),
                if (Nadid.isNotEmpty()) Nadid else null
            )

            // Set a listener to get notified on changes or when the user interact with the ad.
            nativeAd!!.buildLoadAdConfig().withAdListener(this)

            // Request an ad
            if (nativeAd != null && nativeAd!!.isAdLoaded) {
                // An ad that is already loaded is not requested again; loadAd results arrive
                // through onAdLoaded or onError.
                return
            }
            nativeAd!!.loadAd()
        } else {
            // Without an ad id, the page falls back to the video and autoplays 100 ms after
            // layout, as in loadGoogleNative.
            showIt = false
            ViewExtensions.beGone(nativeAdLayout!!)
            ViewExtensions.beGone(nativeRelative)
            ViewExtensions.beVisible(videoRelative)
            ViewExtensions.onGlobalLayout(mView.findViewById<View>(R.id.video_surface)) {
                if (mIsFragmentVisible) {
                    if (mConfig.autoplayVideos) {
                        if (!mConfig.openVideosOnSeparateScreen) {
                            Handler().postDelayed({ playVideo() }, 100)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the loaded ad's texts to the layout, hides the call-to-action button when the ad has
     * none, registers the icon, media and button as clickable, and tags each view with its native
     * component role.
     */
    private fun inflateAd(nativeAd: NativeAd, adView: View) {

        val nativeAdIcon =
            adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle =
            adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdBody =
            adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel =
            adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdSocialContext =
            adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdCallToAction =
            adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdMedia = adView.findViewById(R.id.native_ad_media)
        nativeAdMedia!!.setListener(mediaViewListener)
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.text = nativeAd.adCallToAction
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        sponsoredLabel.setText(R.string.sponsored)

        // Create a list of clickable views
        val clickableViews =
            ArrayList<View>()
        clickableViews.add(nativeAdIcon)
        clickableViews.add(nativeAdMedia!!)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            nativeAdLayout,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdSocialContext,
            NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
        )
        NativeAdBase.NativeComponentTag.tagView(
            nativeAdCallToAction,
            NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
        )
    }

    /**
     * A new listener with empty callbacks is built each time this property is read; inflateAd
     * gives the media view one.
     */
    private val mediaViewListener: MediaViewListener
        private get() = object : MediaViewListener {
            override fun onVolumeChange(mediaView: MediaView, fl: Float) {}
            override fun onPause(mediaView: MediaView) {}
            override fun onPlay(mediaView: MediaView) {}
            override fun onComplete(mediaView: MediaView) {}
            override fun onFullscreenBackground(mediaView: MediaView) {}
            override fun onFullscreenForeground(mediaView: MediaView) {}
            override fun onEnterFullscreen(mediaView: MediaView) {}
            override fun onExitFullscreen(mediaView: MediaView) {}
        }

    /**
     * Load failure: the ad layout is hidden, the video is shown, and autoplay runs 200 ms after
     * the surface is laid out if the page is visible.
     */
    override fun onError(ad: Ad?, adError: AdError?) {
        showIt = false
        ViewExtensions.beGone(nativeAdLayout!!)
        ViewExtensions.beGone(nativeRelative)
        ViewExtensions.beVisible(videoRelative)
        ViewExtensions.onGlobalLayout(mView.findViewById<View>(R.id.video_surface)) {
            if (mIsFragmentVisible) {
                if (mConfig.autoplayVideos) {
                    if (!mConfig.openVideosOnSeparateScreen) {
                        Handler().postDelayed({ playVideo() }, 200)
                    }
                }
            }
        }
    }

    /**
     * showNatAd binds the ad first; after that the video area is hidden and the ad area shown.
     */
    override fun onAdLoaded(ad: Ad?) {
        showNatAd()
        ViewExtensions.beGone(videoRelative)
        ViewExtensions.beVisible(nativeRelative)
    }

    override fun onAdClicked(ad: Ad?) {
        Logger.d("onAdClicked------onAdClicked")
    }

    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onMediaDownloaded(ad: Ad?) {
    }

    /**
     * Binds only a loaded, still valid ad into an existing layout. The previous registration is
     * removed first, the options view replaces whatever the container held, and the touch listener
     * only logs which part was pressed and returns false so the ad still gets the touch.
     */
    fun showNatAd() {
        if (isAdded) {
            if (nativeAd == null || !nativeAd!!.isAdLoaded || nativeAd!!.isAdInvalidated) {
                return
            }
            if (nativeAdLayout == null) {
                return
            }

            // Unregister last ad
            nativeAd!!.unregisterView()
            nativeAdLayout!!.visibility = View.VISIBLE

            // Add adChoices icon
            if (isAdded && adChoicesContainer != null && !mActivity.isFinishing) {
                adOptionsView = AdOptionsView(
                    requireActivity(),
                    nativeAd,
                    nativeAdLayout
                )
                adChoicesContainer!!.removeAllViews()
                adChoicesContainer!!.addView(adOptionsView, 0)
            }

            // Inflate Native Ad into Container
            inflateAd(nativeAd!!, nativeAdLayout!!)
            nativeAd!!.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    when (view.id) {
                        R.id.native_ad_call_to_action -> Log.e(
                            "FBN",
                            "Call to action button clicked"
                        )
                        R.id.native_ad_media -> Log.e("FBN", "Main image clicked")
                        else -> Log.e("FBN", "Other ad component clicked")
                    }
                }
                false
            }
        }
    }

    /**
     * Shows the Google ad containers only once currentNativeAd has been set.
     */
    fun showNatAdG() {
        if (isAdded) {
            if (currentNativeAd == null) {
                return
            }

            ViewExtensions.beVisible(nativeRelative)
            ViewExtensions.beVisible(native_ad_containerG!!)
        }
    }

    internal fun checkDisplayOverlayNativeG1() {
    }

    fun hidwShowToolbar(s: Boolean) {
    }

    /**
     * Player cleanup is skipped during a configuration change such as rotation; the Google native
     * ad is destroyed either way.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity != null && !activity!!.isChangingConfigurations) {
            cleanup()
        }
        currentNativeAd?.destroy()
    }

    /**
     * Releases every Jzvd player and cancels all of this app's notifications when the fragment
     * detaches.
     */
    override fun onDetach() {
        super.onDetach()
        Jzvd.releaseAllVideos()
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    companion object {
        /**
         * Name of the SharedPreferences file from which this fragment reads the sharing URL and
         * the ad ids.
         */
        val mypreference: String = "EASYMONEY"

        /**
         * Builds an ExoPlayer user agent from the app's visible label; the HTTP and HLS data
         * source factories use it.
         */
        @JvmStatic
        fun getUserAgent(context: Context): String {
            val packageManager = context.packageManager
            val applicationName = packageManager.getPackageInfo(context.packageName, 0)
                .applicationInfo.loadLabel(packageManager).toString()
            return Util.getUserAgent(context, applicationName)
        }
    }
}
