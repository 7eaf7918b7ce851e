/*
 * Base holder for a layout with an included toolbar-and-tabs binding and a ViewPager. It keeps
 * both as final fields and inflates the layout through the data-binding runtime, and subclasses
 * map the views and pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class AppBarPagerBinding extends ViewDataBinding {
    public static final int zeroId = 0;

    public final ToolbarTabsBinding appBar;
    public final ViewPager viewPager;

    public AppBarPagerBinding(Object bindingComponent, View view, int localFieldCount,
              ToolbarTabsBinding appBar,
              ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
    }

    /**
     * Inflates fragment_statuswall_bd into root with the default binding component.
     */
    public static AppBarPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The binding returned is the one the runtime builds from the inflated layout's root, and
        // attachToRoot is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.fragment_statuswall_bd, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
