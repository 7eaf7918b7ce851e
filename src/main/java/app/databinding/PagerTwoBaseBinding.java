/*
 * Base holder for a layout with an included toolbar binding and a ViewPager2, keeping both as
 * final fields for subclasses such as DownloadAllBinding to fill. It offers inflate helpers that
 * delegate to the data-binding runtime.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerTwoBaseBinding extends ViewDataBinding {
    public static final int zeroId = 0;

    public final ToolbarBinding4 appBar;
    public final ViewPager2 pager;

    public PagerTwoBaseBinding(Object bindingComponent, View view, int localFieldCount,
              ToolbarBinding4 appBar,
              ViewPager2 pager) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.pager = pager;
    }

    /** Inflates activity_download_all; the data-binding mapper builds the binding from the layout's root tag. */
    public static PagerTwoBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PagerTwoBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_download_all, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience form with no parent and no attaching, so the caller adds the returned root view
     * itself.
     */
    public static PagerTwoBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
