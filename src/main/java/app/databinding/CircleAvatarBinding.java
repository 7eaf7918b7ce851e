/*
 * Abstract binding for a layout with a circular avatar image, left and right images and three text
 * labels, exposed as public final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final CircleImageView avatar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout infoLayout;

  public final TextView userNameText;

  /**
   * Fields take renamed arguments: imageView becomes avatar, textView titleText, textView2
   * subtitleText, textView3 userNameText and linearLayout infoLayout, so a subclass must keep this
   * positional order.
   */
  public CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, CircleImageView imageView, TextView textView,
      TextView textView2, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.avatar = imageView;
    this.titleText = textView;
    this.subtitleText = textView2;
    this.infoLayout = linearLayout;
    this.userNameText = textView3;
  }
}
