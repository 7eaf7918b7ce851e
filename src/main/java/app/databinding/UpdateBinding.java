/*
 * Binds the five-slot update layout to BaseUpdateBinding: the scroll view, description card,
 * description text and update button are found by id in slots 1 to 4, and the root relative layout
 * in slot 0 is kept as rootLayout. With no variables or observed fields, dirtyFlags is the only
 * state; invalidateAll sets it and schedules a rebind, and executeBindings clears it under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class UpdateBinding extends BaseUpdateBinding {
    /**
     * Slots 1 to 4; slot 0 is the root, hence the array size 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.scrollView, 1);
        VIEW_IDS.put(R.id.card_view_discripton, 2);
        VIEW_IDS.put(R.id.update_description, 3);
        VIEW_IDS.put(R.id.btn_update, 4);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public UpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private UpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the base constructor's order: button (4), card (2), scroll view (1),
        // then description text (3).
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (LinearLayout) bindings[2],
                (ScrollView) bindings[1],
                (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invalidation comes last so the first rebind runs against a fully built binding with its
        // tag set.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as handled without storing it.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the single invalidate-all bit, since localFieldCount is 0.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has run at least once after the last
            // invalidation.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
