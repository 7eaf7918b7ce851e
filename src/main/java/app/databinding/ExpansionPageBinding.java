/*
 * Declares the binding type for a page with an expansion layout, an add button, a swipe-to-refresh
 * layout, three recycler views and several text and image views, plus a nested ActionRowBinding
 * held in toolbar. The constructor receives every view of the layout in one fixed order. It hands
 * the component, root and local field count to ViewDataBinding and keeps a final field for a
 * subset of the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpansionPageBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final com.github.florent37.expansionpanel.ExpansionLayout expansionLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    /**
     * A nested binding rather than a view, so callers reach the row's views through its own
     * fields, such as toolbar.rowTitle.
     */
    public final ActionRowBinding toolbar;
    public final com.google.android.material.imageview.ShapeableImageView ivImg5;
    public final android.widget.RelativeLayout main;
    public final com.google.android.material.card.MaterialCardView more;
    public final androidx.recyclerview.widget.RecyclerView rv1;
    public final androidx.recyclerview.widget.RecyclerView rv2;
    public final androidx.recyclerview.widget.RecyclerView rv3;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvDmond4;
    public final android.widget.TextView tvEmpty;

    static {
        // Set in a static initializer, which keeps the value from being a compile-time constant
        // copied into other classes.
        DEFAULT_STATE = 0;
    }

    /**
     * Parameters are matched by position, not by name. Many neighbours share a type (ten
     * ShapeableImageViews, twelve TextViews), so swapping two in the call still compiles but wires
     * the wrong view to a field.
     */
    public ExpansionPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout expansionHeader
        , com.github.florent37.expansionpanel.ExpansionLayout expansionLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
        , android.widget.ImageView ivBack
        , ActionRowBinding toolbar
        , com.google.android.material.imageview.ShapeableImageView ivImg1
        , com.google.android.material.imageview.ShapeableImageView ivImg2
        , com.google.android.material.imageview.ShapeableImageView ivImg3
        , com.google.android.material.imageview.ShapeableImageView ivImg4
        , com.google.android.material.imageview.ShapeableImageView ivImg5
        , com.google.android.material.imageview.ShapeableImageView ivImg6
        , com.google.android.material.imageview.ShapeableImageView ivImg7
        , com.google.android.material.imageview.ShapeableImageView ivImg8
        , com.google.android.material.imageview.ShapeableImageView ivImg9
        , com.google.android.material.imageview.ShapeableImageView ivImg10
        , android.widget.LinearLayout llHead
        , android.widget.RelativeLayout main
        , com.google.android.material.card.MaterialCardView more
        , androidx.recyclerview.widget.RecyclerView rv1
        , androidx.recyclerview.widget.RecyclerView rv2
        , androidx.recyclerview.widget.RecyclerView rv3
        , com.github.florent37.expansionpanel.ExpansionHeader seeMore
        , android.widget.HorizontalScrollView svHead
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView tv1
        , android.widget.TextView tvDate
        , android.widget.TextView tvDmond1
        , android.widget.TextView tvDmond2
        , android.widget.TextView tvDmond3
        , android.widget.TextView tvDmond4
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvError
        , android.widget.TextView tvHead1
        , android.widget.TextView tvHead2
        , android.widget.TextView tvHead3
        , android.widget.TextView tvMore
        ) {
        // The base constructor runs first, so none of the fields below are set while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.expansionLayout = expansionLayout;
        this.fabAdd = fabAdd;
        this.toolbar = toolbar;
        this.ivImg5 = ivImg5;
        this.main = main;
        this.more = more;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDmond4 = tvDmond4;
        this.tvEmpty = tvEmpty;
    }
}
