package app.main.ui.widget;

import media.camera.preview.fragment.RecordingView;

/** Shows that recording has started. */
public final class RecordingStartedTask implements Runnable {

    public final RecordingView view;

    public RecordingStartedTask(RecordingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.onRecordingStarted();
    }
}
