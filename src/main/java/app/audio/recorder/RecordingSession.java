/*
 * Ties one video worker and one audio thread to a listener for a single recorded segment. Each
 * side reports a finished MediaSample to onSegmentDone. Once both samples are in, the segment is
 * either muxed with ffmpeg from the separate audio and video files or, when external audio is set,
 * the video file is renamed into place and stored as a Segment. The session then stops both
 * producers and detaches itself from the listener, so later reports for it are ignored.
 * requestFlush counts start-up signals and tells the UI once two have arrived.
 */
package app.audio.recorder;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import app.main.audio.FfmpegExecutor;
import app.main.ui.recording.MergeCallback;
import media.camera.preview.presenter.RecordListener;
import app.main.ui.widget.RecordingStartedTask;
import media.camera.preview.fragment.RecordingView;
import app.main.ui.widget.SegmentProgressTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class RecordingSession {

    public final RecordingWorker worker;
    public final AudioRecorderThread audioRecorderThread;
    public int flushCount;

    public SessionListener listener;

    public RecordingSession(SessionListener listener) {
        this.listener = listener;
        this.worker = new RecordingWorker();
        // The back-references let each producer report to this session.
        this.worker.session = this;
        this.audioRecorderThread = new AudioRecorderThread();
        this.audioRecorderThread.session = this;
        this.flushCount = 0;
    }

    public boolean isRunning() {
        RecordingWorker worker = this.worker;
        if (worker != null) {
            // running is read under the worker's own lock, not this object's.
            synchronized (worker.lock){
                return worker.running;
            }
        }
        return false;
    }

    /**
     * Called once per track. Nothing happens until both samples are present and the session is
     * still set. The listener must be a RecordListener. The audio thread and the worker each call it,
     * so the calls take turns.
     */
    public synchronized void onSegmentDone(MediaSample info) {
        SessionListener listener = this.listener;
        if (listener != null) {
            RecordListener recordListener = (RecordListener) listener;
            MediaType type = info.type;
            if (type == MediaType.AUDIO) {
                recordListener.audioSample = info;
            } else if (type == MediaType.VIDEO) {
                recordListener.videoSample = info;
                // Example: durationUs 3,000,000 at speed 2 gives a segment duration of 1,500,000.
                recordListener.segmentDuration = info.durationUs * 1.0F / recordListener.settings.speed;
            }
            // Both samples must be present and the listener must still be attached to a session;
            // the first report only stores its sample.
            if (recordListener.session != null && recordListener.audioSample != null) {
                MediaSample video = recordListener.videoSample;
                if (video != null) {
                    if (recordListener.externalAudio == null) {
                        String outputPath = recordListener.nextSegmentPath();
                        File file = new File(outputPath);
                        // The output file is recreated empty before ffmpeg runs; a failure to
                        // create it is only logged.
                        if (file.exists()) {
                            file.delete();
                        }
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        FfmpegExecutor ffmpeg = recordListener.ffmpeg;
                        String videoPath = recordListener.videoSample.path;
                        String audioPath = recordListener.audioSample.path;
                        ArrayList<String> command = new ArrayList<>();

                        // Duration of the first video track, else of the first audio track
                        long durationUs = 0L;
                        try {
                            MediaExtractor extractor = new MediaExtractor();
                            extractor.setDataSource(audioPath);
                            int trackIndex = -1;
                            int trackCount = extractor.getTrackCount();
                            // The audio file is probed: the first video track wins, otherwise the
                            // first audio track; with neither, or on any error, the duration is 0.
                            for (int t = 0; t < trackCount; t++) {
                                if (extractor.getTrackFormat(t).getString("mime").startsWith("video/")) {
                                    trackIndex = t;
                                    break;
                                }
                            }
                            if (trackIndex == -1) {
                                trackCount = extractor.getTrackCount();
                                for (int t = 0; t < trackCount; t++) {
                                    if (extractor.getTrackFormat(t).getString("mime").startsWith("audio/")) {
                                        trackIndex = t;
                                        break;
                                    }
                                }
                            }
                            if (trackIndex != -1) {
                                MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                                durationUs = trackFormat.containsKey("durationUs") ? trackFormat.getLong("durationUs") : 0L;
                                extractor.release();
                            }
                        } catch (Exception e) {
                            durationUs = 0L;
                        }
                        // Example: 2,500,000 gives 2.5, which is passed as the -t limit so the
                        // output stops at that length.
                        float seconds = durationUs / 1E06F;

                        // Mux the recorded audio and video into one file
                        command.add("ffmpeg");
                        // Audio is input 0 and video is input 1; streams are copied without
                        // re-encoding, and -y overwrites the empty file made above.
                        command.add("-i");
                        command.add(audioPath);
                        command.add("-i");
                        command.add(videoPath);
                        command.add("-ss");
                        command.add("0");
                        command.add("-t");
                        command.add("" + seconds);
                        command.add("-acodec");
                        Collections.addAll(command, "copy", "-vcodec", "copy", "-y");
                        command.add(outputPath);
                        String[] args = new String[command.size()];
                        command.toArray(args);
                        // MergeCallback handles the result; unlike the other branch, the samples
                        // and segmentDuration are not cleared here.
                        ffmpeg.execute(args, new MergeCallback(recordListener, outputPath));
                    } else if (video != null) {
                        String outputPath = recordListener.nextSegmentPath();
                        String videoPath = recordListener.videoSample.path;
                        if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(outputPath)) {
                            new File(videoPath).renameTo(new File(outputPath));
                        }
                        // The segment keeps the raw video duration, not the speed-adjusted
                        // segmentDuration, and the same raw value is subtracted from
                        // remainingDuration.
                        recordListener.segments.add(new Segment(outputPath, recordListener.videoSample.durationUs));
                        recordListener.remainingDuration -= recordListener.videoSample.durationUs;
                        recordListener.audioSample = null;
                        recordListener.videoSample = null;
                        RecordingView view = (RecordingView) recordListener.view;
                        float segmentDuration = recordListener.segmentDuration;
                        // The progress update is posted to the UI handler, while onSegmentAdded
                        // runs on the calling thread.
                        view.uiHandler.post(new SegmentProgressTask(view, segmentDuration));
                        ((RecordingView) recordListener.view).onSegmentAdded();
                        recordListener.segmentDuration = 0.0F;
                    }
                    // Runs on both paths; nulling session makes later reports skip the merge step.
                    RecordingSession session = recordListener.session;
                    if (session != null) {
                        session.stop();
                        recordListener.session = null;
                    }
                }
            }
        }
    }

    public void requestFlush() {
        // With no listener the count keeps growing and is never reset.
        flushCount++;

        // Example: the audio thread's call makes the count 1; a second call makes it 2, posts
        // RecordingStartedTask and resets it to 0.
        if (flushCount >= 2 && listener != null) {
            RecordingView view = (RecordingView) ((RecordListener) listener).view;
            view.uiHandler.post(new RecordingStartedTask(view));
            flushCount = 0;
        }
    }

    public void stop() {
        RecordingWorker worker = this.worker;
        // The worker is told to stop through a handler message; the audio thread's release nulls
        // its record and encoder, which ends its read loop.
        if (worker.handler != null) {
            worker.handler.sendMessage(
                    worker.handler.obtainMessage(3)
            );
        }

        audioRecorderThread.release();
    }
}
