/*
 * Logs each playback event from a Facebook Audience Network MediaView at error level under one
 * tag, and does nothing else.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import android.util.Log

import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

class MediaViewLogger : MediaViewListener {

    override fun onPause(mediaView: MediaView) {
        Log.e(TAG, "MediaViewEvent: Paused")
    }

    override fun onPlay(mediaView: MediaView) {
        Log.e(TAG, "MediaViewEvent: Play")
    }

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        // The volume is written into the message exactly as the listener receives it.
        Log.e(TAG, "MediaViewEvent: Volume $volume")
    }

    override fun onComplete(mediaView: MediaView) {
        Log.e(TAG, "MediaViewEvent: Completed")
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
        Log.e(TAG, "MediaViewEvent: EnterFullscreen")
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        Log.e(TAG, "MediaViewEvent: ExitFullscreen")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        Log.e(TAG, "MediaViewEvent: FullscreenBackground")
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
        Log.e(TAG, "MediaViewEvent: FullscreenForeground")
    }

    companion object {
        /**
         * One shared tag for every log line, so all of this listener's events can be filtered
         * together.
         */
        private const val TAG = "FBN"
    }

}
