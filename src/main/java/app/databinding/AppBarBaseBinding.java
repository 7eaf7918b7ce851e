/*
 * Base binding that holds the app bar container and close icon of an app bar layout. Code can
 * reach those views through this one type, whichever concrete binding built them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ImageView close;

    /**
     * Subclasses pass in views they have already located in their mapped view array.
     */
    public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ImageView close, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.close = close;
    }
}
