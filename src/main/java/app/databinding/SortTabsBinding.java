/*
 * Holds typed references for a tabbed screen: a tab strip and view pager, sort and info controls,
 * ad views, and an included app bar binding. The subclass passes every mapped view in order, and
 * adLAyout, bannerContainer, tabSortLayout and textAd are accepted without fields. Both inflate
 * overloads go through the binding mapper with layout activity_upload_create_view and the default
 * component.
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

public abstract class SortTabsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView Imageoverlayadview;

  /**
   * Binding of the included app bar layout, kept as its own binding object so its views are
   * reached through it.
   */
  public final AppBarBaseBinding appBarBinding;

  public final LinearLayout adView;

  public final ImageView infoImg;

  public final TextView sortBy;

  public final ViewPager viewPager;

  /**
   * The tab strip is held separately from viewPager, and nothing here links the two.
   */
  public final TabLayout viewpagertab;

  static {
    DEFAULT_VALUE = 0;
  }

  public SortTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Imageoverlayadview, AppBarBaseBinding appBarBinding, RelativeLayout adLAyout,
      LinearLayout adView, LinearLayout bannerContainer, ImageView infoImg, TextView sortBy,
      LinearLayout tabSortLayout, TextView textAd, ViewPager viewPager, TabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Imageoverlayadview = Imageoverlayadview;
    this.appBarBinding = appBarBinding;
    this.adView = adView;
    this.infoImg = infoImg;
    this.sortBy = sortBy;
    this.viewPager = viewPager;
    this.viewpagertab = viewpagertab;
  }

    /** Inflates activity_upload_create_view; the data-binding mapper builds the binding from the layout's root tag. */
    public static SortTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SortTabsBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_upload_create_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, with no parent and no attachment.
     */
    public static SortTabsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
