/*
 * Logs each event from a native ad's media view under the tag FBN at error level and has no other
 * effect. The events are volume changes, fullscreen enter and exit, fullscreen background and
 * foreground, play, pause and completion.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import android.util.Log
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

class VideoFragmentMediaViewListener: MediaViewListener {
    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        // Only this event adds a value, the new volume, to its message; the others log just their
        // name.
        Log.e("FBN","MediaViewEvent: Volume ${volume}")
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        Log.e("FBN","MediaViewEvent: ExitFullscreen")
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
        Log.e("FBN","MediaViewEvent: EnterFullscreen")
    }

    override fun onComplete(mediaView: MediaView) {
        Log.e("FBN","MediaViewEvent: Completed")
    }

    override fun onPause(mediaView: MediaView) {
        Log.e("FBN","MediaViewEvent: Paused")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        Log.e("FBN","MediaViewEvent: FullscreenBackground")
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
        Log.e("FBN","MediaViewEvent: FullscreenForeground")
    }

    override fun onPlay(mediaView: MediaView) {
        Log.e("FBN","MediaViewEvent: Play")
    }

}
