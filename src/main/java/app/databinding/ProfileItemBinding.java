/*
 * Holds typed references to a profile row's views and inflates that row layout through data
 * binding's internal inflater with the default component. The two inflate overloads share one
 * path: the short form passes no parent and no attachment, and the long form returns the binding
 * that the layout's root tag produces, typed as ProfileItemBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView tvName;

  public final LinearLayout itemUcv;

  public final ShapeableImageView profileItemImg;

  public final TextView tvTitle;

  public final TextView tvValue;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * iconImage is accepted from the subclass but kept in no field.
   */
  public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView tvName, LinearLayout itemUcv,
      ShapeableImageView profileItemImg, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.itemUcv = itemUcv;
    this.profileItemImg = profileItemImg;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

    /** Inflates erm_row_uvc; the data-binding mapper builds the binding from the layout's root tag. */
    public static ProfileItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProfileItemBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.erm_row_uvc, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and false, the row is inflated unattached and without parent layout params.
     */
    public static ProfileItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
