/*
 * ViewPager2 adapter for DownloadAllActivity that serves a fixed list of fragment instances added
 * in order with addFragment. Each fragment is paired with a title kept at the same index in a
 * parallel list. createFragment hands back the stored instance for a position rather than building
 * a new one.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanrenia.hsmtjcbm.sdownloader.DownloadAllActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAllPagerAdapter extends FragmentStateAdapter {
    private final DownloadAllActivity activity;
    private final List<Fragment> mFragmentList;
    private final List<String> mFragmentTitleList;

    public final DownloadAllActivity getActivity() {
        return this.activity;
    }

    public DownloadAllPagerAdapter(DownloadAllActivity downloadAllActivity) {
        super(downloadAllActivity);
        Intrinsics.checkNotNullParameter(downloadAllActivity, "activity");
        this.activity = downloadAllActivity;
        this.mFragmentList = new ArrayList();
        this.mFragmentTitleList = new ArrayList();
    }

    public Fragment createFragment(int position) {
        return this.mFragmentList.get(position);
    }

    public int getItemCount() {
        return this.mFragmentList.size();
    }

    /**
     * Does not notify the adapter, so pages should be added before it is attached to a ViewPager2;
     * titles are stored but not read in this class.
     */
    public final void addFragment(Fragment fragment, String title) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(title, "title");
        this.mFragmentList.add(fragment);
        this.mFragmentTitleList.add(title);
    }
}
