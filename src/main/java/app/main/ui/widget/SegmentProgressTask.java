package app.main.ui.widget;

import media.camera.preview.fragment.RecordingView;

/** Adds one finished segment's length (µs, speed-scaled) to the recording progress. */
public final class SegmentProgressTask implements Runnable {

    public final RecordingView view;
    public final float durationUs;

    public SegmentProgressTask(RecordingView view, float durationUs) {
        this.view = view;
        this.durationUs = durationUs;
    }

    @Override
    public void run() {
        view.addProgress(durationUs);
    }
}
