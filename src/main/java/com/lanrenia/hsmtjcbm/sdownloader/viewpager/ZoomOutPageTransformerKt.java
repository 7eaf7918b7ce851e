/*
 * Holds two private float constants, a scale of 0.85 and an alpha of 0.5.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

public final class ZoomOutPageTransformerKt {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;
}
