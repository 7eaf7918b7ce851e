/*
 * Plays the video whose path arrives in the "media_path" intent extra, with a play/pause button, a
 * center play icon, a seek bar and a "m:ss/m:ss" position label. A MediaPlayer is created only to
 * read the total length, which becomes the seek bar maximum, while the VideoView does the actual
 * playback. seekPosition is the shared position in milliseconds: the seek bar, the periodic
 * updater, the completion listener and the lifecycle callbacks write it, and playVideo seeks to it
 * before every start. A Handler runnable refreshes the bar and label once a second during playback
 * and is cancelled on pause and destroy. Taps on the screen slide the controls and action bar out
 * of view or back in.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll
import com.tktk.tokvdo.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class VideoViewerActivity : BaseActivityAll() {

    internal lateinit var mediaPath:String
    internal lateinit var mToolbar:Toolbar
    internal lateinit var rootlayout:RelativeLayout
    internal lateinit var mContext: Context
    internal lateinit var mActivity: Activity
    internal lateinit var maxDurationText:String
    internal var mediaPlayer: MediaPlayer? = null
    internal lateinit var mediaOptions:LinearLayout
    internal lateinit var playPauseLayout:RelativeLayout
    internal lateinit var video:VideoView
    /**
     * Total length in milliseconds, also used as the seek bar max, so bar progress and video
     * position share one scale.
     */
    internal var maxDuration:Int = 0
    /**
     * True while the controls and action bar are shown; toggleOptions flips it.
     */
    internal var isUp:Boolean = true
    internal lateinit var playPauseIcon:AppCompatImageView
    internal lateinit var inComingSource:String
    internal lateinit var seekBar:SeekBar
    internal lateinit var duration:TextView
    internal lateinit var playCenterIcon:RelativeLayout
    internal var seekPosition:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_viewer)
        mActivity = this
        mContext = applicationContext
        mToolbar = findViewById(R.id.toolbar)
        rootlayout = findViewById(R.id.rootlayout)
        video = findViewById(R.id.video)
        mediaOptions = findViewById(R.id.media_options)
        playPauseLayout = findViewById(R.id.play_pause)
        playPauseIcon = findViewById(R.id.play_pause_icon)
        seekBar = findViewById(R.id.seekbar)
        duration = findViewById(R.id.duration)
        playCenterIcon = findViewById(R.id.play_center)
        setSupportActionBar(mToolbar)

        // A missing extra gives null, which toString turns into the text "null", and that text is
        // then used as the path.
        mediaPath = intent.getStringExtra("media_path").toString()
        // With this value every gif check below is false, so listeners are installed and initVideo
        // runs.
        inComingSource = "fragment_type_videos";
        try{
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(null)
        }catch (ex:java.lang.Exception){
        }


        mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // create prepares the player for the URI; if it returns null, getVideoDuration catches the
        // resulting exception and reports 0, leaving the seek bar max at 0.
        mediaPlayer = MediaPlayer.create(this, Uri.parse(mediaPath))
        maxDuration = getVideoDuration().toInt()
        maxDurationText = formatVideoDuration(maxDuration.toLong())
        seekBar.max = maxDuration
        updateDurationText(formatVideoDuration(0), maxDurationText)
        // Playback begins 100 ms into the clip; the completion listener resets to the same offset.
        seekPosition = 100

        if (!inComingSource.equals("fragment_type_gif")) {
            initListeners()
        }
        video.setVideoPath(mediaPath)
        if (inComingSource.equals("fragment_type_gif")) {
            mediaOptions.visibility = View.INVISIBLE
        } else {
            initVideo()
        }
        // Cancels the updater that initVideo just posted; onResume, which follows onCreate, calls
        // initVideo again and posts it anew.
        mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
    }

    override fun onPause() {
        super.onPause()
        // pauseVideo stops the updater, so seekPosition keeps the last polled position (at most
        // about a second old), and onResume restarts from there.
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        initVideo()
    }

    private fun initVideo() {
        if (inComingSource.equals("fragment_type_gif")) {
            playVideo()
            return
        }
        // Seeks and pauses first; playVideo then seeks to the same position again and starts.
        video.seekTo(seekPosition)
        video.pause()
        playVideo()
    }

    private fun initListeners() {
        // On reaching the end, the position goes back to 100 ms so the next play starts again from
        // near the beginning.
        video.setOnCompletionListener {
            seekPosition = 100
            if (inComingSource.equals("fragment_type_gif")) {
                playVideo()
            } else {
                pauseVideo()
            }
        }

        mediaOptions.setOnClickListener {
        }
        rootlayout.setOnClickListener {
            toggleOptions()
        }
        video.setOnClickListener {
            toggleOptions()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar,
                                           progress: Int,
                                           fromUser: Boolean)
            {
                // The updater also sets progress from code, which fires this callback; only user
                // drags may seek, or every tick would seek the video.
                if (fromUser) {
                    seekPosition = progress
                    video.seekTo(seekPosition)
                    updateDurationText(formatVideoDuration(seekPosition.toLong()), maxDurationText)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The bottom button toggles play and pause, while the center icon below can only start
        // playback.
        playPauseLayout.setOnClickListener {
            toggleVideo()
        }
        playCenterIcon.setOnClickListener {
            playVideo()
        }
    }

    private fun toggleVideo() {
        if (video.isPlaying) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    /**
     * Returns milliseconds, or 0 when the player is missing or throws.
     */
    private fun getVideoDuration(): Long {
        return try {
            mediaPlayer!!.duration.toLong()
        } catch (e: Exception) {
            0
        }
    }

    private val mSeekbarUpdateHandler = Handler()
    /**
     * Re-posts itself every 1000 ms until removeCallbacks; playVideo posts it with no delay so the
     * first refresh happens at once.
     */
    private val mUpdateSeekbar: Runnable = object : Runnable {
        override fun run() {
            seekPosition = video.currentPosition
            seekBar.progress = seekPosition
            updateDurationText(formatVideoDuration(seekPosition.toLong()), maxDurationText)
            mSeekbarUpdateHandler.postDelayed(this, 1000)
        }
    }


    /**
     * Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "2:05"; minutes are not
     * wrapped into hours, so 3725000 ms gives "62:05".
     */
    private fun formatVideoDuration(milis: Long): String {
        return String.format(
                Locale.getDefault(),
                "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milis),
                TimeUnit.MILLISECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milis))
        )
    }

    private fun updateDurationText(current: String, max: String) {
        duration.text = "$current/$max"
    }

    private fun pauseVideo() {
        video.pause()
        // Shows the play symbol because tapping now would resume playback.
        playPauseIcon.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_video_media_play))
        mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)
        showCenterPlayIcon()
    }

    private fun playVideo() {
        // Applies any position chosen by seeking while paused or restored after onPause.
        video.seekTo(seekPosition)
        video.start()
        playPauseIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                        mContext,
                        R.drawable.ic_video_media_pause
                )
        )
        mSeekbarUpdateHandler.postDelayed(mUpdateSeekbar, 0)
        hideCenterPlayIcon()
    }

    private fun showCenterPlayIcon() {
        // The center icon is never shown in gif mode.
        if(!inComingSource.equals("fragment_type_gif")) {
            playCenterIcon.visibility = View.VISIBLE
        }
    }

    private fun hideCenterPlayIcon() {
        playCenterIcon.visibility = View.GONE
    }

    private fun toggleOptions() {

        // Hiding slides the controls down by their own height and hides the action bar; showing
        // reverses both.
        if(isUp) {
            isUp = false
            slideDown(mediaOptions)
            supportActionBar!!.hide()
        } else {
            isUp = true
            slideUp(mediaOptions)
            supportActionBar!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the duration-only player and stops the updater; any exception here is swallowed
        // so destruction continues.
        try {
            if (mediaPlayer != null) mediaPlayer?.release()
            mSeekbarUpdateHandler.removeCallbacks(mUpdateSeekbar)

        } catch (ignored: Exception) {
        }

    }

    fun slideUp(view: View) {
        view.setVisibility(View.VISIBLE)
        // Starts one view-height below and moves to its resting place; fillAfter keeps the final
        // position after the 250 ms slide.
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            view.height.toFloat(),  // fromYDelta
            0f // toYDelta
        )
        animate.duration = 250
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    public fun slideDown(view: View) {
        // Moves down by the view's height; the view is marked invisible right after starting, so
        // it stays hidden after the slide, and fillAfter false lets its offset reset for the next
        // slideUp.
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            0f,  // fromYDelta
            view.height.toFloat() // toYDelta
        )
        animate.duration = 250
        animate.fillAfter = false
        view.startAnimation(animate)
        view.visibility = View.INVISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {

                onBackPressed()
            }
        }
        // Returns true for every item, so all menu selections count as handled, not just Home.
        return true
    }
}
