/*
 * Binds a caption row of four slots. The root LinearLayout and three views found through VIEW_IDS
 * are passed to the superclass. The binding has no variables or observed fields, so its whole
 * state is dirtyFlags: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class CaptionBinding extends CardBinding {
    /**
     * Slots 1 to 3 come from these ids; slot 0 is the root, giving the array size of 4 below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.captionlayout, 1);
        VIEW_IDS.put(R.id.txtCaption, 2);
        VIEW_IDS.put(R.id.txtSongdb, 3);
    }
    public long dirtyFlags = -1;

    public CaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private CaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the second view argument, not the first, so the cast
        // order follows the superclass parameters.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.dateTimeContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the tag is set, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
