/*
 * Holds typed references to the views of a download status item, so callers reach them as fields
 * instead of looking them up by id. A subclass walks the inflated tree and passes each view to the
 * constructor here. The constructor keeps seven of those views as final fields and does not store
 * the others. Dirty tracking and rebinding are left to the subclass and to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

public abstract class DownloadStatusBaseBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final FrameLayout l1Layout;

  @NonNull
  public final LinearLayout linearDownload;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout liveStatusBottomLinear;

  @NonNull
  public final ShapeableImageView statusImage;

  static {
    NONE = 0;
  }

  /**
   * Argument order must match the subclass call exactly, since each argument is a cast slot of the
   * mapped view array. linearDownlaod is stored as linearDownload. bottomLayout, imageDone, the
   * three AppCompatImageViews, the two text views and videoProg are accepted but not stored.
   */
  public DownloadStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView imageDownload, ImageView imageDone, ImageView imageShare,
      AppCompatImageView ivDownload, AppCompatImageView ivSave, AppCompatImageView ivShare,
      FrameLayout l1Layout, LinearLayout linearDownlaod, LinearLayout linearShare,
      LinearLayout liveStatusBottomLinear, AppCompatImageView liveStatusMimeImageview,
      TextView liveStatusMineTextview, TextView liveStatusTime, ShapeableImageView statusImage,
      CircleProgressBar videoProg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDownload = imageDownload;
    this.imageShare = imageShare;
    this.l1Layout = l1Layout;
    this.linearDownload = linearDownlaod;
    this.linearShare = linearShare;
    this.liveStatusBottomLinear = liveStatusBottomLinear;
    this.statusImage = statusImage;
  }
}
