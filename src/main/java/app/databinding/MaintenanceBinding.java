/*
 * Binds a layout with a RelativeLayout root holding a ScrollView, a card LinearLayout with a
 * description TextView, and a Button. mapBindings fills five slots by id. The private constructor
 * hands the four named views to ScrollContentBinding and keeps the root. The remaining methods
 * only track a dirty flag, since nothing is bound to data.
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

public class MaintenanceBinding extends ScrollContentBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 4 follow the root at slot 0, which is why mapBindings is given a size of 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.card_view_discripton, 2);
        viewIdMap.put(R.id.maintenance_description, 3);
        viewIdMap.put(R.id.btn_contact, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is button (4), card layout (2), description text (3), scroll view (1),
        // matching the superclass parameters rather than slot order.
        super(bindingComponent, view, 0, ((Button) bindings[4]), ((LinearLayout) bindings[2]), ((TextView) bindings[3]), ((ScrollView) bindings[1]));
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind once every view field is assigned.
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
                // With no local fields, 0x1 is the lowest bit. Any non-zero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
