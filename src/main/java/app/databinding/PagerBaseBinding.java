/*
 * Base binding that pairs a ViewPager with the binding of its tab header. Subclasses locate both
 * and pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {

    /**
     * The header is held as a nested binding rather than as a view.
     */
    public final TabLayoutBaseBinding pagerHeaderBinding;

    public final ViewPager viewPager;

    public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayoutBaseBinding pagerHeaderBinding, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerHeaderBinding = pagerHeaderBinding;
        this.viewPager = viewPager;
    }

    public static final int defaultId = 0;
}
