/*
 * Binds a LinearLayout root holding one ProgressBar. The view tree is mapped into two slots; the
 * bar goes to ProgressBaseBinding and the root is kept here. With nothing bound to data, the
 * rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class ProgressLayoutBinding extends ProgressBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 1);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 for the root and 1 for the bar found by its id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private ProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((ProgressBar) bindings[1]));
        rootLayout = ((LinearLayout) bindings[0]);
        // The root's tag is cleared after mapping, and the binding itself is stored under
        // R.id.dataBinding on the next line.
        rootLayout.setTag(null);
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
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs on the rebind requested by invalidateAll. There are no expressions to evaluate, so
        // it only marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
