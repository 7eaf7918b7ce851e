/*
 * Supplies the onboarding pager with one ErnIntroFragment per SliderImageModel, in list order.
 * getCount is the list size, and getItem builds a new fragment from the entry at that position.
 * The FragmentManager reuses existing page fragments, so getItem runs only for a page that has
 * none yet.
 */
package com.lanrenia.hsmtjcbm.erm.introview;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class ErnIntroViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<SliderImageModel> sliderLisr;
    private final Context context;
    private static final int NUM_ITEMS = 4;
    public static final Companion Companion = new Companion();

    @Override
    public Fragment getItem(int position) {
        return ErnIntroFragment.Companion.newInstance(this.sliderLisr.get(position).getTopImage(), this.sliderLisr.get(position).getBottomImage());
    }

    @Override
    public int getCount() {
        return this.sliderLisr.size();
    }

    public ErnIntroViewPagerAdapter(FragmentManager manager, ArrayList<SliderImageModel> sliderLisr, Context context) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed,
        // and the others stay started.
        super(manager, 1);

        this.sliderLisr = sliderLisr;
        this.context = context;
    }

    public final ArrayList<SliderImageModel> getSliderLisr() {
        return this.sliderLisr;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
