package app.main.ui.recording;

import android.util.Log;

import app.audio.recorder.Segment;
import app.main.audio.FfmpegExecutor;
import app.main.ui.widget.SegmentProgressTask;
import media.camera.preview.fragment.RecordingView;
import media.camera.preview.presenter.RecordListener;

import java.io.File;

/**
 * Outcome of muxing one clip's audio and video: on success the clip becomes a segment and the
 * progress bar moves; on failure the half-written file is removed.
 */
public class MergeCallback implements FfmpegExecutor.Callback {

    public final RecordListener recordListener;
    public final String outputPath;

    public MergeCallback(RecordListener recordListener, String outputPath) {
        this.recordListener = recordListener;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        RecordListener listener = recordListener;
        long durationUs = listener.videoSample != null ? listener.videoSample.durationUs : 0L;
        listener.segments.add(new Segment(outputPath, durationUs));
        listener.remainingDuration -= durationUs;
        listener.audioSample = null;
        listener.videoSample = null;
        RecordingView view = listener.view;
        if (view != null) {
            view.uiHandler.post(new SegmentProgressTask(view, listener.segmentDuration));
            view.onSegmentAdded();
        }
        listener.segmentDuration = 0.0F;
    }

    @Override
    public void onFailure(String message) {
        Log.w("MergeCallback", "merge failed: " + message);
        new File(outputPath).delete();
        recordListener.audioSample = null;
        recordListener.videoSample = null;
        recordListener.segmentDuration = 0.0F;
    }
}
