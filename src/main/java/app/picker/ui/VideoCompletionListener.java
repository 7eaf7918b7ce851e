/*
 * MediaPlayer completion callback that rewinds the preview video view to the start, so the next
 * play begins at zero instead of at the end.
 */
package app.picker.ui;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {

    public final VideoPreviewFragment videoFragment;

    public VideoCompletionListener(VideoPreviewFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final void onCompletion(android.media.MediaPlayer player) {
        videoFragment.videoView.seekTo(0);
    }
}
