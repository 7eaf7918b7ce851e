/*
 * Abstract data-binding base for a statistics row layout that holds its text views, dividers and
 * containers as public final fields for callers to fill. A static inflate inflates the row layout
 * and lets the data-binding mapper choose the concrete subclass from the root tag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The second, third and fourth RelativeLayouts are passed but not stored; the other nine views
     * map to fields as assigned below.
     */
    public ItemStatsBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, TextView textView2, RelativeLayout relativeLayout3, View view2, TextView textView3, RelativeLayout relativeLayout4, View view3, View view4, TextView textView4, RelativeLayout relativeLayout5) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view2;
        this.countText = textView3;
        this.topDivider = view3;
        this.bottomDivider = view4;
        this.footer = relativeLayout5;
        this.captionText = textView4;
    }

    public final RelativeLayout footer;
    public final RelativeLayout container;
    public final TextView countText;
    public final View bottomDivider;
    public final View divider;
    public final View topDivider;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView titleText;

    /**
     * Inflates erm_row_dailyerng into root with the default binding component.
     */
    public static ItemStatsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The generic return type is inferred from the method, so no cast is needed; with
        // attachToRoot false the row comes back unattached to root.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.erm_row_dailyerng, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
