/*
 * Abstract base for an update screen's binding: it keeps the update button and the description
 * text view handed in by a subclass constructor, and inflate builds the concrete binding from the
 * activity_app_update_bd layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseUpdateBinding extends ViewDataBinding {

    /**
     * Blank final constant, so the static block must assign it exactly once; it holds zero.
     */
    public static final int INITIAL_VALUE;

    public final Button updateButton;

    public final TextView descriptionText;

    static {
        INITIAL_VALUE = 0;
    }

    public BaseUpdateBinding(Object bindingComponent, View root, int localFieldCount,
                                Button updateButton, LinearLayout cardView, ScrollView scrollView,
                                TextView updateDescription) {
        // localFieldCount is forwarded unchanged; subclasses pass 0 when they observe no fields.
        super(bindingComponent, root, localFieldCount);
        this.updateButton = updateButton;
        this.descriptionText = updateDescription;
    }

    /**
     * Inflates activity_app_update_bd with the default binding component, not attached to a parent.
     */
    public static BaseUpdateBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_app_update_bd, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
