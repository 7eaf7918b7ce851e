/*
 * Abstract holder for a download list item. Subclasses pass in every view of the row, including a
 * circular progress bar from the app's downloader package. The constructor keeps a subset of these
 * views as final fields: the pause, resume, play, stop and share controls, the speed label and the
 * containers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

public abstract class DownloadItemBinding extends ViewDataBinding {

  public final ImageView imgSize;

  public final ImageView ivPause;

  public final ImageView ivPlay;

  public final ImageView ivResume;

  /**
   * Custom circular progress view whose type comes from the downloader package, not from the
   * platform widgets.
   */
  public final CircleProgressBar fullscreenProgress;

  public final FrameLayout layoutThreeQuarterDownloadView;

  public final LinearLayout mediaContainerlinear;

  public final LinearLayout mediaTitlelinear;

  public final LinearLayout mediaTotallinear;

  public final LinearLayout stopLayout;

  public final TextView tvPauseCancel;

  public final TextView tvResume;

  public final TextView tvSpeed;

  public final TextView tvStopDelete;

  public final LinearLayout videoContainerlinear;

  public final TextView shareText;

  public final ImageView shareImage;

  public DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumbnail, ImageView imgSize, ImageView ivPause, ImageView imgMediaType,
      ImageView ivPlay, ImageView imgStatus, ImageView ivResume,
      FrameLayout layoutThreeQuarterDownloadView, LinearLayout mediaContainerlinear,
      LinearLayout mediaTitlelinear, LinearLayout mediaTotallinear,
      LinearLayout videoContainerlinear, LinearLayout resumeLayout, LinearLayout stopLayout,
      TextView tvTime, TextView txtPhotoName, TextView txtProperty, TextView tvSize,
      TextView tvStatus, TextView tvProgress, TextView tvPauseCancel, TextView tvResume,
      TextView tvDuration, TextView tvSpeed, TextView tvStopDelete,
      CircleProgressBar fullscreenProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSize = imgSize;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivResume = ivResume;
    this.layoutThreeQuarterDownloadView = layoutThreeQuarterDownloadView;
    this.mediaContainerlinear = mediaContainerlinear;
    this.mediaTitlelinear = mediaTitlelinear;
    this.mediaTotallinear = mediaTotallinear;
    this.videoContainerlinear = videoContainerlinear;
    // shareText is filled from the tvDuration argument and shareImage from imgMediaType, so code
    // reaches those two views through the share names. A subclass must pass views in parameter
    // order, not field order.
    this.shareText = tvDuration;
    this.shareImage = imgMediaType;
    this.stopLayout = stopLayout;
    this.tvPauseCancel = tvPauseCancel;
    this.tvResume = tvResume;
    this.tvSpeed = tvSpeed;
    this.tvStopDelete = tvStopDelete;
    this.fullscreenProgress = fullscreenProgress;
  }
}
