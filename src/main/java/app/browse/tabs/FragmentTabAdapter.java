/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its tab title
 * together, so index i in both lists describes the same page. getCount, getItem and getPageTitle
 * read straight from those lists.
 */
package app.browse.tabs;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public FragmentTabAdapter(FragmentManager manager) {
        super(manager);
        ArrayList arrayList = new ArrayList();
        this.fragments = arrayList;
        this.titles = new ArrayList();
    }

    /**
     * Pages appear in call order; nothing here notifies the pager, so a page added after the
     * adapter is attached is not shown until the caller triggers a data set change.
     */
    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        this.titles.add(str);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override // g.q.c.g0
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
