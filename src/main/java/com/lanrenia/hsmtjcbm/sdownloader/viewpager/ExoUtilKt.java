package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

/**
 * All values are milliseconds.
 */
public final class ExoUtilKt {

    /**
     * Must not exceed MIN_BUFFER_DURATION (5000), or DefaultLoadControl's builder rejects it.
     */
    private static final int BUFFER_FOR_PLAYBACK = 2000;

    /**
     * Min and max are equal, so the buffer is kept close to one fixed 15 s target.
     */
    private static final int MIN_BUFFER_DURATION_ADVANCE = 15_000;

    private static final int MAX_BUFFER_DURATION_ADVANCE = 15_000;

    /**
     * How much should the player buffer to start playing (after that, when the buffer reaches 0 it
     * will "freeze" until buffer once again reaches this point)
     */
    private static final int BUFFER_FOR_PLAYBACK_ADVANCE = 2_500;

    /**
     * After freezing, how much should the player buffer before continue playing from that same
     * position?
     */
    private static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS_ADVANCE = 5_000;

    /**
     * Equal to MIN_BUFFER_DURATION; max must never drop below min.
     */
    private static final int MAX_BUFFER_DURATION = 5_000;

    private static final int MIN_BUFFER_DURATION = 5_000;

    /**
     * Like BUFFER_FOR_PLAYBACK, this has to stay at or below MIN_BUFFER_DURATION.
     */
    private static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 3_000;

    public static final int getBUFFER_FOR_PLAYBACK() {
        return BUFFER_FOR_PLAYBACK;
    }

    public static final int getBUFFER_FOR_PLAYBACK_ADVANCE() {
        return BUFFER_FOR_PLAYBACK_ADVANCE;
    }

    public static final int getDEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS() {
        return DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
    }

    public static final int getDEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS_ADVANCE() {
        return DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS_ADVANCE;
    }

    public static final int getMAX_BUFFER_DURATION() {
        return MAX_BUFFER_DURATION;
    }

    public static final int getMAX_BUFFER_DURATION_ADVANCE() {
        return MAX_BUFFER_DURATION_ADVANCE;
    }

    public static final int getMIN_BUFFER_DURATION() {
        return MIN_BUFFER_DURATION;
    }

    public static final int getMIN_BUFFER_DURATION_ADVANCE() {
        return MIN_BUFFER_DURATION_ADVANCE;
    }
}
