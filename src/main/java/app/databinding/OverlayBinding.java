/*
 * Declares the binding type for a layout with a close button, a status icon view, a stats row, a
 * main image and a nested AfpNodataBinding. It offers two inflate entry points that go through the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final android.widget.ImageView btnClose;
    public final android.view.View statusIcon;
    public final android.widget.LinearLayout mIncludeStatsRow;
    /**
     * A nested binding, so the views of the no-data layout are reached through its own fields.
     */
    public final AfpNodataBinding mIncludeNodata;
    public final android.widget.ImageView mainImage;

    static {
        DEFAULT_STATE = 0;
    }

    public OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.view.View statusIcon
        , android.widget.RelativeLayout statsLayout
        , android.widget.LinearLayout mIncludeStatsRow
        , android.widget.LinearLayout linearLayout
        , AfpNodataBinding mIncludeNodata
        , android.widget.ImageView mainImage
        , android.widget.TextView heading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.statusIcon = statusIcon;
        this.mIncludeStatsRow = mIncludeStatsRow;
        this.mIncludeNodata = mIncludeNodata;
        this.mainImage = mainImage;
    }

    /** Inflates activity_information; the data-binding mapper builds the binding from the layout's root tag. */
    public static OverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<OverlayBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_information, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false, so the inflated root comes back detached and
     * the caller must add it to a view hierarchy.
     */
    public static OverlayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
