/*
 * Abstract binding for a layout with an action button and a message text view; callers reach both
 * views through public final fields. A static inflate call builds the concrete binding through the
 * default binding component, with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonMessageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final Button actionButton;

  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are matched by position: the first three go to ViewDataBinding, and only the Button
   * and the message TextView are copied into fields.
   */
  public ButtonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout buttonContainer, TextView messageText,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

    /**
     * Inflates activity_we_moved_bd with the default binding component, not attached to a parent.
     */
    public static ButtonMessageBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_we_moved_bd, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
