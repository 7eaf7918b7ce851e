/*
 * FragmentPagerAdapter over a list of MediaListFragment pages supplied by the caller; the page
 * count and the titles come straight from that list.
 */
package app.picker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.picker.ui.MediaListFragment;

import java.util.List;

public class AlbumPagerAdapter extends FragmentPagerAdapter {

    public List<MediaListFragment> fragments;

    public AlbumPagerAdapter(FragmentManager fragmentManager, List<MediaListFragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end returns null instead of throwing.
        return fragments.size() > position ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getItem, this has no bounds check, so an out-of-range position throws.
        return fragments.get(position).getTitle();
    }
}
