/*
 * Bridges byte-oriented PCM buffers and TempoStretcher's short arrays. process appends interleaved
 * 16-bit frames to the stretcher's input, runs it, and exposes any frames it produced as
 * pendingOutput. finish pads the input with silence so the tail gets processed. pendingOutput
 * points at a buffer that the next process call reuses, so callers must drain it first;
 * emptyBuffer marks that nothing is pending.
 */
package app.audio.recorder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class AudioSpeedFilter {
    public TempoStretcher stretcher;

    public float speed = 1.0F;
    public float pitch = 1.0F;

    /**
     * -1 means unset; prepare reads it as 44100 and then fixes it to 44100.
     */
    public int sampleRate = -1;
    public int channelCount = -1;
    public int inputSampleRate = -1;
    public int outputSampleRate = -1;

    public ByteBuffer outputBuffer;
    public ShortBuffer outputShorts;
    public ByteBuffer pendingOutput;
    public ByteBuffer emptyBuffer;

    public long totalInputBytes;
    public long totalOutputBytes;

    public AudioSpeedFilter() {
        emptyBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
        outputBuffer = emptyBuffer;
        outputShorts = emptyBuffer.asShortBuffer();
        pendingOutput = emptyBuffer;
        sampleRate = -1;
    }

    public void process(ByteBuffer buffer) {
        if (buffer.hasRemaining()) {
            ShortBuffer shortBuffer = buffer.asShortBuffer();
            int size = buffer.remaining();
            this.totalInputBytes += size;

            TempoStretcher stretcher = this.stretcher;
            int channels = stretcher.channelCount;
            // Example: a 3528-byte read is 1764 shorts, which with 2 channels is 882 frames,
            // appended after the frames already waiting.
            int frames = shortBuffer.remaining() / channels;
            stretcher.ensureCapacity(frames);
            // channels*frames*2/2 is simply channels*frames shorts; the shorts take the source
            // buffer's byte order.
            shortBuffer.get(stretcher.inputBuffer, stretcher.inputFrames * stretcher.channelCount, channels * frames * 2 / 2);
            stretcher.inputFrames += frames;
            stretcher.processChunk();

            ((Buffer) buffer).position(buffer.position() + size);
        }

        // An empty input still reaches this step, so calling process with nothing to add moves out
        // frames already in the stretcher, such as those left by finish.
        int outputSize = this.stretcher.outputFrames * this.channelCount * 2;
        if (outputSize > 0) {
            // The byte buffer only grows; a smaller output reuses the existing one.
            if (this.outputBuffer.capacity() < outputSize) {
                this.outputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                this.outputShorts = this.outputBuffer.asShortBuffer();
            } else {
                ((Buffer) this.outputBuffer).clear();
                ((Buffer) this.outputShorts).clear();
            }

            TempoStretcher stretcher = this.stretcher;
            ShortBuffer shorts = this.outputShorts;
            // The buffer holds at least outputSize bytes, so normally every frame fits and no
            // frames are left over.
            int frames = Math.min(shorts.remaining() / stretcher.channelCount, stretcher.outputFrames);
            shorts.put(stretcher.outputBuffer, 0, stretcher.channelCount * frames);
            // Shift the frames that did not fit to the front of the stretcher's output
            int leftFrames = stretcher.outputFrames -= frames;
            short[] output = stretcher.outputBuffer;
            int channels = stretcher.channelCount;
            System.arraycopy(output, frames * channels, output, 0, leftFrames * channels);

            // The shorts were written through the view, so the byte buffer's position stays 0 and
            // the limit below makes exactly outputSize bytes readable.
            this.totalOutputBytes += (long) outputSize;
            ((Buffer) outputBuffer).limit(outputSize);
            this.pendingOutput = this.outputBuffer;
        }
    }

    public void finish() {
        TempoStretcher stretcher = this.stretcher;

        int inputFrames = stretcher.inputFrames;
        float speed = stretcher.speed;
        float pitch = stretcher.pitch;
        // Example with speed 2, pitch 1 and a stretcher rate of 1: 100 waiting frames and offset 0
        // give (100/2+0)/1+0.5, which truncates to 50 frames added to the existing output.
        float rate = stretcher.rate * pitch;
        int estimatedOutput = stretcher.outputFrames
                + (int) ((inputFrames / (speed / pitch) + stretcher.offset) / rate + 0.5F);
        stretcher.ensureCapacity(stretcher.chunkSize * 2 + inputFrames);

        // Pad the input with silence so the remaining samples get processed
        int padding = stretcher.chunkSize * 2;
        for (int i = 0; i < padding * stretcher.channelCount; ++i) {
            stretcher.inputBuffer[stretcher.channelCount * inputFrames + i] = 0;
        }

        stretcher.inputFrames = padding + stretcher.inputFrames;
        stretcher.processChunk();
        // The silent padding can produce extra frames, so the output is cut back to the estimate.
        if (stretcher.outputFrames > estimatedOutput) {
            stretcher.outputFrames = estimatedOutput;
        }

        // Clears the stretcher's input state; the produced frames stay in its output until the
        // next process call moves them out.
        stretcher.inputFrames = 0;
        stretcher.delay = 0;
        stretcher.offset = 0;
    }
}
