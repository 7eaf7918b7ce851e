/*
 * Abstract binding for the activity_image_video_o_day layout, which holds an app bar view, a
 * TabLayout, a ViewPager and an ad area. ViewPagerTabBinding2 resolves the views, and this class
 * keeps five of them. The inflate overloads build the tree through the data-binding mapper with
 * the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBaseBinding extends ViewDataBinding  {

    /**
     * adLAyout and textAd are taken but have no field. The other five arguments are stored
     * unchanged.
     */
    public ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageOverlayAd
        , android.view.View includedAppBar
        , android.widget.RelativeLayout adLAyout
        , android.widget.LinearLayout adViewLayout
        , android.widget.TextView textAd
        , androidx.viewpager.widget.ViewPager viewPager
        , com.google.android.material.tabs.TabLayout viewpagertab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlayAd = imageOverlayAd;
        this.includedAppBar = includedAppBar;
        this.adViewLayout = adViewLayout;
        this.viewPager = viewPager;
        this.viewpagertab = viewpagertab;
    }
    public final android.view.View includedAppBar;
    public final android.widget.LinearLayout adViewLayout;
    public final android.widget.ImageView imageOverlayAd;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final com.google.android.material.tabs.TabLayout viewpagertab;
    public static final int NO_FLAGS = 0;

    /** Inflates activity_image_video_o_day; the data-binding mapper builds the binding from the layout's root tag. */
    public static ViewPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view joins root, and the generic call types the result
        // without a cast.
        return androidx.databinding.ViewDataBinding.<ViewPagerBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_image_video_o_day, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewPagerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Leaves the inflated view without a parent, so the caller attaches getRoot().
        return inflate(inflater, null, false);
    }
}
