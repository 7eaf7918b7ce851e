/*
 * Abstract base binding for the activity_erm_level layout. It holds seven included item bindings,
 * a shimmer frame, a scroll view, content and footer layouts, and an image view. Callers get an
 * instance through the two static inflate overloads, which build it via the data binding runtime's
 * default component; the mapped views arrive in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding3 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The seven item bindings are separate includes, stored in the order the constructor receives
     * them.
     */
    public final ItemActionBinding shimmerItemOne;

    public final ItemActionBinding shimmerItemTwo;

    public final ItemActionBinding shimmerItemThree;

    public final ItemActionBinding shimmerItemFour;

    public final ItemActionBinding shimmerItemFive;

    public final ItemActionBinding shimmerItemSix;

    public final ItemActionBinding shimmerItemSeven;

    public final LinearLayout contentLayout;

    public final ImageView imageView;

    public final ShimmerFrameLayout shimmerLayout;

    public final ScrollView scrollView;

    public final LinearLayout footerLayout;

    /**
     * The container relative layout and the title text view are accepted but not stored as fields.
     */
    public ShimmerListBinding3(Object component,
                               View rootView,
                               int bindingFlagCount,
                               ImageView imageView,
                               RelativeLayout containerRelative,
                               LinearLayout contentLayout,
                               ItemActionBinding shimmerItemOne,
                               ItemActionBinding shimmerItemTwo,
                               ItemActionBinding shimmerItemThree,
                               ItemActionBinding shimmerItemFour,
                               ItemActionBinding shimmerItemFive,
                               ItemActionBinding shimmerItemSix,
                               ItemActionBinding shimmerItemSeven,
                               LinearLayout footerLayout,
                               ScrollView scrollView,
                               ShimmerFrameLayout shimmerLayout,
                               TextView titleText) {
        super(component, rootView, bindingFlagCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.shimmerItemOne = shimmerItemOne;
        this.shimmerItemTwo = shimmerItemTwo;
        this.shimmerItemThree = shimmerItemThree;
        this.shimmerItemFour = shimmerItemFour;
        this.shimmerItemFive = shimmerItemFive;
        this.shimmerItemSix = shimmerItemSix;
        this.shimmerItemSeven = shimmerItemSeven;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
    }

    /** Inflates activity_erm_level; the data-binding mapper builds the binding from the layout's root tag. */
    public static ShimmerListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes the generic result type, so no cast is written at this
        // call.
        return androidx.databinding.ViewDataBinding.<ShimmerListBinding3>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_erm_level, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience overload: it passes a null parent and false, so the caller must attach the root
     * view itself, for example with setContentView(binding.getRoot()).
     */
    public static ShimmerListBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
