/*
 * Turns user swiping on or off for one ViewPager2. The constructor stores the pager and the flag,
 * and setUp logs the flag and passes it unchanged to setUserInputEnabled, so true enables input.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import androidx.viewpager2.widget.ViewPager2;

import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class UserInputController {
    private final ViewPager2 viewPager;
    private final boolean disableBox;

    public UserInputController(ViewPager2 viewPager, boolean disableBox) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.viewPager = viewPager;

        this.disableBox = disableBox;
    }

    public final void setUp() {
        Logger.d("disableBox-->" + disableBox);
        viewPager.setUserInputEnabled(disableBox);
    }
}
