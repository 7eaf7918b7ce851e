/*
 * A ViewPager that leaves touches to its children while a fake drag is running. It also catches an
 * IllegalArgumentException thrown by the base interception logic and reports no interception
 * instead of crashing.
 */
package com.lanrenia.hsmtjcbm.storyview.storycustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // androidx.viewpager.widget.ViewPager
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false here keeps child views receiving the touch stream for as long as the
        // fake drag lasts.
        if (isFakeDragging()) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }
}
