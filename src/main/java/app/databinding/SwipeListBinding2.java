/*
 * Declares the binding type for a list screen with a recycler view inside a swipe-to-refresh
 * layout, a loading layout, a bottom progress bar, a logo image and two nested bindings:
 * AppBarBinding for the header and ActionRowBinding for a status row. Its static inflate methods
 * create it through the default data-binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final android.widget.ImageView logoImage;
    public final AppBarBinding mIncludeHeader;
    public final android.widget.LinearLayout progressBar;
    /**
     * A nested ActionRowBinding, so the row's title is reached as statusLayout.rowTitle.
     */
    public final ActionRowBinding statusLayout;
    public final android.widget.ProgressBar progressBottom;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    static {
        // Assigned at class initialisation rather than inline, so the value is not inlined as a
        // constant elsewhere.
        DEFAULT_STATE = 0;
    }

    public SwipeListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoImage
        , AppBarBinding mIncludeHeader
        , android.widget.RelativeLayout relativeLayout
        , android.widget.LinearLayout progressBar
        , android.widget.LinearLayout linearLayout
        , ActionRowBinding statusLayout
        , android.widget.ProgressBar progressBottom
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.mIncludeHeader = mIncludeHeader;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.progressBottom = progressBottom;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /** Inflates activity_erm_rdm_history; the data-binding mapper builds the binding from the layout's root tag. */
    public static SwipeListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SwipeListBinding2>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_erm_rdm_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned
     * root.
     */
    public static SwipeListBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
