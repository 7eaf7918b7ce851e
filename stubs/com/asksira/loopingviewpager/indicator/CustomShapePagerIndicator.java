// Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager), which the registry does not
// serve: a ViewPager whose adapter can loop past both ends, and its page indicator.
package com.asksira.loopingviewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Dots, one per list item, the selected one filled. */
public class CustomShapePagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public CustomShapePagerIndicator(Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateIndicatorCounts(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        this.selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (count * 16 * d), widthMeasureSpec), resolveSize((int) (12 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.argb(120, 255, 255, 255));
            canvas.drawCircle((8 + 16 * i) * d, getHeight() / 2f, 4 * d, paint);
        }
    }
}
