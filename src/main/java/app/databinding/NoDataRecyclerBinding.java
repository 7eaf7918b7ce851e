/*
 * Binds a three-slot list screen: the root, an included nodata_layout in slot 1 and a recycler
 * view in slot 2. The included binding is registered as contained, and each lifecycle method first
 * handles this binding's dirtyFlags under the lock, then forwards to the child. The order is:
 * invalidate self then child, check self then child, clear self then run the child's bindings.
 * setLifecycleOwner also passes the owner down to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public class NoDataRecyclerBinding extends ListBinding {
    /**
     * Sized 3 to match the binding array passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Under the root (slot 0), nodata_layout is inflated as a nested binding and stored in
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"nodata_layout"}, new int[]{1}, new int[]{R.layout.nodata_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public NoDataRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private NoDataRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single included binding, which is slot 1 cast to its
        // binding class.
        super(bindingComponent, root, 1,
                (ActionRowBinding) bindings[1],
                (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        // Registers the include as a contained binding before invalidateAll cascades into it.
        if (this.includeToolbar != null) {
            setContainedBinding(this.includeToolbar);
        }

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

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
        synchronized (this) {
            // Bit 1 (value 2) sits above the one local field slot; any nonzero value means
            // pending.
            this.dirtyFlags = 2;
        }

        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding itself is clean; pending work in the include still
        // counts.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings right after clearing this binding's flags.
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding, so both observe in step.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
