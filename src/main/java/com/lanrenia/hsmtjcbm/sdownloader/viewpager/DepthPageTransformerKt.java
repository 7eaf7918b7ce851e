/*
 * Holds one private scale constant of 0.75 and exposes no accessor to it.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

public final class DepthPageTransformerKt {
    private static final float MIN_SCALE = 0.75f;
}
