/*
 * Binds a small form: a LinearLayout root with a header, a close image, a title text, an edit
 * field and a submit button. There are no variables or observed fields, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears, with no view updates in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class SubmitFormBinding extends EditButtonBinding {

    /**
     * Indexes 1 to 5 come from these IDs and index 0 is the root, for six entries in all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    public final LinearLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.relativeHeader, 1);
        VIEW_IDS.put(R.id.imgClose, 2);
        VIEW_IDS.put(R.id.titleTextView, 3);
        VIEW_IDS.put(R.id.edtK, 4);
        VIEW_IDS.put(R.id.buttonProgressSubmit, 5);
    }

    public SubmitFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private SubmitFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditButtonBinding's order: the button at index 5 comes first and the
        // header at index 1 comes near the end.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (EditText) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's binding tag after it has been captured.
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the pass that calls executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the writes in invalidateAll and executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
