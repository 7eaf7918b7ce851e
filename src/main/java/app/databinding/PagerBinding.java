/*
 * Abstract holder for a full-screen pager page with a ViewPager2, a row of dots and an image, plus
 * two inflate helpers for the activity_full_video_status_bd layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView imgText;
    public final LinearLayout lineardots;
    public final ViewPager2 pagerMain;

    static {
        DEFAULT_VALUE = 0;
    }

    public PagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgText,
                        RelativeLayout root1, LinearLayout rootLayout, LinearLayout rootInfo, RelativeLayout rootRateus, TextView txtDescription, ViewPager2 pagerMain) {
        super(bindingComponent, root, localFieldCount);
        this.imgText = imgText;
        // lineardots takes the rootLayout argument, so the dots row is whatever view a subclass
        // passes in that position.
        this.lineardots = rootLayout;
        this.pagerMain = pagerMain;
    }

    /** Inflates activity_full_video_status_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static PagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes T to PagerBinding for this generic call.
        return androidx.databinding.ViewDataBinding.<PagerBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_full_video_status_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with no parent and no attach, so the root's layout_ attributes are dropped until
     * the view is added to a container.
     */
    public static PagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
