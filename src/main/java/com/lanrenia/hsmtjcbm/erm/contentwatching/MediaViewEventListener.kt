/*
 * Logs each playback, fullscreen and volume event of a MediaView at error level under the tag FBN,
 * and does not act on any of them.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import android.util.Log
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

/**
 * The listener holds no state, so one instance can serve several MediaViews. The mediaView
 * argument is never read in any callback.
 */
class MediaViewEventListener : MediaViewListener {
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

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        // The volume event is the only one that carries data, and the new volume is written into
        // the log message.
        Log.e("FBN", "MediaViewEvent: Volume $volume")
    }
}
