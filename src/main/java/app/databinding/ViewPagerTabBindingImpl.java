/*
 * Concrete binding for the pager-and-tabs layout. mapBindings fills a three-slot array with the
 * root in slot 0 and the two id-mapped views in slots 1 and 2, and the private constructor casts
 * them into the parent's fields. The binding then marks itself dirty, so the first pass only
 * clears the flag. No variables or observed fields exist, so there is no further binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tktk.tokvdo.R;

public class ViewPagerTabBindingImpl extends ViewPagerTabBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final RelativeLayout mboundView0;

    static {
        // The view with id viewpagertab fills slot 1 and is cast to TabLayout; viewPager fills
        // slot 2 and is cast to ViewPager.
        sViewsWithIds.put(R.id.viewpagertab, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ViewPagerTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has no included layouts, so the include table is null and the array holds 3
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewPagerTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it. The
        // invalidateAll call after it overwrites the -1 left by the field initializer with 0x1.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
