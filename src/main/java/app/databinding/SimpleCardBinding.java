/*
 * Binding base for the home_banner_layout layout that keeps its container RelativeLayout and an
 * image. Its static inflate overloads return the binding the mapper creates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final ImageView iconImage;
    public final RelativeLayout containerLayout;

    /**
     * Both views are kept: imgShareApp becomes iconImage and shareContent becomes containerLayout.
     */
    public SimpleCardBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView imgShareApp
        ,   RelativeLayout shareContent
        ) {
        super(componentTag, root, localFieldCount);
        this.iconImage = imgShareApp;
        this.containerLayout = shareContent;
    }

    /** Inflates home_banner_layout; the data-binding mapper builds the binding from the layout's root tag. */
    public static SimpleCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return androidx.databinding.ViewDataBinding.<SimpleCardBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.home_banner_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached and with no parent, so the caller adds the root view to a container.
     */
    public static SimpleCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
