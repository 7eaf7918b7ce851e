/*
 * Binds a CoordinatorLayout root holding an included app bar and a ViewPager. Three slots are
 * mapped, and the app bar binding and pager go to AppBarPagerBinding. The app bar is registered as
 * a child binding so that invalidation, pending checks, rebinding and the lifecycle owner all
 * propagate to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tktk.tokvdo.R;

public class VideoPagerBinding extends AppBarPagerBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Here the include sits directly in the root at slot 0 and fills slot 1 with the
        // app_bar_video binding; the pager found by id takes slot 2.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"app_bar_video"},
            new int[]{1}, new int[]{R.layout.app_bar_video});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPager, 2);
    }

    public final CoordinatorLayout coordinatorRoot;

    public long dirtyFlags = -1L;

    public VideoPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private VideoPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds a ToolbarTabsBinding object, which is why it is cast to a binding type
        // rather than a view.
        super(bindingComponent, view, 1, ((ToolbarTabsBinding) bindings[1]), ((ViewPager) bindings[2]));
        coordinatorRoot = ((CoordinatorLayout) bindings[0]);
        coordinatorRoot.setTag(null);
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        view.setTag(R.id.dataBinding, this);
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
        synchronized(this) {
                // 0x2 is 1 shifted left by the local field count of 1 passed to super.
                dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData-backed expressions in the included app bar observe
        // with the same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
