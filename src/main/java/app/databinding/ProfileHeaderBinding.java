/*
 * Abstract binding for a layout of text labels, shapeable and plain images, a recycler list and
 * two nested bindings of included layouts. The constructor hands the component, root and field
 * count to ViewDataBinding. It then copies seventeen of its view arguments into public final
 * fields of the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView nameText;

  public final TextView subtitleText;

  public final TextView countText;

  /**
   * toolbarItem and contentBinding are bindings of included layouts, so their inner views are
   * reached through them and not on this class.
   */
  public final ShimmerBaseBinding toolbarItem;

  public final ActionRowBinding contentBinding;

  public final RelativeLayout headerContainer;

  public final TextView statText;

  public final TextView labelText;

  public final TextView valueText;

  public final ShapeableImageView avatarImage;

  public final ImageView coverImage;

  public final ImageView badgeImage;

  public final ImageView menuImage;

  public final RecyclerView itemList;

  public final ShapeableImageView thumbImage;

  public final ShapeableImageView bannerImage;

  public final LinearLayout footerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional, and coverImage, badgeImage and menuImage are all ImageView, as are
   * nameText, subtitleText and countText among the TextViews. A subclass that swaps two of them
   * still compiles but binds each field to the other view.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIconLeft, ImageView itemIconRight, ImageView itemIconRight2, TextView nameText,
      TextView subtitleText, TextView countText, ShimmerBaseBinding toolbarItem,
      ActionRowBinding contentBinding, RelativeLayout headerContainer, TextView statText,
      TextView labelText, TextView valueText, LinearLayout actionLayout,
      ShapeableImageView avatarImage, RelativeLayout statsLayout, TextView captionText,
      ImageView coverImage, ImageView badgeImage, ImageView menuImage, RecyclerView itemList,
      LinearLayout tagLayout, ShapeableImageView thumbImage, RelativeLayout bannerLayout,
      LinearLayout detailLayout, ShapeableImageView bannerImage, RelativeLayout titleLayout,
      TextView dateText, LinearLayout footerLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.toolbarItem = toolbarItem;
    this.contentBinding = contentBinding;
    this.headerContainer = headerContainer;
    this.statText = statText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.menuImage = menuImage;
    this.itemList = itemList;
    this.thumbImage = thumbImage;
    this.bannerImage = bannerImage;
    this.footerLayout = footerLayout;
  }
}
