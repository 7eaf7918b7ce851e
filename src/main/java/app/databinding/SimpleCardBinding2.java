/*
 * Holds final references to two image views and a relative layout, assigned once after the
 * ViewDataBinding base constructor has taken the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding2 extends ViewDataBinding {

    public final android.widget.ImageView lvRv;
    public final android.widget.ImageView lvAdd;
    public final android.widget.RelativeLayout ltRl;

    public SimpleCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView lvRv
        , android.widget.ImageView lvAdd
        , android.widget.RelativeLayout ltRl
        , android.widget.TextView lvHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvRv = lvRv;
        this.lvAdd = lvAdd;
        this.ltRl = ltRl;
    }
}
