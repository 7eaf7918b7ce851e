/*
 * Exposes a flex list item's views as typed fields and offers a static inflate helper. The
 * constructor keeps eight of the eleven views it receives. It also assigns three of them to a
 * second field each, so a view changed through one field is changed for both.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class FlexItemBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final View divider;

  /** Same views as linearLayout, frameLayout and divider, under the names the screen uses. */
  @NonNull
  public final LinearLayout mainLayoutFlex;

  @NonNull
  public final FrameLayout nativeAdContainerG;

  @NonNull
  public final View nativeAdContainer;

  static {
    NONE = 0;
  }

  /**
   * iconImage, imageClear and flexboxLayout are accepted but not stored. tagsLayout, tagsText and
   * userCheckbox are stored as frameLayout, titleText and checkBox.
   */
  public FlexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView imageClear, FlexboxLayout flexboxLayout,
      LinearLayout linearlayout, RelativeLayout relativelayout, MaterialCardView layoutCard,
      MaterialCardView layoutCardLogic, View tagsDivider, FrameLayout tagsLayout,
      TextView tagsText, CheckBox userCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearlayout;
    this.relativeLayout = relativelayout;
    this.firstCard = layoutCard;
    this.secondCard = layoutCardLogic;
    this.divider = tagsDivider;
    this.frameLayout = tagsLayout;
    this.titleText = tagsText;
    this.checkBox = userCheckbox;
    this.mainLayoutFlex = linearlayout;
    // nativeAdContainerG is the tagsLayout FrameLayout and nativeAdContainer is the tagsDivider
    // view, not separate objects.
    this.nativeAdContainerG = tagsLayout;
    this.nativeAdContainer = tagsDivider;
  }

    /**
     * Inflates activity_create_or_upload_media with the default binding component, not attached to a parent.
     */
    public static FlexItemBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false means the root's layout params from a parent are
        // not applied, and the caller must add the returned root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_create_or_upload_media, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
