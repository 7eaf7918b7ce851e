package app.audio.recorder;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;

import standin.camera.CameraRecorder;

/**
 * The video side of a RecordingSession, run on its own handler thread. Message 1 starts a clip
 * (obj: the output path), message 3 stops it. The camera and its encoder (CameraRecorder) write the
 * clip; on stop it is reported to the session only when a file was written at its path.
 */
public final class RecordingWorker implements Handler.Callback {

    public static final int MSG_START = 1;
    public static final int MSG_STOP = 3;

    public final Object lock = new Object();
    public RecordingSession session;
    public Handler handler;
    public boolean running;

    private HandlerThread thread;
    private String path;
    private final CameraRecorder camera = new CameraRecorder();

    public RecordingWorker() {
        thread = new HandlerThread("RecordingWorker");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    /** Starts a clip written to the given path. */
    public void start(String outputPath) {
        if (handler != null) handler.sendMessage(handler.obtainMessage(MSG_START, outputPath));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_START:
                synchronized (lock) {
                    path = (String) msg.obj;
                    running = true;
                }
                camera.start(path);
                // The audio thread makes the other call once its microphone runs.
                if (session != null) session.requestFlush();
                return true;
            case MSG_STOP:
                String clip;
                long durationUs;
                synchronized (lock) {
                    if (!running) return true;
                    running = false;
                    clip = path;
                }
                durationUs = camera.stop();
                if (session != null && clip != null && durationUs >= 0 && new File(clip).length() > 0) {
                    session.onSegmentDone(new MediaSample(clip, durationUs, MediaType.VIDEO));
                }
                return true;
            default:
                return false;
        }
    }

    /** Ends the handler thread. */
    public void quit() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
