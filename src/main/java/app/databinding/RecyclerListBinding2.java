/*
 * Abstract data-binding base for a saved-items screen that exposes its list, empty-state layout
 * and container. Two inflate overloads resolve the concrete binding through the data-binding
 * runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The TextView and ImageView arguments are not stored; only the three layouts become fields.
     */
    public RecyclerListBinding2(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.emptyLayout = relativeLayout2;
        this.list = recyclerView;
    }

    public final RecyclerView list;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout container;

    /** Inflates fragment_saved_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes the return type; with attachToRoot false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, com.tktk.tokvdo.R.layout.fragment_saved_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater) {
        // Passing a null root and false yields a detached tree without parent layout parameters.
        return inflate(inflater, null, false);
    }
}
