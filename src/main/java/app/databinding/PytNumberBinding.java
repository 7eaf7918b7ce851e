/*
 * Concrete binding for activity_send_otp_screen. The public constructor asks mapBindings for 17
 * slots with no include table. The private one casts the slots into PytNumberBaseBinding's
 * argument order, clears the root's tag, registers itself on the root and schedules a first pass.
 * The layout has no variables, so rebinding only flips dirtyFlags between 0x1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class PytNumberBinding extends PytNumberBaseBinding  {

    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        // Slots 1 to 16 are found by view id, and the root in slot 0 is found through its tag.
        // abpr maps to slot 1, which reaches the base class as includedAppBar.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.abpr, 1);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.coomnTagLine, 2);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tv, 3);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.cardMobileNumber, 4);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.relativeStickers, 5);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.editTextPYTNumber, 6);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.icon, 7);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.relativeProgress, 8);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.nextTextView, 9);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.pb, 10);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.warningTextview, 11);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.adLAyout, 12);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.text_ad, 13);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.banner_container, 14);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.adViewLayout, 15);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.Image_overlayadview, 16);
    }

    public long dirtyFlags = -1;
    public PytNumberBinding(DataBindingComponent component, View root) {
        // 17 slots match the highest mapped index, 16, plus one. The null IncludedLayouts means
        // the abpr view comes back as a plain View rather than a nested binding.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, VIEW_INDEX_MAP));
    }
    private PytNumberBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The root in bindings[0] goes into the base class's rootLayout argument instead of a
        // field of this class. For example, editTextPYTNumber maps to slot 6, and bindings[6] is
        // cast to EditText for that argument.
        super(component, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // rootLayout is set by the super call above, so it can be used here. Clearing its tag
        // removes the marker that mapBindings used to find slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though no variable is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting this nonzero makes hasPendingBindings true until the next
                // executeBindings.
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
            // Nothing is bound from variables, so executing only resets the flag.
            dirtyFlags = 0;
        }
    }
}
