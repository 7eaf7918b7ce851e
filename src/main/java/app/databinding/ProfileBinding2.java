/*
 * Abstract holder for a detail screen that mixes header texts, image panels, a RecyclerView and
 * two included shimmer layouts. Subclasses pass the views in parameter order, and the constructor
 * keeps a subset as final fields. The two shimmer entries are nested bindings, so their views are
 * reached through those bindings rather than directly.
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

public abstract class ProfileBinding2 extends ViewDataBinding {
  /**
   * Set in the static block, so it is a runtime-initialised static rather than a constant the
   * compiler can inline.
   */
  public static final int DEFAULT_VALUE;

  public final TextView publicationDate;

  public final TextView guestCountMedium;

  public final TextView creatorName;

  /**
   * Binding for an included shimmer header layout; call getRoot on it to get the view itself.
   */
  public final ShimmerBaseBinding shimmerHdr;

  /**
   * Typed as ActionRowBinding, so the included layout this comes from must map to that binding
   * class or the subclass cast fails.
   */
  public final ActionRowBinding shimmerList;

  public final RelativeLayout shimmerListLayout;

  public final TextView textFollow;

  public final TextView bookingDate;

  public final TextView timeMedium;

  public final ShapeableImageView shapeImage;

  public final ImageView royalPrivatVillIcon;

  public final ImageView rImage;

  public final ImageView royalVipEntir;

  /**
   * RecyclerView in the detail body; it shows no rows until an adapter and a layout manager are
   * set on it.
   */
  public final RecyclerView royalVipRoy;

  public final ShapeableImageView reviewsImage;

  public final ShapeableImageView privatePool;

  public final LinearLayout panel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStart, ImageView iconCenter, ImageView iconEnd,
      TextView publicationDate, TextView guestCountMedium, TextView creatorName,
      ShimmerBaseBinding shimmerHdr, ActionRowBinding shimmerList,
      RelativeLayout shimmerListLayout, TextView textFollow, TextView bookingDate,
      TextView timeMedium, LinearLayout infoPanel, ShapeableImageView shapeImage,
      RelativeLayout imageContainer, TextView captionText, ImageView royalPrivatVillIcon,
      ImageView rImage, ImageView royalVipEntir, RecyclerView royalVipRoy,
      LinearLayout reviewsPanel, ShapeableImageView reviewsImage,
      RelativeLayout reservationForm, LinearLayout poolPanel,
      ShapeableImageView privatePool, RelativeLayout footerLayout, TextView footerText,
      LinearLayout panel, TextView creatorUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicationDate = publicationDate;
    this.guestCountMedium = guestCountMedium;
    this.creatorName = creatorName;
    this.shimmerHdr = shimmerHdr;
    this.shimmerList = shimmerList;
    this.shimmerListLayout = shimmerListLayout;
    this.textFollow = textFollow;
    this.bookingDate = bookingDate;
    this.timeMedium = timeMedium;
    this.shapeImage = shapeImage;
    this.royalPrivatVillIcon = royalPrivatVillIcon;
    this.rImage = rImage;
    this.royalVipEntir = royalVipEntir;
    this.royalVipRoy = royalVipRoy;
    this.reviewsImage = reviewsImage;
    this.privatePool = privatePool;
    this.panel = panel;
  }
}
