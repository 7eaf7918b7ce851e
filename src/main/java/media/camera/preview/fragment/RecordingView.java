package media.camera.preview.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import media.camera.preview.presenter.RecordListener;

/**
 * The recording screen: a progress bar of the recorded time, the segment count and a button that
 * starts and stops a segment. The sound name and hashtag the screen was opened with are shown at
 * the top.
 */
public class RecordingView extends Fragment {

    private static final String ARG_NAME = "name";
    private static final String ARG_TAG = "tag";

    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final RecordListener recordListener = new RecordListener(this);
    public ProgressBar progressBar;
    public TextView statusView;
    public Button recordButton;
    private float recordedUs;

    public RecordingView() {
    }

    public RecordingView(String name, String tag) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putString(ARG_TAG, tag);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);

        progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(1000);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        statusView = new TextView(inflater.getContext());
        statusView.setTextColor(Color.WHITE);
        statusView.setGravity(Gravity.CENTER);
        root.addView(statusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        recordButton = new Button(inflater.getContext());
        recordButton.setText("Record");
        recordButton.setOnClickListener(v -> {
            if (recordListener.session != null && recordListener.session.isRunning()) {
                recordListener.stopRecording();
                recordButton.setText("Record");
            } else {
                recordListener.startRecording();
                if (recordListener.session != null) recordButton.setText("Stop");
            }
        });
        root.addView(recordButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        updateStatus();
        return root;
    }

    private void updateStatus() {
        if (statusView == null) return;
        Bundle args = getArguments();
        String name = args != null ? args.getString(ARG_NAME) : null;
        String tag = args != null ? args.getString(ARG_TAG) : null;
        StringBuilder text = new StringBuilder();
        if (name != null) text.append(name).append('\n');
        if (tag != null) text.append('#').append(tag).append('\n');
        text.append(recordListener.segments.size()).append(" segment(s)");
        statusView.setText(text);
    }

    /** The microphone and encoder are running. */
    public void onRecordingStarted() {
        if (recordButton != null) recordButton.setText("Stop");
    }

    public void onRecordingFailed() {
        if (getContext() != null) Toast.makeText(getContext(), "Cannot start recording", Toast.LENGTH_SHORT).show();
    }

    /** Adds a finished segment's length to the progress bar. */
    public void addProgress(float durationUs) {
        recordedUs += durationUs;
        if (progressBar != null) {
            progressBar.setProgress((int) Math.min(1000, recordedUs * 1000 / RecordListener.MAX_DURATION_US));
        }
    }

    /** The session reports a segment from its recording threads; the views change on the main thread. */
    public void onSegmentAdded() {
        uiHandler.post(() -> {
            if (recordButton != null) recordButton.setText("Record");
            updateStatus();
        });
    }

    /** Back first stops a running segment; returns whether it was consumed. */
    public boolean onBackPressed() {
        if (recordListener.session != null && recordListener.session.isRunning()) {
            recordListener.stopRecording();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        recordListener.stopRecording();
    }
}
