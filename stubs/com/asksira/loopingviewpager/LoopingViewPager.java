// Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager), which the registry does not
// serve: a ViewPager whose adapter can loop past both ends, and its page indicator.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isAutoScroll = false;
    private int interval = 5000;
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            if (isAutoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter a = getAdapter();
                if (state != SCROLL_STATE_IDLE || !(a instanceof LoopingPagerAdapter) || !((LoopingPagerAdapter<?>) a).isInfinite()) {
                    return;
                }
                int n = ((LoopingPagerAdapter<?>) a).getListCount();
                if (getCurrentItem() == 0) {
                    setCurrentItem(n, false);
                } else if (getCurrentItem() == n + 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isInfinite()
                && ((LoopingPagerAdapter<?>) adapter).getListCount() > 0) {
            setCurrentItem(1, false);
        }
    }

    /** The list position of the page shown. */
    public int getIndicatorPosition() {
        PagerAdapter a = getAdapter();
        return a instanceof LoopingPagerAdapter ? ((LoopingPagerAdapter<?>) a).getListPosition(getCurrentItem()) : getCurrentItem();
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void resumeAutoScroll() {
        isAutoScroll = true;
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, interval);
    }

    public void pauseAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(autoScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
