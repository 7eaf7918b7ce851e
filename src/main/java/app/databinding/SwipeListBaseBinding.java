/*
 * Abstract binding for the activity_erm_member layout that exposes a toolbar layout, a
 * RecyclerView and a SwipeRefreshLayout to screen code. The constructor stores the three views as
 * given. The inflate overloads let the data-binding library create the concrete subclass for that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public final LinearLayoutCompat toolbarLayout;

    public final RecyclerView recyclerList;

    public final SwipeRefreshLayout swipeRefresh;

    public SwipeListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = linearLayoutCompat;
        this.recyclerList = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /** Inflates activity_erm_member; the data-binding mapper builds the binding from the layout's root tag. */
    public static SwipeListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true needs a non-null root; the returned binding's getRoot gives the
        // inflated view.
        return androidx.databinding.ViewDataBinding.<SwipeListBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_erm_member, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SwipeListBaseBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the root view.
        return inflate(inflater, null, false);
    }
}
