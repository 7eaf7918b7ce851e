package app.audio.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Encodes 16-bit PCM to AAC with MediaCodec and writes it into an MP4 file. AudioRecorderThread
 * sets up codec, format and muxer; encode(null, -1) ends the stream and closes the file.
 */
public final class AacEncoder {

    public final int bitRate;
    public final int sampleRate;
    public final int channelCount;

    public MediaCodec codec;
    public MediaFormat format;
    public MediaMuxer muxer;
    public MediaCodec.BufferInfo bufferInfo;
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;
    public String path;
    public int maxInputSize = 8192;
    public int trackIndex;
    /** Presentation time of the last written sample. */
    public long durationUs;

    private long totalBytes;
    private boolean muxerStarted;

    public AacEncoder(int bitRate, int sampleRate, int channelCount) {
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    /** Queues length bytes of PCM; data null with length -1 marks the end of the stream. */
    public void encode(byte[] data, int length) {
        if (codec == null) return;
        if (data == null || length < 0) {
            queue(null, 0, 0, true);
            drain(true);
            return;
        }
        int offset = 0;
        int attempts = 0;
        while (offset < length) {
            int queued = queue(data, offset, Math.min(maxInputSize, length - offset), false);
            if (queued < 0) {
                drain(false);
                // A codec that takes no input for about a second drops the rest of this chunk.
                if (++attempts > 100) return;
                continue;
            }
            offset += queued;
            drain(false);
        }
    }

    /** Queues what fits of size bytes into one input buffer; returns that count, or -1 when no buffer is free. */
    private int queue(byte[] data, int offset, int size, boolean end) {
        int index = codec.dequeueInputBuffer(10_000);
        if (index < 0) return -1;
        ByteBuffer input = inputBuffers[index];
        input.clear();
        size = Math.min(size, input.remaining());
        if (data != null) input.put(data, offset, size);
        long ptsUs = totalBytes * 1_000_000L / ((long) sampleRate * channelCount * 2);
        totalBytes += size;
        codec.queueInputBuffer(index, 0, size, ptsUs, end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
        return size;
    }

    private void drain(boolean untilEnd) {
        int waits = 0;
        while (true) {
            int index = codec.dequeueOutputBuffer(bufferInfo, untilEnd ? 10_000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // At the end, waits at most about a second for the end-of-stream buffer.
                if (!untilEnd || ++waits > 100) return;
            } else if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = codec.getOutputBuffers();
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer output = outputBuffers[index];
                boolean config = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && bufferInfo.size > 0 && muxerStarted) {
                    output.position(bufferInfo.offset);
                    output.limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, output, bufferInfo);
                    durationUs = bufferInfo.presentationTimeUs;
                }
                codec.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
            }
        }
    }

    /** Stops and frees the codec and closes the file; safe to call more than once. */
    public void release() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception ignored) {
            }
            codec.release();
            codec = null;
        }
        if (muxer != null) {
            try {
                if (muxerStarted) muxer.stop();
            } catch (Exception ignored) {
            }
            muxer.release();
            muxer = null;
            muxerStarted = false;
        }
    }
}
