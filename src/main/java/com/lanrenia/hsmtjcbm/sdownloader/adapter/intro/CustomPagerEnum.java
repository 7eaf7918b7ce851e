/*
 * Lists the intro slides in page order; each constant holds the layout resource that
 * CustomPageAdapter inflates for its page, so adding a constant adds a page.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter.intro;

import com.tktk.tokvdo.R;

public enum CustomPagerEnum {

    INTRO1(R.layout.slide_show_1),
    INTRO2(R.layout.slide_show_2),
    INTRO3(R.layout.slide_show_3),
    INTRO4(R.layout.slide_show_4);
    private int mTitleResId;

    private int mLayoutResId;

    CustomPagerEnum(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

}
