/*
 * Binds a status row whose root is a RelativeLayout. mapBindings fills a 7-slot array using
 * idToIndex, and the private constructor passes slots 1 to 6 to ProfileItemBinding in that class's
 * parameter order. After that the binding tracks one dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it, because there
 * are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class DiamondStatusBinding extends ProfileItemBinding {

    /**
     * Slot 0 belongs to the root, which is found by its tag, and the six ids map to slots 1
     * through 6. Together they give the 7-slot array passed to mapBindings.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.imageView, 1);
        idToIndex.put(R.id.statusText, 2);
        idToIndex.put(R.id.dvLayout, 3);
        idToIndex.put(R.id.viewText, 4);
        idToIndex.put(R.id.dmndImage, 5);
        idToIndex.put(R.id.dmndText, 6);
    }

    // views
    public final RelativeLayout rootLayout;
    
    /**
     * -1L has all bits set, so any pending check made before construction finishes sees work to
     * do.
     */
    public long dirtyFlags = -1L;

    public DiamondStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private DiamondStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: slot 5 comes
        // first, then 6, 3, 1, 2 and 4.
        super(bindingComponent, root,
                0, (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        root.setTag(R.id.dataBinding, this);
        // This runs last, so the rebind is requested only after every field and the root tag are
        // in place.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @return true if any bindings are still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses to set it, so a set and
        // a clear never interleave.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever triggers a rebind.
    return false;
  }
}
