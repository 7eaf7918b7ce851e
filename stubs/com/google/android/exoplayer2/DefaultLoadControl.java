// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*), which the registry does not
// serve: only the members this app calls; playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

/** Buffer settings; the MediaPlayer-backed stand-in player keeps them but buffers on its own. */
public class DefaultLoadControl implements LoadControl {
    public static final int DEFAULT_MIN_BUFFER_MS = 50000;
    public static final int DEFAULT_MAX_BUFFER_MS = 50000;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000;
    public final DefaultAllocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;

    public DefaultLoadControl() {
        this(new Builder());
    }

    private DefaultLoadControl(Builder b) {
        this.allocator = b.allocator != null ? b.allocator : new DefaultAllocator(true, 64 * 1024);
        this.minBufferMs = b.minBufferMs;
        this.maxBufferMs = b.maxBufferMs;
        this.bufferForPlaybackMs = b.bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = b.bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = b.targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = b.prioritizeTimeOverSizeThresholds;
    }

    public static final class Builder {
        private DefaultAllocator allocator;
        private int minBufferMs = DEFAULT_MIN_BUFFER_MS;
        private int maxBufferMs = DEFAULT_MAX_BUFFER_MS;
        private int bufferForPlaybackMs = DEFAULT_BUFFER_FOR_PLAYBACK_MS;
        private int bufferForPlaybackAfterRebufferMs = DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
        private int targetBufferBytes = -1;
        private boolean prioritizeTimeOverSizeThresholds = true;

        public Builder setAllocator(DefaultAllocator allocator) {
            this.allocator = allocator;
            return this;
        }

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            if (minBufferMs > maxBufferMs || bufferForPlaybackMs > minBufferMs) {
                throw new IllegalArgumentException("inconsistent buffer durations");
            }
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.bufferForPlaybackMs = bufferForPlaybackMs;
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public Builder setTargetBufferBytes(int targetBufferBytes) {
            this.targetBufferBytes = targetBufferBytes;
            return this;
        }

        public Builder setPrioritizeTimeOverSizeThresholds(boolean prioritize) {
            this.prioritizeTimeOverSizeThresholds = prioritize;
            return this;
        }

        public DefaultLoadControl build() {
            return new DefaultLoadControl(this);
        }

        public DefaultLoadControl createDefaultLoadControl() {
            return build();
        }
    }
}
