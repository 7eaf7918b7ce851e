/*
 * Logs each MediaView playback event under the "FBN" tag at error level: volume, play, pause,
 * completion and the fullscreen changes. It takes no other action, so attaching it changes nothing
 * about playback.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment

import android.util.Log
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

class StatusVideoFragmentMediaViewListener: MediaViewListener {
    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        // The Float volume from the MediaView is concatenated as-is into the message.
        Log.e("FBN", "MediaViewEvent: Volume "+volume)
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: ExitFullscreen")
    }

    override fun onPause(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Paused")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenBackground")
    }

    override fun onPlay(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Play")
    }

    override fun onComplete(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Completed")
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: EnterFullscreen")
    }

    /**
     * Fullscreen foreground and background are logged separately from entering and leaving
     * fullscreen.
     */
    override fun onFullscreenForeground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenForeground")
    }

}
