/*
 * Abstract holder for an app bar containing a tab strip. A generated subclass supplies the
 * AppBarLayout, its inner RelativeLayout and the TabLayout, which stay fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarTabBaseBinding extends ViewDataBinding  {

    /**
     * Stores the three views as given, with no null checks.
     */
    public AppBarTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.RelativeLayout appbarRelativeLayout
        , com.google.android.material.tabs.TabLayout viewpagertab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appbarRelativeLayout = appbarRelativeLayout;
        this.viewpagertab = viewpagertab;
    }
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.RelativeLayout appbarRelativeLayout;
    public final com.google.android.material.tabs.TabLayout viewpagertab;
}
