/*
 * Abstract data-binding base for a player-controls layout. It holds the title, time and duration
 * texts; the back, share, download and like images; an ad container; the control and option rows;
 * a circular seek bar; a bottom layout; and a circular progress bar. A subclass passes the located
 * views to the constructor, which copies them into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import io.feeeei.circleseekbar.CircleSeekBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView downloadImage;
    public final ImageView likeImage;
    public final FrameLayout adContainer;
    public final LinearLayout controlsLayout;
    public final LinearLayout nextLayout;
    public final LinearLayout prevLayout;
    public final LinearLayout volumeLayout;
    public final LinearLayout speedLayout;
    public final LinearLayout qualityLayout;
    public final LinearLayout lockLayout;
    /**
     * A CircleSeekBar from io.feeeei.circleseekbar, distinct from the CircleProgressBar held in
     * progressBar.
     */
    public final CircleSeekBar seekBar;
    public final RelativeLayout bottomLayout;
    public final TextView timeText;
    public final TextView durationText;
    public final CircleProgressBar progressBar;
    /**
     * Parameter order decides which view goes to which field, so a subclass must pass the views in
     * exactly this sequence; their types are checked only at the subclass's casts.
     */
    public PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView full_screen
        , ImageView backImage
        , ImageView vol_control
        , ImageView shareImage
        , ImageView loop
        , ImageView next
        , ImageView downloadImage
        , ImageView likeImage
        , FrameLayout adContainer
        , LinearLayout controlsLayout
        , LinearLayout nextLayout
        , LinearLayout prevLayout
        , LinearLayout volumeLayout
        , LinearLayout speedLayout
        , LinearLayout qualityLayout
        , LinearLayout lockLayout
        , CircleSeekBar seekBar
        , RelativeLayout bottomLayout
        , TextView timeText
        , TextView totalTimeText
        , CircleProgressBar circleProgressBar
        ) {
        // Two arguments are stored under other names: totalTimeText becomes durationText and
        // circleProgressBar becomes progressBar.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.downloadImage = downloadImage;
        this.likeImage = likeImage;
        this.adContainer = adContainer;
        this.controlsLayout = controlsLayout;
        this.nextLayout = nextLayout;
        this.prevLayout = prevLayout;
        this.volumeLayout = volumeLayout;
        this.speedLayout = speedLayout;
        this.qualityLayout = qualityLayout;
        this.lockLayout = lockLayout;
        this.seekBar = seekBar;
        this.bottomLayout = bottomLayout;
        this.timeText = timeText;
        this.durationText = totalTimeText;
        this.progressBar = circleProgressBar;
    }
}
