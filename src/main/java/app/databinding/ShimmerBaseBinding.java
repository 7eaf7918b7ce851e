/*
 * Base binding that exposes the container LinearLayout of a shimmer loading layout to code that
 * works with it through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {

    public final LinearLayout shimmerContainer;

    /**
     * Subclasses pass both views taken from their mapped array.
     */
    public ShimmerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout shimmerContainer, ShimmerFrameLayout shimmerFrameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerContainer = shimmerContainer;
    }
}
