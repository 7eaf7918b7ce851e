package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }

    public void onTransform(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        float pageHeight = view.getHeight();
        float pageWidth = view.getWidth();


        // The shift is pageWidth*|position| to the left on both sides. With width 1000, position
        // 0.3 and position -0.3 both give -300.
        float right = (position < 0.0f) ? pageWidth * position : -pageWidth
                * position;


        // The first argument is |1 - position| for pages at or right of centre (0.25 gives 0.75)
        // and 1.0 for pages to the left, never below 0.5.
        float scaleFactor = Math.max(!(position < 0.0f) ? Math.abs(1.0f - position) : 1.0f, 0.5f);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Pivots at the centre, so scaling shrinks the page toward its middle.
        view.setPivotX(pageWidth * 0.5f);
        view.setPivotY(pageHeight * 0.5f);
        view.setTranslationX(right);


    }
}
