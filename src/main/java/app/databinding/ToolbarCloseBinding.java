/*
 * Binds a toolbar with a close image and a title. The three-slot array gives the relative layout
 * root at slot 0, the image at slot 1 and the title at slot 2, and all three go to the parent. No
 * separate root field is kept; the root's layout tag is cleared on the container itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tktk.tokvdo.R;

public class ToolbarCloseBinding extends ImageTextItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public long dirtyFlags = -1L;

    public ToolbarCloseBinding(DataBindingComponent component, View container) {
        // The array size of 3 covers the root plus imgClose and toolbar_title.
        this(component, container, mapBindings(component, container, 3, null, sViewsWithIds));
    }

    private ToolbarCloseBinding(DataBindingComponent component,
                                View container,
                                Object[] data) {
        super(component,
                container,
                0,
                (android.widget.ImageView) data[1],
                (android.widget.RelativeLayout) data[0],
                (android.widget.TextView) data[2]
        );

        // data[0] is the root view passed to mapBindings, that is, the container, so this clears
        // the root's layout tag.
        container.setTag(null);

        // The keyed tag is separate from the plain tag cleared just above, so the two coexist on
        // the view.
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
            // The value 1 sets only bit 0; hasPendingBindings stays true until executeBindings
            // resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
