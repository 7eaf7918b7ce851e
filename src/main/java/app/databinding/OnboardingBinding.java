/*
 * Holds typed references to an intro screen's views: a ViewPager with slider dots, skip, next and
 * start texts, and an ad area with an overlay image. Subclasses pass twelve views by position and
 * nine are kept. The static inflate overloads inflate the activity_ern_intro layout and return the
 * binding the data-binding mapper creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class OnboardingBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final ImageView overlayImage;
    public final LinearLayout sliderDots;
    public final LinearLayout adContainer;
    public final RelativeLayout adLayout;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView nextStepText;
    public final AppCompatTextView skipText;
    public final AppCompatTextView startText;
    public final ViewPager viewPager;

    /**
     * bannerContainer, bottomNavigation and textAd are accepted but not stored. The rootLayout
     * field comes from the linerLayout argument.
     */
    public OnboardingBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView imageOverlayadview
        ,   LinearLayout sliderDots
        ,   LinearLayout adContainer
        ,   RelativeLayout adLAyout
        ,   LinearLayout bannerContainer
        ,   RelativeLayout bottomNavigation
        ,   RelativeLayout linerLayout
        ,   TextView textAd
        ,   AppCompatTextView textNextStep
        ,   AppCompatTextView textSkip
        ,   AppCompatTextView textStart
        ,   ViewPager viewPager
        ) {
        super(componentTag, root, localFieldCount);
        this.overlayImage = imageOverlayadview;
        this.sliderDots = sliderDots;
        this.adContainer = adContainer;
        this.adLayout = adLAyout;
        this.rootLayout = linerLayout;
        this.nextStepText = textNextStep;
        this.skipText = textSkip;
        this.startText = textStart;
        this.viewPager = viewPager;
    }

    /** Inflates activity_ern_intro; the data-binding mapper builds the binding from the layout's root tag. */
    public static OnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and the binding is returned
        // in either case.
        return androidx.databinding.ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_ern_intro, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view to a container
     * itself.
     */
    public static OnboardingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
