/*
 * Binds the app bar layout. The static id-to-slot table tells mapBindings where each view lands,
 * and the private constructor hands those views to AppBarBaseBinding. The remaining methods keep
 * one dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. There are no variables or observed fields, so a rebind only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class AppBarBinding2 extends AppBarBaseBinding {

    /**
     * Slot 0 is kept for the root LinearLayout, which mapBindings finds by its tag, so id lookups
     * start at 1. Three ids plus the root give the 4 slots passed to mapBindings.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.appbarLayout, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.close, 3);
    }

    // views
    public final LinearLayout linearLayout;
    
    /**
     * Every bit is set at first, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public AppBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    /**
     * The slot numbers here must match idToIndex: 1 is the app bar, 2 the toolbar and 3 the close
     * icon.
     */
    private AppBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (Toolbar) bindings[2]);
        // initialize components
        this.linearLayout = (LinearLayout) bindings[0]; 
        this.linearLayout.setTag(null); 
        // Tagging the root with this instance lets data-binding lookups on that view return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock so that other threads are not held up.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
