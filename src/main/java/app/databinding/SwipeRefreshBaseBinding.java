/*
 * Base binding for the activity_user_post_bd screen. It covers a coordinator layout holding a
 * swipe-to-refresh list, a no-data block with a try-again text, an ad area with an overlay image,
 * and the included app bar binding. The constructor receives every mapped view in one fixed order
 * and keeps the ones exposed as fields. The inflate overloads build the concrete binding through
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBaseBinding extends ViewDataBinding {

    public final ImageView overlayImage;

    /**
     * This is a nested binding for the included app bar, not a view. SwipeRefreshBinding registers
     * it as contained so that rebinds reach it.
     */
    public final UserProfileBinding appBarWithProfileBinding;

    public final LinearLayout adLayout;

    public final TextView tryAgainButton;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayoutCompat noDataLayout;

    public final TextView noDataText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Subclasses must pass views in exactly this order, which differs from the field order.
     */
    public SwipeRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView overlayImage, UserProfileBinding appBarWithProfileBinding, RelativeLayout adLayout, LinearLayout adLayout2, LinearLayout bannerContainer,
        TextView tryAgainButton, CoordinatorLayout coordinatorLayout, LinearLayoutCompat noDataLayout, RelativeLayout mainLayout, TextView noDataText,
        ImageView nodataImage, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView adTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayImage = overlayImage;
        this.appBarWithProfileBinding = appBarWithProfileBinding;
        // The adLayout field takes the LinearLayout passed as adLayout2, not the RelativeLayout
        // parameter named adLayout.
        this.adLayout = adLayout2;
        this.tryAgainButton = tryAgainButton;
        this.coordinatorLayout = coordinatorLayout;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static final int defaultId = 0;

    /** Inflates activity_user_post_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static SwipeRefreshBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // must add the root view.
        return androidx.databinding.ViewDataBinding.<SwipeRefreshBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_user_post_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SwipeRefreshBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Standalone form: there is no parent and the view is not attached, so the caller places
        // the returned root view.
        return inflate(inflater, null, false);
    }
}
