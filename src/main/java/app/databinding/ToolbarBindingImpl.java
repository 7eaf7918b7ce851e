/*
 * Concrete binding for ToolbarBinding4. mapBindings fills a four-slot array with the root and
 * three id-tagged views, and the private constructor passes the close image, sort text and toolbar
 * to the base and keeps slot 0 as an AppBarLayout. Rebinding carries no data: invalidateAll sets
 * one dirty bit and requests a rebind, hasPendingBindings reports any set bit, and executeBindings
 * only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tktk.tokvdo.R;

public class ToolbarBindingImpl extends ToolbarBinding4 {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.sortBy, 3);
    }

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // The root must be an AppBarLayout; any other root type makes this cast throw during
        // construction.
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Called last, once all fields and tags are in place, so the scheduled rebind sees a fully
        // built binding.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public final AppBarLayout appBarLayout;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
