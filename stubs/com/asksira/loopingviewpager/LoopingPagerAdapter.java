// Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager), which the registry does not
// serve: a ViewPager whose adapter can loop past both ends, and its page indicator.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * With isInfinite, the pager gets two extra pages: a copy of the last item before the first and a
 * copy of the first after the last; LoopingViewPager jumps over them to loop.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected final Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public void setItemList(List<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** The list position shown at pager position. */
    public int getListPosition(int position) {
        int n = getListCount();
        if (!isInfinite || n == 0) {
            return position;
        }
        if (position == 0) {
            return n - 1;
        }
        if (position == n + 1) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public int getCount() {
        int n = getListCount();
        return isInfinite && n > 0 ? n + 2 : n;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
