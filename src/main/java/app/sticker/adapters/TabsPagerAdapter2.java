package app.sticker.adapters;

import androidx.fragment.app.Fragment;

import com.lanrenia.hsmtjcbm.wastickers.Model.TabDetailsModel;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter over the tabs list, which callers fill. The page count follows the list size, and
 * index i gives tab i's fragment and title.
 */
public final class TabsPagerAdapter2 extends FragmentPagerAdapter {
    public final ArrayList<TabDetailsModel> tabs = new ArrayList<>();

    public TabsPagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNull(fragmentManager);
    }

    public void addFragment(TabDetailsModel tab) {
        this.tabs.add(tab);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override // g.q.c.d0
    public Fragment getItem(int position) {
        return this.tabs.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).getTabName();
    }
}
