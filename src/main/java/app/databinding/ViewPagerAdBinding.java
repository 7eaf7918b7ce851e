/*
 * Binds an eight-slot pager screen: a linear container, a ViewPager2, and ad-area views (a
 * relative layout, a text label, two linear containers and an overlay image) found by id in slots
 * 1 to 7, with the root relative layout in slot 0 kept as rootLayout. No variables, includes or
 * observed fields exist, so dirtyFlags is the only state; invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tktk.tokvdo.R;

public class ViewPagerAdBinding extends PagerBinding {
    /**
     * Slots 1 to 7; slot 0 is the root, hence the array size of 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.mainLinear, 1);
        VIEW_IDS.put(R.id.view_pager, 2);
        VIEW_IDS.put(R.id.adLAyout, 3);
        VIEW_IDS.put(R.id.text_ad, 4);
        VIEW_IDS.put(R.id.banner_container, 5);
        VIEW_IDS.put(R.id.adView, 6);
        VIEW_IDS.put(R.id.Image_overlayadview, 7);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public ViewPagerAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No INCLUDES table, so every mapped slot is a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private ViewPagerAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the overlay image (slot 7) first and the
        // pager (slot 2) last.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (RelativeLayout) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[1],
                (TextView) bindings[4],
                (ViewPager2) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the first rebind once construction is done.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled without storing it.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single invalidate-all bit (1) because localFieldCount is 0.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
