/*
 * Binds a tag list layout: mapBindings fills three slots, the recycler view at slot 2 and the tag
 * layout at slot 1 go to the parent, and the linear root at slot 0 is kept here. The binding has
 * no variables or observed fields, so a bind pass only clears its dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tktk.tokvdo.R;

public class TagsBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagLayout, 1);
        sViewsWithIds.put(R.id.recycleviewTags, 2);
    }

    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TagsBinding(DataBindingComponent component, View container) {
        // The array size of 3 covers the root plus the two ids mapped above.
        this(component, container, mapBindings(component, container, 3, null, sViewsWithIds));
    }

    private TagsBinding(DataBindingComponent component,
                        View container,
                        Object[] data) {
        super(component,
                container,
                0,
                (androidx.recyclerview.widget.RecyclerView) data[2],
                (android.widget.LinearLayout) data[1]
        );

        rootLayout = (android.widget.LinearLayout) data[0];
        // Clears the layout tag on the root that mapping relied on.
        rootLayout.setTag(null);

        // Registers under R.id.dataBinding before invalidateAll runs, so the binding can be found
        // from the view once construction returns.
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
            // Bit 0 is the only flag bit in use, because the parent was given zero local fields.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
