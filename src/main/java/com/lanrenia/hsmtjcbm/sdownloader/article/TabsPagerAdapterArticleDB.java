/*
 * Supplies fragments and titles for a tabbed article pager from a list of tab settings. The page
 * count comes from mNumOfTabs, not from the list, so it must not exceed the list size or getItem
 * and getPageTitle throw IndexOutOfBoundsException.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import androidx.fragment.app.Fragment;

import com.lanrenia.hsmtjcbm.model.Settings;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class TabsPagerAdapterArticleDB extends FragmentStatePagerAdapter {
    private ArrayList<Settings.ArticalTab> articleTabList = new ArrayList<>();
    private int mNumOfTabs;

    public TabsPagerAdapterArticleDB(FragmentManager fm, int mNumOfTabs, ArrayList<Settings.ArticalTab> articleTabList) {
        // behavior 1: only the current fragment is resumed
        super(Objects.requireNonNull(fm), 1);
        this.articleTabList = articleTabList;
        this.mNumOfTabs = mNumOfTabs;
    }

    public final ArrayList<Settings.ArticalTab> getArticleTabList() {
        return articleTabList;
    }

    public final void setArticleTabList(ArrayList<Settings.ArticalTab> articleTabList) {
        this.articleTabList = articleTabList;
    }

    public final int getMNumOfTabs() {
        return mNumOfTabs;
    }

    public final void setMNumOfTabs(int mNumOfTabs) {
        this.mNumOfTabs = mNumOfTabs;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // A tab whose category id is 989989 gets the explore fragment; any other id is passed to a
        // per-category fragment.
        if (articleTabList.get(position).getCategoryId() == 989989) {
            return TabArticleExplorFragment.Companion.newInstance();
        }
        return TabArticleFaragment.Companion.newInstance(articleTabList.get(position).getCategoryId());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab labels come straight from each entry's category name.
        return articleTabList.get(position).getCategoryName();
    }
}
