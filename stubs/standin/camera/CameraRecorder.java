/*
 * Stand-in for the phone's camera and its hardware video encoder, which a host without a camera
 * lacks. Between start(path) and stop() it produces frames at FPS frames a second, a small I420
 * picture whose brightness and colour move with time, and writes each one as a key-frame sample of
 * a "video/avc" track into an MP4 file through MediaMuxer, where the camera's encoder would put its
 * encoded frames. The samples are the frames as taken, not encoded. RecordingWorker (the video side
 * of a recording) runs it.
 */
package standin.camera;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.nio.ByteBuffer;

public final class CameraRecorder {

    public static final int WIDTH = 32;
    public static final int HEIGHT = 32;
    public static final int FPS = 15;

    private Thread thread;
    private volatile boolean running;
    private volatile long durationUs;
    private volatile boolean written;

    /** Starts producing frames into an MP4 file at path. */
    public synchronized void start(String path) {
        running = true;
        durationUs = 0;
        written = false;
        thread = new Thread(() -> record(path), "CameraRecorder");
        thread.start();
    }

    /** Stops and waits for the file to be closed; returns the clip's length in microseconds, or -1 when nothing was written. */
    public synchronized long stop() {
        running = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
        return written ? durationUs : -1;
    }

    private void record(String path) {
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, WIDTH, HEIGHT);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FPS);
            int track = muxer.addTrack(format);
            muxer.start();
            byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long frameUs = 1_000_000L / FPS;
            long started = System.nanoTime() / 1000;
            for (int n = 0; running || n == 0; n++) {
                long timeUs = n * frameUs;
                fill(frame, n);
                info.set(0, frame.length, timeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                muxer.writeSampleData(track, ByteBuffer.wrap(frame), info);
                durationUs = timeUs + frameUs;
                // Frames come at the camera's pace, in real time.
                long wait = started + timeUs + frameUs - System.nanoTime() / 1000;
                if (wait > 0) Thread.sleep(wait / 1000, (int) (wait % 1000) * 1000);
            }
            muxer.stop();
            written = true;
        } catch (Exception e) {
            Log.w("CameraRecorder", "cannot record " + path, e);
        } finally {
            if (muxer != null) muxer.release();
        }
    }

    /** Frame n: a luma ramp that moves one row a frame, chroma turning with time. */
    private static void fill(byte[] frame, int n) {
        int luma = WIDTH * HEIGHT;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                frame[y * WIDTH + x] = (byte) (64 + ((y + n) % HEIGHT) * 4);
            }
        }
        for (int i = luma; i < frame.length; i++) {
            frame[i] = (byte) (i < luma * 5 / 4 ? 128 + (n * 8) % 96 : 160 - (n * 4) % 64);
        }
    }
}
