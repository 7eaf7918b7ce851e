/*
 * Binds a LinearLayout root holding an AppBarLayout, a Toolbar and two ImageViews. The view tree
 * is mapped into five slots, the four child views are handed to AppBarBaseBinding3, and the root
 * is kept here. The rebind methods keep only a dirty flag, as no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tktk.tokvdo.R;

public class ToolbarBinding5 extends AppBarBaseBinding3 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.ivrdm, 4);
    }

    public final LinearLayout rootLayout;

    /**
     * The initial -1 has every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ToolbarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private ToolbarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is app bar (1), first image (3), second image (4), toolbar (2).
        super(bindingComponent, view, 0, ((AppBarLayout) bindings[1]), ((ImageView) bindings[3]), ((ImageView) bindings[4]), ((Toolbar) bindings[2]));
        rootLayout = ((LinearLayout) bindings[0]);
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
                // No child bindings are included here, so this flag alone decides the answer.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
