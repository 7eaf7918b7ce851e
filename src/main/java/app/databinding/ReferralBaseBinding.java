/*
 * Abstract data-binding base for a referral screen that keeps an image, an ad container, an info
 * layout, the code text and a copy button as public final fields, filled once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReferralBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the thirteen views passed, only five are kept: the first ImageView, the FrameLayout, the
     * fifth LinearLayout, the third TextView and the button.
     */
    public ReferralBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3, FrameLayout frameLayout, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView2, ImageView imageView2, TextView textView3, MaterialButton materialButton) {
        super(obj, view, i);
        this.image = imageView;
        this.adContainer = frameLayout;
        this.infoLayout = linearLayout5;
        this.rfrlCode = textView3;
        this.copyButton = materialButton;
    }

    public final LinearLayout infoLayout;
    public final TextView rfrlCode;
    public final MaterialButton copyButton;
    public final ImageView image;
    public final FrameLayout adContainer;
}
