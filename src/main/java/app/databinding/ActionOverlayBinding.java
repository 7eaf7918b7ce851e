/*
 * Abstract data-binding base that holds references to the views of an overlay layout. A generated
 * subclass passes the views in once, and callers then read them through public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionOverlayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only five of the eleven views passed here are kept in fields: the first three ImageViews
     * minus the third, the second RelativeLayout, the FrameLayout and the AppCompatTextView; the
     * rest are accepted and dropped.
     */
    public ActionOverlayBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, FrameLayout frameLayout, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.iconView = imageView2;
        this.container = relativeLayout2;
        this.adFrame = frameLayout;
        this.nameText = appCompatTextView;
    }

    public final RelativeLayout container;
    public final ImageView iconView;
    public final FrameLayout adFrame;
    public final AppCompatTextView nameText;
    public final ImageView imageView;
}
