/*
 * Concrete binding for a layout whose root LinearLayout wraps a shimmer container. mapBindings
 * fills two slots, the root at 0 and the single id-mapped view at 1, and the private constructor
 * passes both to the parent. No variables are bound, so only a pending-rebind flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tktk.tokvdo.R;

public class ShimmerBinding extends ShimmerBaseBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
    }
    public long mDirtyFlags = -1L;

    public ShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 1 must be of the shimmer frame layout type, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.shimmerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, and that rebind only clears the flag again.
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: flags of 1 after construction give true, and once executeBindings sets them
            // to 0 this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() { synchronized(this) { mDirtyFlags = 0L; }
    }
}
