/*
 * Concrete binding for a layout with an app image, an app name and icon row, and an open button.
 * The public constructor uses mapBindings to place six ids in slots 1 to 6, with the root
 * LinearLayout in slot 0, and the private constructor casts the slots into the parent's parameter
 * order. No variables are bound, so only a pending-rebind flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tktk.tokvdo.R;

public class OpenAppBinding extends ProfileBaseBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.appNameOrIconLayout, 2);
        sViewsWithIds.put(R.id.ivAppIcon, 3);
        sViewsWithIds.put(R.id.tvAppName, 4);
        sViewsWithIds.put(R.id.openAppLayout, 5);
        sViewsWithIds.put(R.id.openBtn, 6);
    }
    public long mDirtyFlags = -1L;

    public OpenAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots and no includes. Moving any id in sViewsWithIds to a slot above 6 would also
        // require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OpenAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are cast to ShapeableImageView and slot 6 to Button. The layout must
        // declare those view types, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        // Registers this instance on the root view so DataBindingUtil.getBinding can find it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty.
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

    // True while dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() { synchronized(this) { mDirtyFlags = 0L; }
    }
}
