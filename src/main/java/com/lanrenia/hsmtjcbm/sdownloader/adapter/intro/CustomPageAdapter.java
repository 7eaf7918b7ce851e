/*
 * ViewPager adapter for the intro slides, with one page per CustomPagerEnum constant in
 * declaration order, each inflated from that constant's layout. The page view itself is returned
 * as the page key, which is why isViewFromObject can compare by identity and destroyItem can
 * remove the key directly.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter.intro;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class CustomPageAdapter extends PagerAdapter {
    private Context context;

    public CustomPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added by hand so the same view is the object returned
        // to the pager; a position outside the enum range throws ArrayIndexOutOfBoundsException.
        ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }


    @Override
    public int getCount() {
        return CustomPagerEnum.values().length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
        Log.i("PageTitle", String.valueOf(position));
        return context.getString(customPagerEnum.getTitleResId());
    }

}
