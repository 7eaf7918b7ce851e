package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public class NoDataRecyclerBinding extends ListBinding {
    /**
     * Three slots: 0 is the root, 1 the included layout, and 2 the RecyclerView.
     */
    public static final ViewDataBinding.d_2 INCLUDES = new ViewDataBinding.d_2(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.a(0, new String[]{"nodata_layout"}, new int[]{1}, new int[]{R.layout.nodata_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public NoDataRecyclerBinding(g.n.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private NoDataRecyclerBinding(g.n.d_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 puts the whole-binding flag at 1 << 1 = 2, as set in g().
        super(bindingComponent, root, 1,
                (ActionRowBinding) bindings[1],
                (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        // The include is linked back before g() below calls into it.
        if (this.includedHeader != null) {
            this.includedHeader.k = this;
        }

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.g();
    }

    @Override
    public void g() {
        synchronized (this) {
            // 2 = 1 << 1, one bit past the single local-field bit.
            this.dirtyFlags = 2;
        }

        this.includedHeader.g();
        this.l();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Asked after the lock is released, so the two locks are never held together here.
        return this.includedHeader.e();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.includedHeader.c();
    }

    @Override
    public void m(g.t.n_2 lifecycleOwner) {
        // The superclass takes the owner first, then the include gets the same one.
        super.m(lifecycleOwner);
        this.includedHeader.m(lifecycleOwner);
    }
}
