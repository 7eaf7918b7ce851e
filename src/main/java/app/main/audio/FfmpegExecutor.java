package app.main.audio;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs ffmpeg-style stream-copy commands of the form
 * {@code ffmpeg -i A -i B [-ss S] [-t T] -acodec copy -vcodec copy -y OUT} with MediaMuxer: the
 * first audio and the first video track found in the inputs are copied, from S for T seconds, into
 * OUT. {@code ffmpeg -f concat -safe 0 -i LIST -c copy -y OUT} joins the files that LIST names (one
 * {@code file 'path'} a line) one after another. No FFmpeg binary is bundled, so other options are
 * not supported. Commands run one at a time off the main thread; the callback hears the outcome on
 * the main thread.
 */
public class FfmpegExecutor {

    /** Hears how a command ended. */
    public interface Callback {
        void onSuccess();

        void onFailure(String message);
    }

    private static final String TAG = "FfmpegExecutor";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void execute(String[] args, Callback callback) {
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
        boolean concat = false;
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (i == 0 && "ffmpeg".equals(arg)) continue;
            if ("-f".equals(arg) && i + 1 < args.length) {
                concat = "concat".equals(args[++i]);
                if (!concat) throw new IllegalArgumentException("only the concat format is supported");
            } else if ("-safe".equals(arg) && i + 1 < args.length) {
                i++;
            } else if ("-i".equals(arg) && i + 1 < args.length) {
                inputs.add(args[++i]);
            } else if ("-ss".equals(arg) && i + 1 < args.length) {
                startUs = (long) (Double.parseDouble(args[++i]) * 1_000_000L);
            } else if ("-t".equals(arg) && i + 1 < args.length) {
                double seconds = Double.parseDouble(args[++i]);
                if (seconds > 0) limitUs = (long) (seconds * 1_000_000L);
            } else if (("-acodec".equals(arg) || "-vcodec".equals(arg) || "-c".equals(arg)) && i + 1 < args.length) {
                if (!"copy".equals(args[++i])) throw new IllegalArgumentException("only stream copy is supported");
            } else if ("-y".equals(arg)) {
                // Overwriting is the default here.
            } else if (!arg.startsWith("-")) {
                output = arg;
            }
        }
        if (output == null || inputs.isEmpty()) throw new IllegalArgumentException("no input or output");
        if (concat) return concat(listedFiles(inputs.get(0)), output);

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

    /** The paths of a concat list: lines of the form file 'path'. */
    private static List<String> listedFiles(String list) throws IOException {
        List<String> files = new ArrayList<>();
        for (String line : new String(Files.readAllBytes(new File(list).toPath()), StandardCharsets.UTF_8).split("\n")) {
            line = line.trim();
            if (line.startsWith("file ")) files.add(line.substring(5).trim().replaceAll("^'|'$", ""));
        }
        if (files.isEmpty()) throw new IllegalArgumentException("nothing to join in " + list);
        return files;
    }

    /**
     * Joins the files: the first file's first audio and first video track set the output tracks, and
     * each file's samples of those kinds follow the previous files', shifted by their length.
     */
    @SuppressLint("WrongConstant")
    private boolean concat(List<String> files, String output) throws Exception {
        MediaMuxer muxer = null;
        try {
            File out = new File(output);
            if (out.exists()) out.delete();
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Output track of "audio/" and of "video/".
            int[] targets = {-1, -1};
            MediaExtractor first = new MediaExtractor();
            try {
                first.setDataSource(files.get(0));
                for (int t = 0; t < first.getTrackCount(); t++) {
                    MediaFormat format = first.getTrackFormat(t);
                    int kind = kind(format);
                    if (kind >= 0 && targets[kind] < 0) targets[kind] = muxer.addTrack(format);
                }
            } finally {
                first.release();
            }
            if (targets[0] < 0 && targets[1] < 0) return false;
            muxer.start();
            long offsetUs = 0;
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (String file : files) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(file);
                    long lengthUs = 0;
                    boolean[] copied = new boolean[2];
                    for (int t = 0; t < extractor.getTrackCount(); t++) {
                        MediaFormat format = extractor.getTrackFormat(t);
                        int kind = kind(format);
                        if (kind < 0 || targets[kind] < 0 || copied[kind]) continue;
                        copied[kind] = true;
                        extractor.selectTrack(t);
                        long endUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
                        while (true) {
                            int size = extractor.readSampleData(buffer, 0);
                            if (size < 0) break;
                            long timeUs = extractor.getSampleTime();
                            info.set(0, size, offsetUs + timeUs, extractor.getSampleFlags());
                            muxer.writeSampleData(targets[kind], buffer, info);
                            endUs = Math.max(endUs, timeUs);
                            extractor.advance();
                        }
                        extractor.unselectTrack(t);
                        lengthUs = Math.max(lengthUs, endUs);
                    }
                    offsetUs += lengthUs;
                } finally {
                    extractor.release();
                }
            }
            muxer.stop();
            return true;
        } finally {
            if (muxer != null) muxer.release();
        }
    }

    /** 0 for an audio track, 1 for a video track, -1 for any other. */
    private static int kind(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) return -1;
        return mime.startsWith("audio/") ? 0 : mime.startsWith("video/") ? 1 : -1;
    }
}
