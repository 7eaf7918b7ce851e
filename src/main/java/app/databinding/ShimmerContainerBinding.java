/*
 * Binds a shimmer loading layout onto RowLoadListBinding. mapBindings fills a 2-slot array, with
 * the root LinearLayout in slot 0 and the shimmer view, found by id, in slot 1. The rest of the
 * class keeps one dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ShimmerContainerBinding extends RowLoadListBinding {

    /**
     * One id maps to slot 1 and slot 0 is the root, which is why the array has 2 slots.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.shimmer_view_container, 1);
    }

    // views
    public final LinearLayout rootLayout;
    
    /**
     * All bits are set, so the binding is pending until it first executes.
     */
    public long dirtyFlags = -1L;

    public ShimmerContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idToIndex));
    }

    private ShimmerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0, (ShimmerFrameLayout) bindings[1]);
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0]; 
        // Clears the root's tag once mapBindings has used it to find the view.
        this.rootLayout.setTag(null); 
        root.setTag(R.id.dataBinding, this);
        // This is called last, after the root tag is set, so the requested rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @return true if any bindings are still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so executing only resets the dirty flag.
            dirtyFlags = 0L;
        }
    }
}
