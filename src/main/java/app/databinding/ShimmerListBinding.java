/*
 * Binds a list layout onto TabOtherFragmentBinding. The layout has a shimmer placeholder, a
 * recycler view and an included no-data row. The static tables give mapBindings a 5-slot array:
 * slot 0 is the outer root, slot 1 an inner RelativeLayout that holds the include, slot 2 the
 * included row's binding, and slots 3 and 4 views found by id. Invalidation, pending checks,
 * execution and the lifecycle owner are all passed on to the included row, so it follows this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ShimmerListBinding extends TabOtherFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The index 1 says the include lives inside the view at slot 1, not in the root. Its
        // binding, built from nodata_layout, lands in slot 2.
        includedLayouts.setIncludes(1,
            new String [] {"nodata_layout"},
            new int [] {2},
            new int [] {R.layout.nodata_layout});
        idToIndex = new SparseIntArray();
        // The two ids take slots 3 and 4, which gives 5 slots in total with the root, the inner
        // layout and the include.
        idToIndex.put(R.id.shimmer_view_container, 3);
        idToIndex.put(R.id.recycler_view, 4);
    }

    // views
    public final RelativeLayout rootLayout2;
    
    /**
     * All bits are set, so the binding counts as pending before its first execution.
     */
    public long dirtyFlags = -1L;

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToIndex));
    }

    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as a layout and slot 2 as the included row binding.
        super(bindingComponent, root,
                1, (ActionRowBinding) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[3]);
        // initialize components
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        // Clears the tag of the inherited rootLayout field, in the same way as for rootLayout2
        // below.
        rootLayout.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0]; 
        this.rootLayout2.setTag(null); 
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Marks all bindings, including the included layout, as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work. The included row is invalidated as well, so
            // both levels rebind.
            dirtyFlags = 2L;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * @return true if this binding or the included layout still has dirty bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here too.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This level's flag is cleared first, then the included row runs its own pending bindings.
        executeBindingsOn(noDataBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included row observe lifecycle-aware data with the same
        // lifecycle as this binding.
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }
}
