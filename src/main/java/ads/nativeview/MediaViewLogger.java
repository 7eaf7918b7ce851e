/*
 * Listens to MediaView playback and fullscreen events from the ads SDK and writes one error-level
 * logcat line per event under tag FBN. It keeps no state and changes nothing in the view, so
 * attaching it affects only the log.
 */
package ads.nativeview;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

import org.jetbrains.annotations.NotNull;

public final class MediaViewLogger implements MediaViewListener {

    @Override
    public void onVolumeChange(@NotNull MediaView mediaView, float volume) {
        // The reported volume is appended as is, so a change to 0.5 logs "MediaViewEvent: Volume
        // 0.5".
        Log.e("FBN", "MediaViewEvent: Volume " + volume);
    }

    @Override
    public void onPause(@NotNull MediaView mediaView) {
        Log.e("FBN", "MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(@NotNull MediaView mediaView) {
        Log.e("FBN", "MediaViewEvent: Play");
    }

    @Override
    public void onComplete(@NotNull MediaView mediaView) {
        Log.e("FBN", "MediaViewEvent: Completed");
    }

    @Override
    public void onEnterFullscreen(@NotNull MediaView mediaView) {
        Log.e("FBN", "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(@NotNull MediaView mediaView) {
        Log.e("FBN", "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(@NotNull MediaView mediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(@NotNull MediaView mediaView) {
        Log.e("FBN", "MediaViewEvent: FullscreenForeground");
    }
}
