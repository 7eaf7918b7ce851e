/*
 * Binds a toolbar layout whose root is an AppBarLayout. mapBindings fills a 3-slot array with the
 * root in slot 0, the toolbar in slot 1 and the right menu icon in slot 2. After that the binding
 * keeps one dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarBinding extends ToolbarBaseBinding {

    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.menuRight, 2);
    }

    // views
    public final AppBarLayout appBarLayout;
    
    /**
     * All bits are set, so the binding counts as pending until its first execution.
     */
    public long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The menu icon in slot 2 is passed before the toolbar in slot 1 to match the superclass
        // parameter order.
        super(bindingComponent, root,
                0, (ImageView) bindings[2], (Toolbar) bindings[1]);
        // initialize components
        this.appBarLayout = (AppBarLayout) bindings[0]; 
        this.appBarLayout.setTag(null); 
        // Tagging the root with this binding lets data-binding lookups on the root view find it.
        root.setTag(R.id.dataBinding, this);
        // This is called last, after the fields and the tag are set, so the requested rebind sees
        // a complete binding.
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
            dirtyFlags = 0L;
        }
    }
}
