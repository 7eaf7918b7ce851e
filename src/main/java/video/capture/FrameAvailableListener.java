package video.capture;

import android.graphics.SurfaceTexture;
import media.camera.preview.presenter.RecordListener;

/**
 * Forwards frame-available callbacks to the session's frame sink, read from the session on every
 * frame.
 */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final RecordSession session;

    public FrameAvailableListener(RecordSession session) {
        this.session = session;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        FrameSink frameSink = this.session.frameSink;
        // With no sink set, the frame is ignored.
        if (frameSink != null) {
            // The sink is expected to be a RecordListener; the cast fails fast otherwise.
            RecordListener recordListener = (RecordListener) frameSink;
        }
    }
}
