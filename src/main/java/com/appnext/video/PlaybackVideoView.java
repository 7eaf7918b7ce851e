package com.appnext.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that reports start and pause to one listener.
 */
public final class PlaybackVideoView extends VideoView {

    private PlaybackListener listener;

    public PlaybackVideoView(Context context) {
        super(context);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Replaces any previous listener. Null turns notifications off.
     */
    public final void setListener(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }

    @Override
    public final void pause() {
        // The listener is called after super, so playback has already paused when onPause runs.
        super.pause();
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public final void start() {
        // The listener is called after super, so playback has already started when onPlay runs.
        super.start();
        if (listener != null) {
            listener.onPlay();
        }
    }

    public interface PlaybackListener {
        void onPause();

        void onPlay();
    }
}
