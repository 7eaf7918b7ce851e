/*
 * Supplies the four pages of the intro pager. Position 0 is an IntroPagerFragment holding the
 * auto-scrolling slideshow, and positions 1 to 3 are IntroFragment slides. Those slides are built
 * from string and drawable resources read through the stored context. getCount fixes the range at
 * 0 to 3, and getPageTitle labels each page by its index.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tktk.tokvdo.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.comment.IntroFragment;
import app.comment.IntroPagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerAdapter extends FragmentPagerAdapter {
    /**
     * Used only in getItem to read the slide strings, so it must be able to resolve app resources.
     */
    public final Context context;

    public IntroPagerAdapter(FragmentManager fm, Context context) {
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "manager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0: {
                fragment = new IntroPagerFragment();
                Bundle bundle = new Bundle();
                // Empty strings and 0 fill the same keys IntroFragment reads, but
                // IntroPagerFragment does not build its view from them.
                bundle.putString("param1", "");
                bundle.putString("param2", "");
                bundle.putInt("param3", 0);
                fragment.setArguments(bundle);
                break;
            }
            case 1: {
                String title = context.getString(R.string.title_intro_one);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.title_intro_one)");
                // All three slides share the title_des_one description; only the title and the
                // image differ.
                String desc = context.getString(R.string.title_des_one);
                Intrinsics.checkNotNullExpressionValue(desc, "context.getString(R.string.title_des_one)");
                fragment = IntroFragment.newInstance(title, desc, R.drawable.introslide1);
                break;
            }
            case 2: {
                String title = context.getString(R.string.title_intro_two);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.title_intro_two)");
                String desc = context.getString(R.string.title_des_one);
                Intrinsics.checkNotNullExpressionValue(desc, "context.getString(R.string.title_des_one)");
                fragment = IntroFragment.newInstance(title, desc, R.drawable.introslide2);
                break;
            }
            case 3: {
                String title = context.getString(R.string.title_intro_three);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.title_intro_three)");
                String desc = context.getString(R.string.title_des_one);
                Intrinsics.checkNotNullExpressionValue(desc, "context.getString(R.string.title_des_one)");
                fragment = IntroFragment.newInstance(title, desc, R.drawable.introslide3);
                break;
            }
        }
        // A position outside 0 to 3 matches no case, leaves fragment null and makes checkNotNull
        // throw NullPointerException; getCount returning 4 keeps requests inside that range.
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 4; // Number of pages
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the first page is labelled "Page 0" and the last "Page 3".
        return "Page " + position; // Default page titles
    }
}
