/*
 * Abstract base binding that keeps the tab layout and toolbar from the views handed to its
 * constructor; the screenTitleText image view is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabToolbarBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public TabToolbarBinding(Object component,
                             View rootView,
                             int bindingFlagCount,
                             TabLayout tabLayout,
                             ImageView screenTitleText,
                             Toolbar toolbar) {
        // The local field count passes straight through to the base binding.
        super(component, rootView, bindingFlagCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
