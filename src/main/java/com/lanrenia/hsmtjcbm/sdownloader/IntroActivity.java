/*
 * Runs the intro screen: a swipeable pager with Skip, Next and Start buttons, plus a banner ad, a
 * preloaded rewarded ad and an ad dialog. onCreate sets up the ads first, then the pager and the
 * button listeners. Skip and Start both go through an interstitial, and the listener passed with
 * it opens LanguageSelectionActivity and closes this screen. Next only moves the pager forward by
 * one page. The banner ad id is read from the "EASYMONEY" preferences, but only when the install
 * source is in a fixed list of store package names; otherwise null is passed.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import app.intro.IntroPagerAdapter;
import app.ui.callback.AdCloseListener;
import app.extensions.ViewVisibility;
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;
import com.tktk.tokvdo.R;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IntroActivity extends BaseActivityAll {
    /**
     * Holds the layout with id adView; showHideG hands it to showBannerInContainer through
     * getAdContainer.
     */
    public LinearLayout adContainer;
    private AdHelper admobObjEvery;
    private int appFailed;
    private AdView mAdView;
    private ViewPager mViewPager;
    /**
     * The same object as this, returned by getActivity so anonymous listeners can pass the
     * activity without qualifying this.
     */
    private final IntroActivity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        adContainer = findViewById(R.id.adView);
        // Reads the preferences file where a banner ad id may be stored under the key "banner".
        SharedPreferences sharedpref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedpref.edit();
        List<String> validInstallers = new ArrayList<>(
                Arrays.asList("com.android.vending", "com.google.android.feedback"));
        // The package manager returns null here when no installer is recorded, and the condition
        // below checks for that case.
        String installer =
                activity.getPackageManager().getInstallerPackageName(activity.getPackageName());

        // The stored banner id is only used for installs from a known store
        AdHelper.Companion.createBannerAd(activity,
                installer != null && validInstallers.contains(installer)
                        && sharedpref.getString("banner", null) != null
                        ? sharedpref.getString("banner", null) : null);

        // Preloads a rewarded ad with the gated key from AppPrefs so it is ready before the user
        // moves on.
        AdHelper.Companion.reloadRewardedAd(activity, new AppPrefs(activity).getGatedKey());

        AdHelper.Companion.initAdDialog(activity);

        // Must be created before showHideG runs, because showHideG does nothing while
        // admobObjEvery is null.
        admobObjEvery = new AdHelper();

        showHideG();
        mViewPager = findViewById(R.id.viewPager);
        mViewPager.setAdapter(new IntroPagerAdapter(getSupportFragmentManager(), this));
        // Keeps one page on each side of the visible page alive, so adjacent intro pages are not
        // rebuilt on each swipe.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AppCompatTextView textStart = findViewById(R.id.textStart);
                AppCompatTextView textSkip = findViewById(R.id.textSkip);
                AppCompatTextView textNextStep = findViewById(R.id.textNextStep);
                // Page index 3 is treated as the final page: only Start is shown there, and Skip
                // and Next are hidden.
                if (position == 3) {
                    ViewVisibility.show(textStart);
                    ViewVisibility.hide(textSkip);
                    ViewVisibility.hide(textNextStep);
                } else {
                    ViewVisibility.hide(textStart);
                    ViewVisibility.show(textSkip);
                    ViewVisibility.show(textNextStep);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });


        ((AppCompatTextView) findViewById(R.id.textSkip)).setOnClickListener(view -> {
            // Navigation is placed inside the close listener, so the next screen opens when
            // AdHelper signals that the interstitial has closed.
            getAdmobObjEvery().showInterstitialAd(
                    getActivity(),
                    new AdCloseListener() {
                        @Override
                        public void setAdmobCloseEvent() {
                            Intent intent = new Intent(IntroActivity.this, LanguageSelectionActivity.class);
                            startActivity(intent);
                            // Finishing removes the intro from the back stack, so Back from the
                            // language screen does not return here.
                            finish();
                        }
                    }, new AppPrefs(getActivity()).getGatedKey()
            );

        });

        ((AppCompatTextView) findViewById(R.id.textStart)).setOnClickListener(view -> {
            getAdmobObjEvery().showInterstitialAd(
                    getActivity(),
                    new AdCloseListener() {
                        @Override
                        public void setAdmobCloseEvent() {
                            Intent intent = new Intent(IntroActivity.this, LanguageSelectionActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, new AppPrefs(getActivity()).getGatedKey()
            );

        });

        ((AppCompatTextView) findViewById(R.id.textNextStep)).setOnClickListener(view -> {
            // Scrolls to the page after the current one with animation; for example, from page 1
            // getItem(+1) gives 2.
            mViewPager.setCurrentItem(getItem(+1), true);
        });

    }


    /**
     * Shows the banner in adContainer using the stored id when the install source qualifies, or
     * null otherwise. The Image_overlayadview image is passed along with the container. The
     * adLAyout wrapper becomes visible only when AdHelper fires the close event.
     */
    public final void showHideG() {
        if (admobObjEvery != null) {
            AdCloseListener closeListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    ((RelativeLayout) findViewById(R.id.adLAyout)).setVisibility(View.VISIBLE);
                }
            };
            // Repeats the installer and preference check from onCreate, so the banner here uses
            // the same id rule as createBannerAd.
            SharedPreferences sharedpref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedpref.edit();
            List<String> validInstallers = new ArrayList<>(
                    Arrays.asList("com.android.vending", "com.google.android.feedback"));
            String installer =
                    activity.getPackageManager().getInstallerPackageName(activity.getPackageName());

            // The stored banner id is only used for installs from a known store
            admobObjEvery.showBannerInContainer(
                    activity, closeListener,
                    installer != null && validInstallers.contains(installer)
                            && sharedpref.getString("banner", null) != null
                            ? sharedpref.getString("banner", null) : null,
                    getAdContainer(),
                    (ImageView) findViewById(R.id.Image_overlayadview)
            );
        }
    }

    /**
     * Offset from the current page. For example, current page 1 with offset 1 gives 2.
     */
    private int getItem(int offset) {
        return mViewPager.getCurrentItem() + offset;
    }

    public final IntroActivity getActivity() {
        return activity;
    }

    public final LinearLayout getAdContainer() {
        return adContainer;
    }

    public final void setAdContainer(LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    public final AdHelper getAdmobObjEvery() {
        return admobObjEvery;
    }

    public final void setAdmobObjEvery(AdHelper admobObjEvery) {
        this.admobObjEvery = admobObjEvery;
    }

    public final AdView getMAdView() {
        return mAdView;
    }

    public final void setMAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    /**
     * Empty override, so this activity keeps no cached view lookups.
     */
    @Override
    public void _$_clearFindViewByIdCache() {}

}
