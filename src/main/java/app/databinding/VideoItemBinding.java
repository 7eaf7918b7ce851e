package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VideoItemBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;


    public final ImageView thumbnailImage;
    public final RelativeLayout containerLayout;
    public final LinearLayout infoLayout;
    public final LottieAnimationView lottieView;
    public final ImageView secondaryImage;
    public final ProgressBar progressBar;
    /**
     * These two fields hold bindings of included layouts rather than views, so the views inside
     * them are reached through those bindings' own fields.
     */
    public final PlayerControlsBinding videoInfo;
    public final ProfileBinding playerControls;
    public final ImageView overlayImage;
    public final RelativeLayout bottomLayout;
    public final TextureView textureView;
    public final FrameLayout frameContainer;


    public VideoItemBinding(Object par, View vieww, int it, ImageView im, RelativeLayout ll,
                               LinearLayout rl, LottieAnimationView ly, LinearLayout rlyt, ImageView imgg, ImageView imagView,
                               ProgressBar dialog, RelativeLayout lin, PlayerControlsBinding dp, TextView vf, ProfileBinding mp, ImageView txt, RelativeLayout rela, TextureView vipw, FrameLayout jr) {
        super(par, vieww, it);
        this.thumbnailImage = im;
        this.containerLayout = ll;
        this.infoLayout = rl;
        this.lottieView = ly;
        this.secondaryImage = imagView;
        this.progressBar = dialog;
        this.videoInfo = dp;
        this.playerControls = mp;
        this.overlayImage = txt;
        this.bottomLayout = rela;
        this.textureView = vipw;
        this.frameContainer = jr;
    }


}
