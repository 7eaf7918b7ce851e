/*
 * Abstract binding for a statistics row. Of its six view arguments, only the containing
 * statsLayout is kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBaseBinding extends ViewDataBinding  {

    public ItemStatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout statsLayout
        , android.widget.TextView title1
        , android.widget.TextView title2
        , android.widget.ImageView viewStarIcon
        , android.widget.TextView viewStarText
        , android.widget.TextView viewText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsLayout = statsLayout;
    }
    public final android.widget.LinearLayout statsLayout;
}
