package com.lanrenia.hsmtjcbm.wastickers.Model;

import androidx.fragment.app.Fragment;

/** One page of the sticker screen's pager: its title and its fragment (TabsPagerAdapter2). */
public class TabDetailsModel {
    private final String tabName;
    private final Fragment fragment;

    public TabDetailsModel(String tabName, Fragment fragment) {
        this.tabName = tabName;
        this.fragment = fragment;
    }

    public String getTabName() {
        return tabName;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
