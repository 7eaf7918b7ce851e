package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class ArticleListBindingImpl extends RefreshListBinding  {

    public static final androidx.databinding.ViewDataBinding.d_2 sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5, the same view count that is passed below.
        sIncludes = new androidx.databinding.ViewDataBinding.d_2(5);
        // nodata_layout is included at index 2 inside the view at index 1
        sIncludes.a(1, new String[] {"nodata_layout"}, new int[] {2}, new int[] {R.layout.nodata_layout});
        // Slots 3 and 4 follow the two used by the include: slot 1 holds it and slot 2 is the
        // included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view_articles, 4);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ArticleListBindingImpl(g.n.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleListBindingImpl(g.n.d_2 bindingComponent, View root, Object[] bindings) {
        // Passes 1 here, where layouts without an include pass 0.
        super(bindingComponent, root, 1
            , (ActionRowBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // the included layout's binding reports to this one
        final ViewDataBinding containedBinding = this.nodataLayout;
        if (containedBinding != null) {
            containedBinding.k = this;
        }
        this.listContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    /**
     * Uses bit 0x2 rather than 0x1, and also marks the included binding after the lock is
     * released.
     */
    @Override
    public void g() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        nodataLayout.g();
        l();
    }

    /**
     * Checks its own flags under the lock, then asks the included binding outside it, so the two
     * locks are never held at once.
     */
    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nodataLayout.e()) {
            return true;
        }
        return false;
    }
    /**
     * Clears its own flags, then calls c() on the included binding after the lock is released.
     */
    @Override
    public void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        nodataLayout.c();
    }
    @Override
    public void m(g.t.n_2 lifecycleOwner) {
        super.m(lifecycleOwner);
        nodataLayout.m(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
