/*
 * Keeps FullViewActivity's currentPosition in step with a ViewPager. Each page selection writes
 * the new index into that activity field and logs it to standard output, while scroll offsets and
 * scroll state changes are ignored.
 */
package app.browse;

import androidx.viewpager.widget.ViewPager;

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;

import java.io.PrintStream;

public final class FullViewPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Activity whose public currentPosition field is overwritten on every page selection.
     */
    public final FullViewActivity activity;

    public FullViewPageListener(FullViewActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // position is the zero-based index of the newly selected page.
        this.activity.currentPosition = position;
        // Debug trace to standard output, e.g. selecting the third page prints "Current
        // position==2".
        PrintStream printStream = System.out;
        printStream.println("Current position==" + position);
    }
}
