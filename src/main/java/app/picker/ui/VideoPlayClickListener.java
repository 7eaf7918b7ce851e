/*
 * Click handler that forwards to the video preview fragment's togglePlayback, the same action
 * VideoControlClickListener triggers.
 */
package app.picker.ui;

import android.view.View;

public final class VideoPlayClickListener implements android.view.View.OnClickListener {

    public final VideoPreviewFragment videoFragment;

    public VideoPlayClickListener(VideoPreviewFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.videoFragment.togglePlayback();
    }
}
