package com.lanrenia.hsmtjcbm.sdownloader.utils;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Puts a small even margin (4dp) around every item of a list or grid. */
public class MarginItemDecorator extends RecyclerView.ItemDecoration {

    private static final float MARGIN_DP = 4f;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARGIN_DP,
                view.getResources().getDisplayMetrics()));
        outRect.set(margin, margin, margin, margin);
    }
}
