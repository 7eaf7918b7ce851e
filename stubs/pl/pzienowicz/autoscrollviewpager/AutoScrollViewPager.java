// Stand-in for AutoScrollViewPager (com.github.pzienowicz:androidx-auto-scroll-view-pager), which
// the registry does not serve: a ViewPager that moves to the next page every interval.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    public enum Direction { LEFT, RIGHT }

    public enum SlideBorderMode { NONE, CYCLE, TO_PARENT }

    private static final int SCROLL_WHAT = 0;
    private long interval = 1500;
    private Direction direction = Direction.RIGHT;
    private boolean isCycle = true;
    private boolean stopScrollWhenTouch = true;
    private SlideBorderMode slideBorderMode = SlideBorderMode.NONE;
    private boolean isBorderAnimation = true;
    private boolean isAutoScroll = false;
    private boolean isStopByTouch = false;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCROLL_WHAT && isAutoScroll) {
                scrollOnce();
                sendScrollMessage(interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        startAutoScroll((int) interval);
    }

    public void startAutoScroll(int delayTimeInMills) {
        isAutoScroll = true;
        sendScrollMessage(delayTimeInMills);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }

    private void sendScrollMessage(long delay) {
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delay);
    }

    /** Moves one page in the set direction; at an end it wraps when cycling. */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int current = getCurrentItem();
        int next = direction == Direction.LEFT ? current - 1 : current + 1;
        if (next < 0) {
            if (isCycle) setCurrentItem(count - 1, isBorderAnimation);
        } else if (next == count) {
            if (isCycle) setCurrentItem(0, isBorderAnimation);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if (action == MotionEvent.ACTION_UP && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        if (slideBorderMode == SlideBorderMode.TO_PARENT) {
            getParent().requestDisallowInterceptTouchEvent(getCurrentItem() > 0 && getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(SCROLL_WHAT);
        super.onDetachedFromWindow();
    }

    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public Direction getDirection() { return direction; }
    public void setDirection(Direction direction) { this.direction = direction; }
    public boolean isCycle() { return isCycle; }
    public void setCycle(boolean isCycle) { this.isCycle = isCycle; }
    public boolean isStopScrollWhenTouch() { return stopScrollWhenTouch; }
    public void setStopScrollWhenTouch(boolean stop) { this.stopScrollWhenTouch = stop; }
    public SlideBorderMode getSlideBorderMode() { return slideBorderMode; }
    public void setSlideBorderMode(SlideBorderMode mode) { this.slideBorderMode = mode; }
    public boolean isBorderAnimation() { return isBorderAnimation; }
    public void setBorderAnimation(boolean isBorderAnimation) { this.isBorderAnimation = isBorderAnimation; }
}
