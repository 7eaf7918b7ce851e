/*
 * Logs each playback, fullscreen and volume event of a native ad's media view under the "FBN" tag
 * without acting on it. NativeAdDialog attaches a new instance each time an ad loads. Every
 * callback first runs the Kotlin non-null check on its MediaView, which throws on null before
 * anything is logged.
 */
package app.ads.dialog;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewLogger implements MediaViewListener {

    @Override
    public void onComplete(MediaView mediaView) {
        // Throws, reporting "mediaView", if the SDK passes null. The log line is then skipped.
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: Completed");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: FullscreenForeground");
    }

    @Override
    public void onPause(MediaView mediaView) {
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: Play");
    }

    /**
     * The volume is boxed and appended to the message. For example, 0.5 logs "MediaViewEvent:
     * Volume 0.5".
     */
    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
        Intrinsics.checkNotNullParameter(mediaView, "mediaView");
        Log.e("FBN", "MediaViewEvent: Volume " + Float.valueOf(volume));
    }
}
