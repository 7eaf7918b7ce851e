/*
 * Concrete binding for a layout whose root holds a CoordinatorLayout with an included tab header
 * and a ViewPager. mapBindings fills four slots using an include table and an id table, and the
 * private constructor passes the included binding and the pager to the parent. Invalidation,
 * pending checks, execution and the lifecycle owner are all forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tktk.tokvdo.R;

public class VideoOnlyBinding extends PagerBaseBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root RelativeLayout, 1 is the CoordinatorLayout holding the
        // include, 2 is the included binding, and 3 is the ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(
            1
            , new String[] {"app_bar_videoonly_fragment"}
            , new int[] {2}
            , new int[] {R.layout.app_bar_videoonly_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    public final CoordinatorLayout mboundView1;

    public VideoOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. Slot 2 must hold a TabLayoutBaseBinding, or the cast
        // fails.
        super(bindingComponent, root, 1
            , (TabLayoutBaseBinding) bindings[2]
            , (ViewPager) bindings[3]
            );
        // link the included layout's binding back to this one
        if (this.pagerHeaderBinding != null) {
            setContainedBinding(this.pagerHeaderBinding);
        }
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty, the included binding as well.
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
                // Example: the flags become 2, so hasPendingBindings is true until executeBindings
                // clears them.
                mDirtyFlags = 0x2L;
        }
        pagerHeaderBinding.invalidateAll();
        requestRebind();
    }

    // True while this binding or the included one has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so the included binding is queried without
        // this binding's lock held.
        if (pagerHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and hands over to the included binding.
    @Override
    protected void executeBindings() { synchronized(this) { mDirtyFlags = 0L; }
    executeBindingsOn(pagerHeaderBinding);
    }

    // Passes the argument on to the included binding as well.
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding keeps its own lifecycle owner, so it must be given the same one for
        // its LiveData observation.
        super.setLifecycleOwner(lifecycleOwner);
        pagerHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

}
