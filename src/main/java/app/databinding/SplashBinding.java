/*
 * Abstract data-binding base for activity_splash_mian that holds the app icon, the app name, a
 * Lottie loading animation and a progress bar. Two inflate helpers build the concrete binding
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SplashBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final ImageView appIcon;

    public final TextView appName;

    public final LottieAnimationView loadingAnimation;

    public final ProgressBar pbar;

    public SplashBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView app_icon
        , TextView appName
        , LottieAnimationView loadingAnimation
        , ProgressBar pbar
        ) {
        super(bindingComponent, root, localFieldCount);
        // app_icon is stored as appIcon; the other fields keep their parameter names.
        this.appIcon = app_icon;
        this.appName = appName;
        this.loadingAnimation = loadingAnimation;
        this.pbar = pbar;
    }

    /** Inflates activity_splash_mian; the data-binding mapper builds the binding from the layout's root tag. */
    public static SplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SplashBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_splash_mian, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SplashBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and unattached, leaving the caller to place the root view, for
        // example with setContentView.
        return inflate(inflater, null, false);
    }
}
