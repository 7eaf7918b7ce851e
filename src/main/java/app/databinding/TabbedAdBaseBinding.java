/*
 * Base binding for the activity_ern_diamond screen. It covers a tab strip with a ViewPager, a sort
 * row, an instruction image, an ad area with an overlay image, and the included app bar as a
 * nested AppBarBaseBinding. The constructor takes all mapped views in a fixed order and keeps
 * those exposed as fields. The inflate overloads build the concrete binding through the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedAdBaseBinding extends ViewDataBinding {

    public final ImageView ermTypeInstruction;

    public final ImageView overlayImage;

    /**
     * This nested binding is registered as contained by TabbedAdBinding, so app bar rebinds follow
     * this binding.
     */
    public final AppBarBaseBinding appBarBinding;

    public final LinearLayout adViewLayout;

    public final LinearLayout tabSortLayout;

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    /**
     * Subclasses must pass views in exactly this order, which differs from the order of the
     * fields.
     */
    public TabbedAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView overlayImage, AppBarBaseBinding appBarBinding, RelativeLayout adLayout, LinearLayout adViewLayout, LinearLayout bannerContainer,
        ImageView ermTypeInstruction, LinearLayout tabSortLayout, TextView textAd, ViewPager viewPager,
        TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayImage = overlayImage;
        this.appBarBinding = appBarBinding;
        this.adViewLayout = adViewLayout;
        this.ermTypeInstruction = ermTypeInstruction;
        this.tabSortLayout = tabSortLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public static final int defaultId = 0;

    /** Inflates activity_ern_diamond; the data-binding mapper builds the binding from the layout's root tag. */
    public static TabbedAdBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // must add the root view.
        return androidx.databinding.ViewDataBinding.<TabbedAdBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_ern_diamond, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabbedAdBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Standalone form: there is no parent and the view is not attached, so the caller places
        // the returned root view.
        return inflate(inflater, null, false);
    }
}
