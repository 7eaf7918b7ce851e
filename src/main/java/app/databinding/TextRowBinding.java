/*
 * Abstract data-binding base for a tag row with a container and one label. Its inflate helpers let
 * the data-binding runtime pick the concrete subclass for the row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both views are stored unchanged as label and container.
     */
    public TextRowBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.label = textView;
    }

    public final TextView label;
    public final RelativeLayout container;

    /** Inflates raw_article_tags; the data-binding mapper builds the binding from the layout's root tag. */
    public static TextRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes the generic return type; when root is non-null and
        // attachToRoot is true, the row is added to root.
        return androidx.databinding.ViewDataBinding.<TextRowBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.raw_article_tags, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextRowBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with no parent, giving a detached row.
        return inflate(inflater, null, false);
    }
}
