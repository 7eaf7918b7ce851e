/*
 * Abstract binding for a layout with a left and a right image. Two static inflate overloads build
 * it through the default binding component, and the short overload delegates with no parent and no
 * attach.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView leftImage;

  public final ImageView rightImage;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Both images are ImageView, so a subclass that swaps the two arguments still compiles but binds
   * each field to the other image.
   */
  public TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

    /** Inflates fragment_ern_intro; the data-binding mapper builds the binding from the layout's root tag. */
    public static TwoImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<TwoImageBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.fragment_ern_intro, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TwoImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
