package media.camera.preview.presenter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.audio.recorder.MediaSample;
import app.audio.recorder.RecordConfig;
import app.audio.recorder.RecordMode;
import app.audio.recorder.RecordingSession;
import app.audio.recorder.Segment;
import app.audio.recorder.SessionListener;
import app.main.audio.FfmpegExecutor;
import app.util2.ApiClient;
import media.camera.preview.fragment.RecordingView;
import video.capture.FrameSink;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the recording screen: starts and stops one RecordingSession per segment and keeps
 * the finished segments. A session reports its audio and video samples back through
 * RecordingSession.onSegmentDone, which joins them into a segment.
 */
public class RecordListener implements SessionListener, FrameSink {

    /** Longest total recording, in microseconds. */
    public static final long MAX_DURATION_US = 15_000_000L;

    public final RecordingView view;
    public final FfmpegExecutor ffmpeg = new FfmpegExecutor();
    public final List<Segment> segments = new ArrayList<>();
    public RecordMode settings = RecordMode.MODE_NORMAL;
    /** Picked background sound; null records the microphone into each segment. */
    public String externalAudio;
    public boolean recordingEnabled = true;
    public RecordingSession session;
    public MediaSample audioSample;
    public MediaSample videoSample;
    /** Speed-scaled length of the segment being finished, in microseconds. */
    public float segmentDuration;
    public long remainingDuration = MAX_DURATION_US;

    public RecordListener(RecordingView view) {
        this.view = view;
    }

    /** Folder of this screen's work files. */
    public static File segmentDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, "record");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public String nextSegmentPath() {
        return new File(segmentDir(view.requireContext()), "segment_" + segments.size() + ".mp4").getAbsolutePath();
    }

    /** Starts a new segment, asking for the microphone first when needed. */
    public void startRecording() {
        if (!recordingEnabled || (session != null && session.isRunning()) || remainingDuration <= 0) return;
        Context context = view.requireContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ApiClient.requestAudioPermission(view);
            return;
        }
        RecordingSession newSession = new RecordingSession(this);
        RecordConfig config = new RecordConfig();
        config.mode = settings;
        config.path = new File(segmentDir(context), "audio_" + segments.size() + ".m4a").getAbsolutePath();
        try {
            newSession.audioRecorderThread.prepare(config);
        } catch (Exception e) {
            Log.w("RecordListener", "cannot start recording", e);
            newSession.audioRecorderThread.release();
            newSession.worker.quit();
            view.onRecordingFailed();
            return;
        }
        session = newSession;
        newSession.audioRecorderThread.recording = true;
        new Thread(newSession.audioRecorderThread, "AudioRecorder").start();
        newSession.worker.start(new File(segmentDir(context), "video_" + segments.size() + ".mp4").getAbsolutePath());
    }

    /** Ends the segment being recorded. */
    public void stopRecording() {
        RecordingSession current = session;
        if (current != null) {
            current.audioRecorderThread.recording = false;
            current.stop();
            // quitSafely still delivers the stop message queued just before.
            current.worker.quit();
        }
    }

    /** Drops the last segment and gives its time back. */
    public void deleteLastSegment() {
        if (segments.isEmpty()) return;
        Segment last = segments.remove(segments.size() - 1);
        remainingDuration += last.duration;
        new File(last.path).delete();
    }
}
