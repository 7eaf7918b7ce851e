package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tktk.tokvdo.R;

/**
 * Base of the fragment_status_bd binding: the included status app bar over a pager, with the
 * banner ad slot. StoriesBindingImpl is the concrete binding.
 */
public abstract class PagerBinding2 extends ViewDataBinding {

    public final ImageView imageOverlayadview;
    public final RelativeLayout adLAyout;
    public final LinearLayout adView;
    public final LinearLayout bannerContainer;
    public final TabToolbarBinding includeWpStatus;
    public final TextView textAd;
    public final ViewPager viewPager;

    public PagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOverlayadview
        , RelativeLayout adLAyout
        , LinearLayout adView
        , LinearLayout bannerContainer
        , TabToolbarBinding includeWpStatus
        , TextView textAd
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlayadview = imageOverlayadview;
        this.adLAyout = adLAyout;
        this.adView = adView;
        this.bannerContainer = bannerContainer;
        this.includeWpStatus = includeWpStatus;
        this.textAd = textAd;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerBinding2 inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PagerBinding2>inflateInternal(inflater, R.layout.fragment_status_bd, null, false, component);
    }

    /** Inflates fragment_status_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static PagerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PagerBinding2>inflateInternal(inflater, com.tktk.tokvdo.R.layout.fragment_status_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
