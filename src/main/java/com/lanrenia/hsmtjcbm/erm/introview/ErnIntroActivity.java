/*
 * Runs a seven-page onboarding slider and a banner ad, then hands off to ErmLoginCheckingActivity.
 * geViewBinding inflates the layout and creates the AdHelper. observeViewModel then requests the
 * banner, builds one SliderImageModel per page from the injected languageCommon, gives them to
 * ErnIntroViewPagerAdapter and draws one indicator dot per page. A page-change listener keeps the
 * dots and the next/start buttons in step with the current page. Start and skip both open the
 * login-checking screen and close this one, and next moves the pager forward one page.
 */
package com.lanrenia.hsmtjcbm.erm.introview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.extensions.ViewVisibility;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.loginm.ErmLoginCheckingActivity;
import com.orhanobut.logger.Logger;
import com.tktk.tokvdo.R;
import ads.nativeview.AdHelper;
import app.databinding.OnboardingBinding;
import app.ui.callback.AdCloseListener;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ErnIntroActivity extends Hilt_ErnIntroActivity {

    public OnboardingBinding bd;
    /**
     * Self reference used where the anonymous listeners and the ad helper need this activity as a
     * context.
     */
    private final ErnIntroActivity activity = this;
    /**
     * Created in geViewBinding; showHideG does nothing while it is still null.
     */
    private AdHelper admobObjE;

    /**
     * Number of pager pages, read once from the adapter and reused by the page-change listener to
     * reset every dot.
     */
    private int dotscount;

    public LanguageCommon languageCommon;

    private AdView mAdView ;

    private int appFailed;

    @Override
    public View geViewBinding() {
        // The binding must be stored first, since every view lookup in this class goes through
        // getBd.
        setBd(OnboardingBinding.inflate(getLayoutInflater()));
        admobObjE = new AdHelper();
        return getBd().getRoot();
    }

    @Override
    public void observeViewModel() {

        showHideG();
        ArrayList<SliderImageModel> sliderLisr = new ArrayList<>();

        // Each pair of ints from languageCommon is passed unchanged to ErnIntroFragment, which
        // uses them as drawable resource ids for its two images.
        sliderLisr.add(new SliderImageModel(getLanguageCommon().getIntroTop1(), getLanguageCommon().getIntroBottom1()));
        sliderLisr.add(new SliderImageModel(getLanguageCommon().getIntroTop2(), getLanguageCommon().getIntroBottom2()));
        sliderLisr.add(new SliderImageModel(getLanguageCommon().getIntroTop3(), getLanguageCommon().getIntroBottom3()));
        sliderLisr.add(new SliderImageModel(getLanguageCommon().getIntroTop4(), getLanguageCommon().getIntroBottom4()));
        sliderLisr.add(new SliderImageModel(getLanguageCommon().getIntroTop5(), getLanguageCommon().getIntroBottom5()));
        sliderLisr.add(new SliderImageModel(getLanguageCommon().getIntroTop6(), getLanguageCommon().getIntroBottom6()));
        sliderLisr.add(new SliderImageModel(getLanguageCommon().getIntroTop7(), getLanguageCommon().getIntroBottom7()));


        for (SliderImageModel slider : sliderLisr) {
            Logger.d("imageCenter--" + slider.getTopImage() + " \n bottomImage--" + slider.getBottomImage());
        }

        // The pager takes its page count from this list, so adding or removing an entry changes
        // the number of pages, the number of dots and the index at which start replaces next.
        getBd().viewPager.setAdapter(new ErnIntroViewPagerAdapter(getSupportFragmentManager(), sliderLisr, this));
        // Keeps one page on each side of the current one alive.
        getBd().viewPager.setOffscreenPageLimit(1);

        dotscount = getBd().viewPager.getAdapter().getCount();
        // Dots are built here rather than in the layout, so their count always matches the
        // adapter.
        ImageView[] dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getApplicationContext().getDrawable(R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, giving 16 px between neighbouring dots.
            params.setMargins(8, 0, 8, 0);
            getBd().sliderDots.addView(dots[i], params);
        }
        // Page 0 is shown first, so its dot starts active. This needs at least one page, which the
        // seven entries above provide.
        dots[0].setImageDrawable(activity.getDrawable(R.drawable.active_dot));

        getBd().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Resetting every dot before highlighting one leaves only the selected page's dot
                // active. With seven pages, selecting position 3 leaves dots 0–2 and 4–6 inactive.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(getApplicationContext().getDrawable(R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(getApplicationContext().getDrawable(R.drawable.active_dot));

                // With seven entries the last index is 6. Only there is start shown in place of
                // next; moving back to any earlier page shows next again.
                if (position == sliderLisr.size() - 1) {
                    ViewVisibility.show(getBd().startText);
                    ViewVisibility.hide(getBd().nextStepText);
                } else {
                    ViewVisibility.hide(getBd().startText);
                    ViewVisibility.show(getBd().nextStepText);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // finish takes the intro off the back stack, so pressing back on the login-checking screen
        // does not return here.
        getBd().startText.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ErmLoginCheckingActivity.class));
            finish();
        });

        // Skip has the same effect as start, from any page.
        getBd().skipText.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ErmLoginCheckingActivity.class));
            finish();
        });

        // Advances one page with animation, for example from index 2 to 3. The button is hidden on
        // the last page, where start is shown instead.
        getBd().nextStepText.setOnClickListener(v -> getBd().viewPager.setCurrentItem(getItem(+1), true));

    }


    /**
     * Requests a banner through AdHelper into adContainer with overlayImage, and makes adLayout
     * visible when the helper reports its close event. It relies on geViewBinding having created
     * admobObjE first.
     */
    public final void showHideG() {
        if (admobObjE != null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            // A null installer name gives a null banner id. So does any installer outside the two
            // listed, or a missing "banner" preference.
            String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
            // The stored banner id is only used when the app was installed from the store
            String bannerId = installerPackageName != null && installers.contains(installerPackageName)
                    && sharedPreferences.getString("banner", null) != null ? sharedPreferences.getString("banner", null)
                    : null;
        // This close listener is the only place in this class that makes adLayout visible.
        admobObjE.showBannerInContainer(activity, new AdCloseListener() {
            @Override
            public void setAdmobCloseEvent() {
                getBd().adLayout.setVisibility(View.VISIBLE);
            }
        }, bannerId, getBd().adContainer, getBd().overlayImage);
        }
    }


    private int getItem(int offset) {
        // Offset from the current page; with offset +1 on page 4 this returns 5.
        return getBd().viewPager.getCurrentItem() + offset;
    }

    public final ErnIntroActivity getActivity() {
        return activity;
    }

    public final AdHelper getAdmobObjE() {
        return admobObjE;
    }

    public final void setAdmobObjE(AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }

    public final OnboardingBinding getBd() {
        return bd;
    }

    public final void setBd(OnboardingBinding bd) {
        this.bd = bd;
    }

    public final LanguageCommon getLanguageCommon() {
        return languageCommon;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        this.languageCommon = languageCommon;
    }

    public final AdView getMAdView() {
        return mAdView;
    }

    public final void setMAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    @Override
    public void _$_clearFindViewByIdCache() {}

}
