/*
 * Binds an account-status layout of nineteen mapped views plus slot 0 to the fields of
 * ShapedItemBinding. The static viewIdValues table gives each view id a slot in the array that
 * mapBindings fills from the root. The private constructor casts each slot to its widget type and
 * hands it to the superclass. After construction dirtyFlags is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, and no variables or observed
 * fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tktk.tokvdo.R;

public class AccountStatusBinding extends ShapedItemBinding {
    /**
     * Slot numbers run from 1 to 19 and slot 0 is separate, so the array built by mapBindings
     * needs 20 entries.
     */
    public static final SparseIntArray viewIdValues;

    static {
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.image, 1);
        viewIdValues.put(R.id.statusLayout, 2);
        viewIdValues.put(R.id.statusTitle, 3);
        viewIdValues.put(R.id.statusText, 4);
        viewIdValues.put(R.id.dataLayout, 5);
        viewIdValues.put(R.id.dateTitle, 6);
        viewIdValues.put(R.id.dateText, 7);
        viewIdValues.put(R.id.dmndLayout, 8);
        viewIdValues.put(R.id.dmndTitle, 9);
        viewIdValues.put(R.id.dmndText, 10);
        viewIdValues.put(R.id.dailyErngLayout, 11);
        viewIdValues.put(R.id.dailyErng, 12);
        viewIdValues.put(R.id.appOpen, 13);
        viewIdValues.put(R.id.contactUsLayout, 14);
        viewIdValues.put(R.id.contactUsTitle, 15);
        viewIdValues.put(R.id.contactUsText, 16);
        viewIdValues.put(R.id.reasonLayout, 17);
        viewIdValues.put(R.id.reasonTitle, 18);
        viewIdValues.put(R.id.reasonText, 19);
    }

    
    /**
     * Starts at -1L, with every bit set, so the binding already counts as pending before the
     * constructor calls invalidateAll. Each method that reads or writes it holds
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public AccountStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, R.id.reasonText is put at 19 in viewIdValues, so bindings[19] is that view
        // and reaches the superclass as a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdValues));
    }

    private AccountStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[16]
                , (TextView) bindings[15]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (ImageView) bindings[9]
                , (ShapeableImageView) bindings[1]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.header.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and asks for a rebind, so executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a pass only clears the flags.
                // hasPendingBindings then stays false until invalidateAll runs again.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true. The flag is written before
            // requestRebind so that the scheduled pass finds work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Nothing is stored, and false tells the caller the id was not used.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no observable field is registered and no change is reported.
    return false;
  }
}
