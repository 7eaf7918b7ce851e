/*
 * Abstract binding for the activity_hash_web layout that keeps six of the seventeen views it
 * receives: an icon, a content layout, a close icon, a title, a thumbnail and a subtitle.
 * Subclasses pass every view to the constructor. The inflate overloads hand inflation to the
 * data-binding library, which picks the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardBaseBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final ImageView closeIcon;

    public final TextView titleText;

    public final ImageView thumbImage;

    public final TextView subtitleText;

    /**
     * Fields come from chosen positions among the view arguments: the 1st becomes iconImage, the
     * 3rd contentLayout, the 7th closeIcon, the 10th titleText, the 12th thumbImage and the 14th
     * subtitleText.
     */
    public LottieCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout4, TextView textView2, ImageView imageView5, ImageView imageView6, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = imageView;
        this.contentLayout = linearLayout;
        this.closeIcon = imageView2;
        this.titleText = textView;
        this.thumbImage = imageView4;
        this.subtitleText = textView2;
    }

    /** Inflates activity_hash_web; the data-binding mapper builds the binding from the layout's root tag. */
    public static LottieCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<LottieCardBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_hash_web, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LottieCardBaseBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root view.
        return inflate(inflater, null, false);
    }
}
