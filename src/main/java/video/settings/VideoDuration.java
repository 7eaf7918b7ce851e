package video.settings;

/** Longest recording allowed, in milliseconds. */
public enum VideoDuration {
    VIDEO_15S(15_000),
    VIDEO_60S(60_000);

    public final int durationMs;

    VideoDuration(int durationMs) {
        this.durationMs = durationMs;
    }
}
