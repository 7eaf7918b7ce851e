/*
 * A RecyclerView that reports zero top fading edge strength, so any vertical edge fading appears
 * only at the bottom.
 */
package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomFadingRecyclerView extends RecyclerView {
    public BottomFadingRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // checkNotNull throws a NullPointerException for a null context, but only after the
        // superclass constructor has already run.
        Intrinsics.checkNotNull(context);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return 0.0f;
    }
}
