package app.audio.recorder;

/**
 * Changes the tempo of 16-bit interleaved PCM without changing its pitch, by dropping or
 * repeating 10 ms periods and cross-fading each joint. Input goes into inputBuffer (inputFrames
 * frames); processChunk() moves what it can into outputBuffer (outputFrames frames) and keeps the
 * unused rest at the front of inputBuffer.
 */
public final class TempoStretcher {

    public final int sampleRate;
    public final int channelCount;
    public float speed;
    public float pitch;
    public float rate;
    /** Length in frames of one period that is dropped or repeated. */
    public final int period;
    /** Frames of input needed before a period can be processed. */
    public final int chunkSize;

    public short[] inputBuffer;
    public int inputFrames;
    public short[] outputBuffer;
    public int outputFrames;
    /** Frames still to be copied unchanged before the next joint. */
    public int delay;
    /** Fractional frames carried between joints. */
    public float offset;

    public TempoStretcher(int sampleRate, int channelCount, float speed, float pitch, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = outputSampleRate > 0 ? (float) sampleRate / outputSampleRate : 1.0F;
        this.period = Math.max(1, sampleRate / 100);
        this.chunkSize = period * 2;
        this.inputBuffer = new short[chunkSize * channelCount * 2];
        this.outputBuffer = new short[chunkSize * channelCount * 2];
    }

    /** Makes room in inputBuffer for frames more frames after the ones it holds. */
    public void ensureCapacity(int frames) {
        int needed = (inputFrames + frames) * channelCount;
        if (inputBuffer.length < needed) {
            short[] grown = new short[Math.max(needed, inputBuffer.length * 2)];
            System.arraycopy(inputBuffer, 0, grown, 0, inputFrames * channelCount);
            inputBuffer = grown;
        }
    }

    private void ensureOutput(int frames) {
        int needed = (outputFrames + frames) * channelCount;
        if (outputBuffer.length < needed) {
            short[] grown = new short[Math.max(needed, outputBuffer.length * 2)];
            System.arraycopy(outputBuffer, 0, grown, 0, outputFrames * channelCount);
            outputBuffer = grown;
        }
    }

    private void copy(int fromFrame, int frames) {
        ensureOutput(frames);
        System.arraycopy(inputBuffer, fromFrame * channelCount, outputBuffer, outputFrames * channelCount, frames * channelCount);
        outputFrames += frames;
    }

    /** Writes one period fading from the frames at fadeOut into the frames at fadeIn. */
    private void overlapAdd(int fadeOut, int fadeIn) {
        ensureOutput(period);
        int out = outputFrames * channelCount;
        for (int i = 0; i < period; i++) {
            for (int c = 0; c < channelCount; c++) {
                int a = inputBuffer[(fadeOut + i) * channelCount + c];
                int b = inputBuffer[(fadeIn + i) * channelCount + c];
                outputBuffer[out++] = (short) ((a * (period - i) + b * i) / period);
            }
        }
        outputFrames += period;
    }

    /** Turns as much buffered input as possible into output. */
    public void processChunk() {
        int pos = 0;
        if (Math.abs(speed - 1.0F) < 0.0001F) {
            copy(0, inputFrames);
            pos = inputFrames;
        } else {
            while (true) {
                if (delay > 0) {
                    int frames = Math.min(delay, inputFrames - pos);
                    copy(pos, frames);
                    pos += frames;
                    delay -= frames;
                    if (delay > 0) break;
                    continue;
                }
                if (speed > 1.0F) {
                    // Drop input: one period replaces `skip + period` frames.
                    float exact = speed >= 2.0F ? period * (speed - 1.0F) + offset : period;
                    int skip = Math.max(1, (int) exact);
                    if (inputFrames - pos < skip + period) break;
                    overlapAdd(pos, pos + skip);
                    pos += skip + period;
                    if (speed >= 2.0F) {
                        offset = exact - skip;
                    } else {
                        float copyExact = period * (2.0F - speed) / (speed - 1.0F) + offset;
                        delay = (int) copyExact;
                        offset = copyExact - delay;
                    }
                } else {
                    // Repeat input: one period is played twice, the second time cross-faded.
                    if (inputFrames - pos < period * 2) break;
                    copy(pos, period);
                    overlapAdd(pos + period, pos);
                    pos += period;
                    if (speed > 0.5F) {
                        float copyExact = period * (2.0F * speed - 1.0F) / (1.0F - speed) + offset;
                        delay = (int) copyExact;
                        offset = copyExact - delay;
                    }
                }
            }
        }
        int left = inputFrames - pos;
        if (left > 0 && pos > 0) {
            System.arraycopy(inputBuffer, pos * channelCount, inputBuffer, 0, left * channelCount);
        }
        inputFrames = left;
    }
}
