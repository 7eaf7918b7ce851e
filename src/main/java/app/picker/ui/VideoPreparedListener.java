/*
 * MediaPlayer prepared callback that seeks the preview video view to position zero, so playback
 * starts at the beginning once the source is ready.
 */
package app.picker.ui;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements android.media.MediaPlayer.OnPreparedListener {

    public final VideoPreviewFragment videoFragment;

    public VideoPreparedListener(VideoPreviewFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final void onPrepared(android.media.MediaPlayer player) {
        videoFragment.videoView.seekTo(0);
    }
}
