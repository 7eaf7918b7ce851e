/*
 * Writes every playback event of a Facebook ads MediaView to the log at error level, tagged FBN.
 * It does nothing else, so attaching it only traces volume, play, pause, completion and fullscreen
 * changes.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.util.Log
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

class MediaViewEventListener : MediaViewListener {

    /**
     * The new volume is written straight into the message, so a change to 0.5 logs Volume 0.5.
     */
    override fun onVolumeChange(mediaView: MediaView, v: Float) {
        Log.e("FBN", "MediaViewEvent: Volume $v")
    }

    override fun onComplete(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Completed")
    }



    override fun onEnterFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: EnterFullscreen")
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: ExitFullscreen")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenBackground")
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenForeground")
    }

    override fun onPause(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Paused")

    }


    override fun onPlay(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Play")
    }
}
