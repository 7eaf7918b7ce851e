package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages rotate up to 90 degrees about the edge shared with their neighbour and shrink vertically
 * toward the sides.
 */
public final class DepthPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // A large camera distance keeps the 90-degree Y rotation from stretching the page with
        // heavy perspective.
        page.setCameraDistance(20000f);
        // Pages turn around the edge they share with the neighbouring page
        if (position < -1f) {
            page.setAlpha(0f);
        } else if (position <= 0f) {
            page.setAlpha(1f);
            page.setPivotX(page.getWidth());
            page.setRotationY(90 * Math.abs(position));
        } else if (position <= 1f) {
            page.setAlpha(1f);
            page.setPivotX(0f);
            page.setRotationY(-90 * Math.abs(position));
        } else {
            page.setAlpha(0f);
        }
        // Shrink vertically as the page moves away from the center, down to 40%
        float scaleFactor = Math.max(0.4f, 1 - Math.abs(position));
        // Example: at position 0.3 the scale is 0.7 and rotation 27 degrees; at 0.8 the scale is
        // held at 0.4. Beyond one page width, scaleY is left as it was.
        if (Math.abs(position) <= 0.5f) {
            page.setScaleY(scaleFactor);
        } else if (Math.abs(position) <= 1f) {
            page.setScaleY(scaleFactor);
        }
    }
}
