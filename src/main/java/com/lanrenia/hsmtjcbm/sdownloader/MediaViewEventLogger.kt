/*
 * Receives the playback and fullscreen events of an Audience Network MediaView and writes each one
 * to the log under the tag "FBN". It keeps no state and never touches the view, so it can be
 * attached to any number of views.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.util.Log
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

class MediaViewEventLogger : MediaViewListener {
    override fun onPlay(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Play")
    }

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        // The volume float is appended as text, giving a line such as "MediaViewEvent: Volume
        // 0.5".
        Log.e("FBN", "MediaViewEvent: Volume " + volume)
    }

    override fun onPause(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Paused")
    }

    override fun onComplete(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Completed")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenBackground")
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenForeground")
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: ExitFullscreen")
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: EnterFullscreen")
    }
}
