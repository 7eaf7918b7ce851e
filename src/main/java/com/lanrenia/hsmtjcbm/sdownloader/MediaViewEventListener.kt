/*
 * Traces video playback in a Facebook ads MediaView by logging each of the eight callbacks it
 * overrides under the tag FBN at error level. Volume changes also log the new volume. Nothing here
 * changes state or touches the view, so removing a callback only removes its log line.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.util.Log
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

class MediaViewEventListener : MediaViewListener {


    /**
     * volume is the float handed over by the SDK, printed unchanged.
     */
    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        Log.e("FBN", "MediaViewEvent: Volume $volume")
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

    override fun onPlay(mediaView: MediaView) {
        Log.e("FBN", "MediaViewEvent: Play")
    }
}
