/*
 * Binds a small header layout to SimpleCardBinding2. It has four mapped views (a RelativeLayout,
 * two ImageViews and a TextView) plus a RelativeLayout in slot 0 that is kept as rootLayout. The
 * constructor passes slots 4, 2, 1 and 3 to the superclass in its parameter order. dirtyFlags is
 * the only state, and there are no includes, variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class ShareHeaderBinding extends SimpleCardBinding2 {
    public static final SparseIntArray viewIdValues;

    static {
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.relativeHeader, 1);
        viewIdValues.put(R.id.imgClose, 2);
        viewIdValues.put(R.id.toolbar_title, 3);
        viewIdValues.put(R.id.imageShare, 4);
    }

    
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ShareHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots are needed: slot 0 plus the four ids in viewIdValues.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdValues));
    }

    private ShareHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag is cleared once slot 0 has been taken.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so the pass only resets the flags.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, and nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind so that hasPendingBindings is true until the pass clears
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    
}
