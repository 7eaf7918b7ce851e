/*
 * Captures microphone PCM on a dedicated thread, changes its tempo through AudioSpeedFilter, and
 * feeds the result to an AAC encoder that writes an MPEG-4 file. prepare must run before run(): it
 * builds the AudioRecord, the encoder and the filter, and sizes the encoder input for the chosen
 * speed. run() waits for recording to turn true and starts capture. It then loops read, filter and
 * encode until recording turns false or release() nulls the record or the encoder, and finally
 * flushes and reports the file and its duration to the session. run's locked blocks and release()
 * share this object's monitor, so stop() from another thread can interrupt the loop.
 */
package app.audio.recorder;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioRecorderThread implements Runnable {
    public RecordingSession session;
    /**
     * Becomes the encoder's max-input-size; prepare raises it for slow speeds and otherwise puts
     * it back to 8192.
     */
    public int maxBufferSize = 8192;
    public AudioRecord audioRecord;
    public AacEncoder encoder;
    /**
     * Written by other threads; run() starts capture only once this is true and leaves its read
     * loop once it turns false.
     */
    public volatile boolean recording;
    public RecordConfig config;
    public int bufferSize;
    public AudioSpeedFilter speedFilter;

    public void prepare(RecordConfig config) throws Exception {
        this.config = config;

        // release() also releases and nulls the encoder, so the next check only matters when there
        // was no record but an encoder was left over.
        if (audioRecord != null) release();
        if (encoder != null) encoder.release();

        float speed = config.mode.speed;
        float duration = 0.02F;

        int sampleRate = 44100;
        int channelCount = 2;

        // Create AudioRecord
        this.bufferSize = (int)(sampleRate * 4 * duration);
        try {
            float val = (float)this.maxBufferSize;
            // Example: bufferSize is 44100*4*0.02 = 3528 bytes. At a speed of 0.5 the requirement
            // is 3528/0.5*2 = 14112, which is above 8192, so maxBufferSize becomes 14112. At speed
            // 1 it is 7056, and the size returns to 8192 even if an earlier prepare had raised it.
            float required = (float)(this.bufferSize / speed) * 2.0F;
            if (val < required) {
                this.maxBufferSize = (int)required;
            } else {
                this.maxBufferSize = 8192;
            }
            this.audioRecord = new AudioRecord(1, sampleRate, 12, 2, this.bufferSize);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

        AacEncoder aac = new AacEncoder(128000, sampleRate, channelCount);
        this.encoder = aac;
        aac.maxInputSize = this.maxBufferSize;
        // The encoder is already stored on this object, so a missing path throws before any codec
        // or muxer is created.
        aac.path = config.path;
        if (aac.path == null) {
            throw new IllegalStateException("No Output Path found.");
        }
        aac.format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
        aac.format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        aac.format.setInteger("bitrate", 128000);
        aac.format.setInteger("max-input-size", aac.maxInputSize);
        aac.codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        aac.codec.configure(aac.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        aac.codec.start();
        aac.inputBuffers = aac.codec.getInputBuffers();
        aac.outputBuffers = aac.codec.getOutputBuffers();
        aac.bufferInfo = new MediaCodec.BufferInfo();
        aac.muxer = new MediaMuxer(aac.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        aac.trackIndex = 0;
        aac.durationUs = 0L;

        this.speedFilter = new AudioSpeedFilter();
        // The filter gets the speed clamped to 0.1–8.0, while the maxBufferSize calculation above
        // used the unclamped value.
        this.speedFilter.speed = Math.max(0.1F, Math.min(speed, 8.0F));
        AudioSpeedFilter filter = this.speedFilter;
        // A fresh filter has sampleRate -1, so the output rate falls back to 44100, and the check
        // below always copies the fixed input format into it.
        int outRate = filter.sampleRate;
        if (outRate == -1) {
            outRate = 44100;
        }
        if (filter.inputSampleRate != 44100 || filter.channelCount != 2 || filter.outputSampleRate != outRate) {
            filter.inputSampleRate = 44100;
            filter.channelCount = 2;
            filter.outputSampleRate = outRate;
        }
        filter.sampleRate = 44100;
        filter.stretcher = new TempoStretcher(filter.inputSampleRate, filter.channelCount,
                filter.speed, filter.pitch, filter.outputSampleRate);
        // Starting with the empty sentinel means run() sees nothing pending until the first
        // process call produces frames.
        filter.pendingOutput = filter.emptyBuffer;
        filter.totalInputBytes = 0L;
        filter.totalOutputBytes = 0L;
    }

    /**
     * Shares the monitor with run()'s locked sections; nulling audioRecord and encoder here is
     * what makes the read loop break at its null checks. The record is nulled even when its
     * release throws.
     */
    public synchronized void release() {
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Exception ex ) {
                ex.printStackTrace();
            } finally {
                audioRecord = null;
            }
        }

        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
    }

    @Override
    public void run() {
        // flag stays true until capture has started, so recording is started at most once.
        boolean flag = true;
        long duration = 0;

        try {
            do {
                // Polls every 10 ms while recording is true and the record is not yet initialized;
                // once capture has started, the next pass breaks. If recording is false on entry,
                // no capture starts and the read loop exits at once.
                if (flag && recording) {
                    synchronized (this) {
                        if (this.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                            this.audioRecord.startRecording();
                            // Counts toward the session's flush count, which notifies the UI when
                            // it reaches two.
                            if (session != null) session.requestFlush();
                            flag = false;
                        }
                    }
                    SystemClock.sleep(10L);
                } else {
                    break;
                }
            } while(true);

            int size = this.bufferSize;
            byte[] buffer = new byte[size];
            do {
                int read;
                ByteBuffer out;
                if (!recording) {
                    break;
                }
                synchronized(this) {
                    // Reading under the lock keeps release() from freeing the record during a
                    // read; a null record means release() has already run.
                    if (this.audioRecord == null) break;
                    read = this.audioRecord.read(buffer, 0, size);
                }
                if (read > 0) {
                    out = ByteBuffer.wrap(buffer, 0, read).order(ByteOrder.LITTLE_ENDIAN);
                    speedFilter.process(out);
                } else {
                    // An empty or failed read backs off for 100 ms but still checks for pending
                    // output below.
                    Thread.sleep(100L);
                }

                // Take the filter's pending output and leave it empty
                out = speedFilter.pendingOutput;
                // The filter reuses its output buffer on the next process call, so the bytes are
                // taken now and the slot is reset so they are not encoded twice.
                speedFilter.pendingOutput = speedFilter.emptyBuffer;
                if (out == null || !out.hasRemaining()) {
                    Thread.sleep(5L);
                    continue;
                }

                read = out.remaining();
                // The bytes are copied into a new array because the ByteBuffer belongs to the
                // filter and will be overwritten.
                byte[] chunk = new byte[read];
                out.get(chunk);

                synchronized(this) {
                    if (this.encoder != null) {
                        this.encoder.encode(chunk, chunk.length);
                        continue;
                    }
                }
                // Reached only when the encoder is null, which means release() has already run.
                break;
            } while(true);

            synchronized (this) {
                if (speedFilter != null) {
                    // Pads and processes whatever input the stretcher still holds.
                    speedFilter.finish();
                    ByteBuffer out = speedFilter.pendingOutput;
                    speedFilter.pendingOutput = speedFilter.emptyBuffer;
                    if (out != null && out.hasRemaining()) {
                        byte[] chunk = new byte[out.remaining()];
                        out.get(chunk);
                        if (encoder != null) encoder.encode(chunk, chunk.length);
                    }
                }

                // Called once with a null buffer and length -1, after the last data.
                if (encoder != null) encoder.encode(null, -1);
            }

            if (encoder != null) {
                // Read here because the release() in the finally block nulls the encoder.
                duration = encoder.durationUs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (session != null) {
            // Reported even after an exception; in that case duration keeps its initial 0.
            session.onSegmentDone(new MediaSample(this.config.path, duration, MediaType.AUDIO));
        }
    }
}
