/*
 * Abstract binding for a layout with an icon, a title text and their RelativeLayout container; the
 * constructor forwards the first three arguments to ViewDataBinding and stores the three views, in
 * the order given, under the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

  public final ImageView icon;

  public final RelativeLayout container;

  public final TextView titleText;

  public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
  }
}
