// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-*), which the registry does not
// serve: only the members this app calls; playback goes through android.media.MediaPlayer.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter implements TransferListener {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;
    private final long initialBitrateEstimate;

    public DefaultBandwidthMeter() {
        this(DEFAULT_INITIAL_BITRATE_ESTIMATE);
    }

    private DefaultBandwidthMeter(long initialBitrateEstimate) {
        this.initialBitrateEstimate = initialBitrateEstimate;
    }

    public long getBitrateEstimate() {
        return initialBitrateEstimate;
    }

    public static final class Builder {
        private long initialBitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;

        public Builder(Context context) {
        }

        public Builder setInitialBitrateEstimate(long initialBitrateEstimate) {
            this.initialBitrateEstimate = initialBitrateEstimate;
            return this;
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter(initialBitrateEstimate);
        }
    }
}
