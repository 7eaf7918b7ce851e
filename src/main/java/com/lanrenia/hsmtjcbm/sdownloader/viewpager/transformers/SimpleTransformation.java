/*
 * Supplies a ViewPager2 page transformer whose transformPage is empty, so page views are never
 * moved, scaled or faded while scrolling.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class SimpleTransformation implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
    }
}
