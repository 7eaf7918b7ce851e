package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not a compile-time constant and is not inlined by
     * readers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both fields are final and set only here.
     */
    public TextRowBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.label = textView;
    }

    public final TextView label;
    public final RelativeLayout container;
}
