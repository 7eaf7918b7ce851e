/*
 * Binds a layout made of a scroll view, a description card, a description text and a button.
 * mapBindings fills a five-slot array; the private constructor hands slots 1 to 4 to the parent
 * and keeps slot 0 as the root layout. There are no variables or observed fields, so the flags
 * only track whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tktk.tokvdo.R;

public class MovedNoticeBinding extends ButtonMessageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the casts in the constructor; for example, btn_moved at
        // slot 4 becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.card_view_discripton, 2);
        sViewsWithIds.put(R.id.moved_description, 3);
        sViewsWithIds.put(R.id.btn_moved, 4);
    }

    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public MovedNoticeBinding(DataBindingComponent component, View container) {
        // The array size of 5 covers the root at slot 0 plus the four ids mapped above.
        this(component, container, mapBindings(component, container, 5, null, sViewsWithIds));
    }

    private MovedNoticeBinding(DataBindingComponent component,
                               View container,
                               Object[] data) {
        super(component,
                container,
                0,
                (android.widget.Button) data[4],
                (android.widget.LinearLayout) data[2],
                (android.widget.TextView) data[3],
                (android.widget.ScrollView) data[1]
        );

        rootLayout = (android.widget.RelativeLayout) data[0];
        // Clears the root's layout tag that was used for mapping.
        rootLayout.setTag(null);

        // Registers under R.id.dataBinding before invalidateAll runs, so the binding can be found
        // from the view as soon as construction returns.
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
            // The value 1 sets only bit 0, the bit just above the zero local fields passed to the
            // parent.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
