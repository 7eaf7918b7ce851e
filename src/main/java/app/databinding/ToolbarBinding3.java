/*
 * Binds an app bar layout that holds a toolbar and a right-hand menu image. The public constructor
 * maps three slots, and the private one passes slots 2 and 1 to the superclass and keeps the root
 * AppBarLayout. One dirty flag tracks whether a rebind is pending, with no variables behind it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarBinding3 extends ToolbarBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final AppBarLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar is slot 1 and menuRight is slot 2, and slot 0 is the AppBarLayout root, hence a
        // count of 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.menuRight, 2);
    }

    public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (Toolbar) bindings[1]);
        // The root in slot 0 must be an AppBarLayout, or this cast throws ClassCastException.
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
