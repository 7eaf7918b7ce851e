package app.picker.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

/**
 * Full-size preview of one picked video. A tap on the video or on the play control toggles
 * playback.
 */
public class VideoPreviewFragment extends Fragment {

    public static final String ARG_PATH = "media_path";

    public VideoView videoView;
    public ImageView controlView;

    public static VideoPreviewFragment newInstance(String path) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);
        videoView = new VideoView(inflater.getContext());
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        controlView = new ImageView(inflater.getContext());
        controlView.setImageResource(android.R.drawable.ic_media_play);
        root.addView(controlView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnClickListener(new VideoPlayClickListener(this));
        controlView.setOnClickListener(new VideoControlClickListener(this));

        String path = getArguments() != null ? getArguments().getString(ARG_PATH) : null;
        if (path != null) videoView.setVideoPath(path);
        return root;
    }

    /** Starts or pauses the video; the play control shows while paused. */
    public void togglePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
            controlView.setVisibility(View.VISIBLE);
        } else {
            videoView.start();
            controlView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            controlView.setVisibility(View.VISIBLE);
        }
    }
}
