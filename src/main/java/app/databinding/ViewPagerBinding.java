/*
 * Abstract base binding for a layout with a view pager, a recycler view, tab and toolbar layouts,
 * and several containers. Of the eleven views passed to its constructor, it keeps only the divider
 * view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final View dividerView;

    public ViewPagerBinding(Object component,
                            View rootView,
                            int bindingFlagCount,
                            ImageView imageView,
                            View dividerView,
                            RelativeLayout containerRelative,
                            LinearLayout tabLayout,
                            LinearLayout contentLayout,
                            RecyclerView recyclerView,
                            LinearLayout footerLayout,
                            TextView tapText,
                            LinearLayout emptyLayout,
                            RelativeLayout toolbarLayout,
                            ViewPager viewPager) {
        // The component, root and local field count go to the base binding; of the views passed
        // in, only dividerView is kept.
        super(component, rootView, bindingFlagCount);
        this.dividerView = dividerView;
    }
}
