/*
 * Abstract data-binding base for a selection screen with a title, a RecyclerView and an ad area.
 * It keeps the image, the ad container and the list as public fields. Two static inflate overloads
 * create the concrete binding for the layout through the data-binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledRecyclerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The LinearLayout, RelativeLayout and TextView arguments are taken but not kept in fields.
     */
    public TitledRecyclerBaseBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, FrameLayout frameLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.image = imageView;
        this.adContainer = frameLayout;
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
    public final ImageView image;
    public final FrameLayout adContainer;

    /** Inflates activity_language_selection_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static TitledRecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return androidx.databinding.ViewDataBinding.<TitledRecyclerBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_language_selection_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitledRecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the tree is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }
}
