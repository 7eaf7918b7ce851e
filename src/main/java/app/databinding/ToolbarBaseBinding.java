/*
 * Base binding that exposes the Toolbar of a toolbar layout. Subclasses locate the views and pass
 * them to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    /**
     * The icon comes before the toolbar in the parameter order, so subclasses must pass them in
     * that order.
     */
    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView menuRight, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
