package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Splash screen base binding; LAYOUT_ID is always 0.
 */
public abstract class SplashBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * Parameter order must match the positional casts in SplashBindingImpl.
     */
    public SplashBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView app_icon
        , TextView appName
        , LottieAnimationView loadingAnimation
        , ProgressBar pbar
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
