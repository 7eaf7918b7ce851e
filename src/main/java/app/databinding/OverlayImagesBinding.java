/*
 * Binds a layout of two images inside a root relative layout. The three-slot array from
 * mapBindings supplies the bottom and center images to the parent and the root at slot 0. The
 * binding registers itself on the container and invalidates at once, so a bind pass is scheduled,
 * and that pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tktk.tokvdo.R;

public class OverlayImagesBinding extends TwoImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCenter, 1);
        sViewsWithIds.put(R.id.imageBottom, 2);
    }

    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public OverlayImagesBinding(DataBindingComponent component, View container) {
        this(component, container, mapBindings(component, container, 3, null, sViewsWithIds));
    }

    private OverlayImagesBinding(DataBindingComponent component,
                                 View container,
                                 Object[] data) {
        // The argument order is bottom then center, the reverse of their slot order of 2 and 1.
        super(component,
                container,
                0,
                (android.widget.ImageView) data[2],
                (android.widget.ImageView) data[1]
        );

        rootLayout = (android.widget.RelativeLayout) data[0];
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this object from the container.
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
