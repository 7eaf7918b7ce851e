/*
 * Builds ExoPlayer DefaultLoadControl objects from the buffer timings in ExoUtilKt. They are
 * offered through the static Companion in two profiles, a basic one and an advance one, and each
 * call returns a new instance.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import com.google.android.exoplayer2.DefaultLoadControl;

public final class ExoUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Buffers between 5000 and 5000 ms, starts playback after 2000 ms and resumes 3000 ms
         * after a rebuffer.
         */
        public final DefaultLoadControl getLoadController() {
            return new DefaultLoadControl
                    .Builder()
                    .setBufferDurationsMs(
                            ExoUtilKt.getMIN_BUFFER_DURATION(),
                            ExoUtilKt.getMAX_BUFFER_DURATION(),
                            ExoUtilKt.getBUFFER_FOR_PLAYBACK(),
                            ExoUtilKt.getDEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS()
                    ).createDefaultLoadControl();
        }

        /**
         * Uses 15000 ms for both the minimum and the maximum, 2500 ms to start and 5000 ms after a
         * rebuffer. With time not put ahead of size, the byte target can stop loading before the
         * 15 s minimum is reached.
         */
        public final DefaultLoadControl getLoadControllerAdvance() {
            return new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                            ExoUtilKt.getMIN_BUFFER_DURATION_ADVANCE(),
                            ExoUtilKt.getMAX_BUFFER_DURATION_ADVANCE(),
                            ExoUtilKt.getBUFFER_FOR_PLAYBACK_ADVANCE(),
                            ExoUtilKt.getDEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS_ADVANCE()
                    ).setPrioritizeTimeOverSizeThresholds(false)
                    .build();
        }
    }
}
