/*
 * Abstract binding that exposes a single TabLayout supplied by a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBaseBinding extends ViewDataBinding  {

    public TabLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
    public final com.google.android.material.tabs.TabLayout tabLayout;
}
