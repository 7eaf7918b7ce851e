package app.main.audio;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.main.ui.recording.MergeCallback;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs ffmpeg-style stream-copy commands of the form
 * {@code ffmpeg -i A -i B [-ss S] [-t T] -acodec copy -vcodec copy -y OUT} with MediaMuxer: the
 * first audio and the first video track found in the inputs are copied, from S for T seconds, into
 * OUT. No FFmpeg binary is bundled, so other options are not supported. Commands run one at a
 * time off the main thread; the callback hears the outcome on the main thread.
 */
public class FfmpegExecutor {

    private static final String TAG = "FfmpegExecutor";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void execute(String[] args, MergeCallback callback) {
        executor.execute(() -> {
            boolean ok;
            String error = null;
            try {
                ok = run(args);
            } catch (Exception e) {
                Log.w(TAG, "command failed", e);
                ok = false;
                error = e.getMessage();
            }
            final boolean success = ok;
            final String message = error;
            mainHandler.post(() -> {
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(message);
                }
            });
        });
    }

    @SuppressLint("WrongConstant")
    private boolean run(String[] args) throws Exception {
        List<String> inputs = new ArrayList<>();
        long startUs = 0;
        long limitUs = Long.MAX_VALUE;
        String output = null;
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (i == 0 && "ffmpeg".equals(arg)) continue;
            if ("-i".equals(arg) && i + 1 < args.length) {
                inputs.add(args[++i]);
            } else if ("-ss".equals(arg) && i + 1 < args.length) {
                startUs = (long) (Double.parseDouble(args[++i]) * 1_000_000L);
            } else if ("-t".equals(arg) && i + 1 < args.length) {
                double seconds = Double.parseDouble(args[++i]);
                if (seconds > 0) limitUs = (long) (seconds * 1_000_000L);
            } else if (("-acodec".equals(arg) || "-vcodec".equals(arg)) && i + 1 < args.length) {
                if (!"copy".equals(args[++i])) throw new IllegalArgumentException("only stream copy is supported");
            } else if ("-y".equals(arg)) {
                // Overwriting is the default here.
            } else if (!arg.startsWith("-")) {
                output = arg;
            }
        }
        if (output == null || inputs.isEmpty()) throw new IllegalArgumentException("no input or output");

        List<MediaExtractor> extractors = new ArrayList<>();
        List<Integer> sourceTracks = new ArrayList<>();
        boolean haveAudio = false;
        boolean haveVideo = false;
        MediaMuxer muxer = null;
        try {
            for (String input : inputs) {
                MediaExtractor probe = new MediaExtractor();
                probe.setDataSource(input);
                for (int t = 0; t < probe.getTrackCount(); t++) {
                    String mime = probe.getTrackFormat(t).getString(MediaFormat.KEY_MIME);
                    boolean audio = mime != null && mime.startsWith("audio/");
                    boolean video = mime != null && mime.startsWith("video/");
                    if ((audio && !haveAudio) || (video && !haveVideo)) {
                        MediaExtractor extractor = new MediaExtractor();
                        extractor.setDataSource(input);
                        extractor.selectTrack(t);
                        extractors.add(extractor);
                        sourceTracks.add(t);
                        haveAudio |= audio;
                        haveVideo |= video;
                    }
                }
                probe.release();
            }
            if (extractors.isEmpty()) return false;

            File out = new File(output);
            if (out.exists()) out.delete();
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] targetTracks = new int[extractors.size()];
            for (int k = 0; k < extractors.size(); k++) {
                targetTracks[k] = muxer.addTrack(extractors.get(k).getTrackFormat(sourceTracks.get(k)));
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int k = 0; k < extractors.size(); k++) {
                MediaExtractor extractor = extractors.get(k);
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) break;
                    long timeUs = extractor.getSampleTime();
                    if (timeUs - startUs > limitUs) break;
                    info.set(0, size, Math.max(0, timeUs - startUs), extractor.getSampleFlags());
                    muxer.writeSampleData(targetTracks[k], buffer, info);
                    extractor.advance();
                }
            }
            muxer.stop();
            return true;
        } finally {
            for (MediaExtractor extractor : extractors) extractor.release();
            if (muxer != null) muxer.release();
        }
    }
}
