/*
 * Screen that plays one video with the Jzvd player. onCreate reads the videoUrl and thumb extras
 * and sets up the JzvdStd view with the VideoPlayerImpl engine. It then loads the thumbnail into
 * the poster through Glide and starts playback at once. Back presses go to Jzvd first, and onPause
 * releases every player so playback stops when the screen leaves the foreground.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import app.ads.dialog.MessageDialog
import video.player.VideoPlayerImpl
import app.imageloader.ImageModel
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll
import com.tktk.tokvdo.R
import cn.jzvd.JzvdStd

class PreviewActivity : BaseActivityAll() {
    var videoUrl: String? = ""
    internal lateinit var nestedScroll: NestedScrollView
    lateinit var adShowDiloag: MessageDialog
    internal lateinit var relativeDataDetails: RelativeLayout
    internal lateinit var VideoThumb: String
    var FileName = ""
    /**
     * The getter calls findViewById on each access, so it only works after setContentView.
     */
    private val jz_video: JzvdStd get() = findViewById(R.id.jz_video)


    internal var activity: AppCompatActivity? = null
    internal lateinit var relativeContent: RelativeLayout

    companion object {

        val IMAGE_TYPE = 2
        val VIDEO_TYPE = 3
        val mypreference = "EASYMONEY"
    }

    internal lateinit var sharedpreferences: SharedPreferences

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example when leaving
        // fullscreen.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_allpreview)
        activity = this

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE)
        // toString on a missing extra yields the text "null", not a null reference.
        VideoThumb = intent.getStringExtra("thumb").toString()

        relativeDataDetails = findViewById(R.id.relativeDataDetails) as RelativeLayout
        relativeContent = findViewById(R.id.relativeContent) as RelativeLayout

        videoUrl = intent.getStringExtra("videoUrl")

        jz_video.setUp(videoUrl, resources.getString(R.string.app_name), Jzvd.SCREEN_NORMAL, VideoPlayerImpl::class.java)


        // The cast holds because activity was set to this at the start of onCreate.
        Glide.with(activity as PreviewActivity).load(ImageModel(VideoThumb)).into(jz_video.posterImageView)

        jz_video.startVideo()

    }
}
