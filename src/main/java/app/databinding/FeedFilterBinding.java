/*
 * Concrete data binding for a chip filter bar with two chip groups and four chips. mapBindings
 * fills a seven-slot array, and the private constructor hands the casts to the superclass and
 * registers the binding on its root view. The lifecycle methods track only a single dirty flag
 * because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.tktk.tokvdo.R;

public class FeedFilterBinding extends ChipFilterBinding2 {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Numbers are slots in the bindings array; slot 0 is the root LinearLayoutCompat, found by
        // its layout tag.
        viewIdMap.put(R.id.follogrop_post, 1);
        viewIdMap.put(R.id.following_chip, 2);
        viewIdMap.put(R.id.chipGroup_post, 3);
        viewIdMap.put(R.id.all_chip, 4);
        viewIdMap.put(R.id.popular_chip, 5);
        viewIdMap.put(R.id.new_chip, 6);
    }

    public FeedFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private FeedFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means no observables are registered; casts follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, view,  0 , (Chip) bindings[4], (ChipGroup) bindings[3], (LinearLayoutCompat) bindings[0], (ChipGroup) bindings[1], (Chip) bindings[2], (Chip) bindings[6], (Chip) bindings[5]);
        // Clears the marker tag that mapBindings read on this view.
        filterLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and requesting a rebind schedules one executeBindings pass, which just
            // clears it again.
            dirtyFlags = 1;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
