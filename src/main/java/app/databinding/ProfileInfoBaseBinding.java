/*
 * Holds typed fields for a profile info layout's value text views and phone row. The constructor
 * is given nine views but keeps five. The label text views and dmndIcon are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBaseBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final TextView dmnd;

  @NonNull
  public final TextView lastLogin;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  static {
    NONE = 0;
  }

  /**
   * Parameter order must match ProfileInfoBinding's call, which casts slot 3 (dmnd_lable) to
   * ImageView for dmndIcon.
   */
  public ProfileInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dmnd, ImageView dmndIcon, TextView lastLogin, TextView llLable,
      LinearLayout llPhoneNumber, TextView name, TextView nameLable, TextView number,
      TextView phLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmnd = dmnd;
    this.lastLogin = lastLogin;
    this.llPhoneNumber = llPhoneNumber;
    this.name = name;
    this.number = number;
  }
}
