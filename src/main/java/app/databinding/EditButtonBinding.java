/*
 * Abstract base binding that keeps as fields the submit button, input field, icon and container
 * passed to its constructor; the label text view is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EditButtonBinding extends ViewDataBinding {

    public final MaterialButton submitButton;

    public final EditText inputField;

    public final ImageView iconView;

    public final RelativeLayout containerLayout;

    public static final int DEFAULT_FLAG = 0;

    public EditButtonBinding(Object component,
                             View rootView,
                             int bindingFlagCount,
                             MaterialButton submitButton,
                             EditText inputField,
                             ImageView iconView,
                             RelativeLayout containerLayout,
                             TextView labelText) {
        // The base constructor records the component, the root view and the local field count
        // before the view fields are assigned.
        super(component, rootView, bindingFlagCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
}
