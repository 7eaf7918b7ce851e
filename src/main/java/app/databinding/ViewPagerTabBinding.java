/*
 * Abstract binding that pairs a ViewPager with a TabLayout. Two static inflate overloads build it
 * through the default binding component, and the one-argument overload passes a null parent and no
 * attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The pager comes before the tabs here, while the implementation maps the viewpagertab id to
   * slot 1 and the viewPager id to slot 2, then passes slot 2 first to match this order.
   */
  public ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

    /** Inflates activity_gallery; the data-binding mapper builds the binding from the layout's root tag. */
    public static ViewPagerTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ViewPagerTabBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_gallery, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewPagerTabBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
