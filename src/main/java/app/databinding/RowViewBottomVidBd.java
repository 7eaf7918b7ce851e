package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

/**
 * Base of the row_view_bottom_vid binding under the name the detail bindings cast their include
 * to; the views are the DownloadItemBinding fields. ShareMenuBinding is concrete.
 */
public abstract class RowViewBottomVidBd extends DownloadItemBinding {

    public RowViewBottomVidBd(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgThumbnail, ImageView imgSize, ImageView ivPause, ImageView imgMediaType,
        ImageView ivPlay, ImageView imgStatus, ImageView ivResume,
        FrameLayout layoutThreeQuarterDownloadView, LinearLayout mediaContainerlinear,
        LinearLayout mediaTitlelinear, LinearLayout mediaTotallinear,
        LinearLayout videoContainerlinear, LinearLayout resumeLayout, LinearLayout stopLayout,
        TextView tvTime, TextView txtPhotoName, TextView txtProperty, TextView tvSize,
        TextView tvStatus, TextView tvProgress, TextView tvPauseCancel, TextView tvResume,
        TextView tvDuration, TextView tvSpeed, TextView tvStopDelete,
        CircleProgressBar fullscreenProgress) {
        super(_bindingComponent, _root, _localFieldCount, imgThumbnail, imgSize, ivPause, imgMediaType,
            ivPlay, imgStatus, ivResume, layoutThreeQuarterDownloadView, mediaContainerlinear,
            mediaTitlelinear, mediaTotallinear, videoContainerlinear, resumeLayout, stopLayout,
            tvTime, txtPhotoName, txtProperty, tvSize, tvStatus, tvProgress, tvPauseCancel, tvResume,
            tvDuration, tvSpeed, tvStopDelete, fullscreenProgress);
    }
}
