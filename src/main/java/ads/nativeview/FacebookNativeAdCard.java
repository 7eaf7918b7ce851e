package ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;
import com.tktk.tokvdo.R;

import java.io.File;
import java.util.NoSuchElementException;

public final class FacebookNativeAdCard {

    /**
     * Built once when the class is first loaded and shared by every caller, so changes to it
     * affect all of them.
     */
    public static final Shimmer shimmer;

    static {
        Shimmer.AlphaHighlightBuilder builder = new Shimmer.AlphaHighlightBuilder();
        builder.setDuration(1800L)
                .setBaseAlpha(0.7f)
                .setHighlightAlpha(0.6f)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT);
        // auto start set on the builder before it is built
        builder.setAutoStart(true);
        shimmer = builder.build();
        new ShimmerDrawable().setShimmer(shimmer);
    }

    public static final String getAppName(Context $this$appName) {
        String string = $this$appName.getString(R.string.app_name);
        return string;
    }

    /**
     * Converts dp to pixels
     */
    public static final int dpToPx(int $this$px) {
        // Uses system display metrics rather than a context's, and the cast truncates: at density
        // 2.0, 16 dp gives 32 px, and 1.5 px would give 1.
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (float) $this$px,
            Resources.getSystem().getDisplayMetrics()
        );
    }

    // COLORS
    public static final int getColor(Context $this$colorCompat, int res) {
        return ContextCompat.getColor($this$colorCompat, res);
    }

    // DRAWABLE
    public static final Drawable getDrawable(Context $this$drawableCompat, int res) {
        // Calls the context directly, so the result follows that context's theme and
        // configuration.
        return $this$drawableCompat.getDrawable(res);
    }


    // IMAGEVIEW
    public static final void setImageRes(ImageView $this$imageRes, int drawableResId) {
        $this$imageRes.setImageResource(drawableResId);
    }

    // Image load() with diskCacheStrategy, error and placeholder.
    public static final void loadImageWithPlaceholder(ImageView $this$loadImageWithPlaceholder, String url) {
        /**
         * The below code is used for developing an image view to handle its disk caching strategy, error resource ID,
         * placeholder resource ID, and the actual image view display.
         */
        Glide.with($this$loadImageWithPlaceholder).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(com.tktk.tokvdo.R.drawable.placeholder).error(com.tktk.tokvdo.R.drawable.erm_broken_image).into($this$loadImageWithPlaceholder);
    }

    /**
     * Same request chain as loadImageWithPlaceholder; only the placeholder and error drawables
     * differ.
     */
    public static final void loadGrayImage(ImageView $this$loadGrayImage, String url) {
        /**
         * The following code is used for developing an image view to handle its disk caching strategy,
         * error resource ID, placeholder resource ID, and then display the image view.
         */
        Glide.with($this$loadGrayImage).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.tktk.tokvdo.R.drawable.default_gray_image_behaviour)
                .error(com.tktk.tokvdo.R.drawable.erm_broken_image_small_h)
                .into($this$loadGrayImage);
    }


    public static final void loadProfileImage(ImageView $this$loadProfileImage, String url) {
        /**
         * Builds an image request to handle disk caching, error, and placeholder resources, then displays the result in the view.
         */
        Glide.with($this$loadProfileImage).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.tktk.tokvdo.R.drawable.profile_user_drawer)
                .error(com.tktk.tokvdo.R.drawable.ic_user)
                .into($this$loadProfileImage);
    }


    // TOAST
    public static final void showToast(Activity $this$showToast, CharSequence message, int duration) {
        // Must run on a thread with a Looper, normally the main thread.
        Toast.makeText($this$showToast, message, duration).show();
    }

    // EXTERNAL STORAGE
    public static final File getExternalMediaDir(Activity $this$externalMediaDir) {
        File[] externalMediaDirs = $this$externalMediaDir.getExternalMediaDirs();
        // Fails with a clear exception when no media directory exists, instead of an index error;
        // otherwise the first entry is returned.
        if (externalMediaDirs.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return externalMediaDirs[0];
    }

    public static final void setTextColorRes(TextView $this$setTextColorRes, int colorResId) {
        $this$setTextColorRes.setTextColor(ContextCompat.getColor($this$setTextColorRes.getContext(), colorResId));
    }

    // THEME ATTR
    public static final int getThemeAttrValue(Context $this$themeAttr, int themeAttr) {
        TypedValue typedValue = new TypedValue();

        // Passing true follows references to the final value. If the attribute is missing, data
        // keeps the TypedValue default of 0.
        $this$themeAttr.getTheme().resolveAttribute(themeAttr, typedValue, true);
        return typedValue.data;
    }
}
