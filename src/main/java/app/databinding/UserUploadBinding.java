/*
 * Binds an upload-list screen: a RelativeLayout root, a recycler list, a progress bar, and an
 * inner layout that includes the no-data layout. The included afp_nodata_layout has its own
 * binding, and this binding passes it each invalidation, pending check, execution and lifecycle
 * owner after handling its own step. The layout declares no variables, so the dirty flag is the
 * only local state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class UserUploadBinding extends UvcVideoBinding {

    /**
     * Five entries, matching the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public final RelativeLayout mboundView0;

    static {
        // The view at index 1 holds one include of afp_nodata_layout, and that include's binding
        // goes to index 2.
        INCLUDES.setIncludes(1, new String[]{"afp_nodata_layout"}, new int[]{2}, new int[]{R.layout.afp_nodata_layout});
        // The two remaining views are found by ID at indexes 3 and 4; index 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvUserUploadImageVideo, 3);
        VIEW_IDS.put(R.id.pb, 4);
    }

    public UserUploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private UserUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one as the local-field count. Index 2 holds a binding built by mapBindings rather
        // than a view, hence the cast to AfpNodataBinding.
        super(bindingComponent, root, 1, (AfpNodataBinding) bindings[2], (ProgressBar) bindings[4], (RelativeLayout) bindings[1], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Link the included layout binding to this containing binding
        ViewDataBinding headerInclude = this.headerInclude;
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        // Clears the binding tags used during mapping on the root and on emptyLayout.
        this.emptyLayout.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending; the include is invalidated separately
            // below.
            this.mDirtyFlags = 2;
        }
        // Invalidating the include before requestRebind makes the scheduled pass rebind it as
        // well.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With the local flag clear, the answer comes from the include alone.
        return this.headerInclude.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the include's bindings only if it has pending work.
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData under the same lifecycle
        // as this one.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
