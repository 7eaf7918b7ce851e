/*
 * Holds typed references to the referral entry screen: a text field, an add image, an overlay
 * image, a progress bar and a native ad container. It also inflates that screen's layout through
 * the binding mapper with the default component. The subclass hands over nine views, and
 * enterImage, levelLayout, mainadRela and rfrlCard are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ReferralBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView ImageOverViewOne;

  public final ImageView addButtonatImage;

  /**
   * The field where referral text is typed; nothing in this class reads it.
   */
  public final EditText editTextRfrl;

  public final FrameLayout nativeAdContainerG;

  public final ProgressBar progress;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Argument order follows the casts in ReferralBindingImpl: slot 9 first, then slots 5, 4, 2, 1,
   * 7, 8, 6 and 3.
   */
  public ReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageOverViewOne, ImageView addButtonatImage, EditText editTextRfrl,
      ImageView enterImage, LinearLayout levelLayout, RelativeLayout mainadRela,
      FrameLayout nativeAdContainerG, ProgressBar progress, MaterialCardView rfrlCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageOverViewOne = ImageOverViewOne;
    this.addButtonatImage = addButtonatImage;
    this.editTextRfrl = editTextRfrl;
    this.nativeAdContainerG = nativeAdContainerG;
    this.progress = progress;
  }

    /** Inflates activity_erm_add_rfrl; the data-binding mapper builds the binding from the layout's root tag. */
    public static ReferralBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ReferralBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_erm_add_rfrl, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, which leaves the caller to add the root view.
     */
    public static ReferralBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
