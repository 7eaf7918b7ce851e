/*
 * Base binding for the activity_erm_aproved_by_adm layout. It holds the offer list, a blur
 * overlay, a shimmer loading view, and the no-data block with its text. Its inflate overloads
 * create the concrete binding through the default binding component, either for a given parent or
 * standalone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;

public abstract class OfferListBaseBinding extends ViewDataBinding {

    public final View blur;

    public final LinearLayoutCompat llNoData;

    public final TextView noDataText;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerView;

    /**
     * The parameter order differs from the field order, so subclasses must pass views exactly in
     * this order.
     */
    public OfferListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, View blur, LinearLayoutCompat llNoData, TextView noDataText, ImageView nodataImage,
        ShimmerFrameLayout shimmerView, RelativeLayout offerHLaout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blur = blur;
        this.llNoData = llNoData;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
    }

    public static final int defaultId = 0;

    /** Inflates activity_erm_aproved_by_adm; the data-binding mapper builds the binding from the layout's root tag. */
    public static OfferListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // must add the root view.
        return androidx.databinding.ViewDataBinding.<OfferListBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_erm_aproved_by_adm, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OfferListBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Standalone form: there is no parent and the view is not attached, so the caller places
        // the returned root view.
        return inflate(inflater, null, false);
    }
}
