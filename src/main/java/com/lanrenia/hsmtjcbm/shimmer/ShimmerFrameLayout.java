package com.lanrenia.hsmtjcbm.shimmer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's shimmer placeholder layout: Facebook's ShimmerFrameLayout (served library).
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
