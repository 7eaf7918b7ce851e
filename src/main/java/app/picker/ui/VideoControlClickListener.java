/*
 * Click handler that forwards to the video preview fragment's togglePlayback, doing the same as
 * VideoPlayClickListener.
 */
package app.picker.ui;

import android.view.View;

public final class VideoControlClickListener implements android.view.View.OnClickListener {

    public final VideoPreviewFragment videoFragment;

    public VideoControlClickListener(VideoPreviewFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.videoFragment.togglePlayback();
    }
}
