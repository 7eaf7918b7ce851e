/*
 * Concrete data binding for the titled list layout with an ad slot. mapBindings fills a seven-slot
 * array from the root's layout tag and the ids below. The private constructor casts the slots into
 * the base-class fields, keeps the root RelativeLayout, tags the view with this binding and
 * requests a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public class TitledRecyclerBinding extends TitledRecyclerBaseBinding {

    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 6 come from these ids; slot 0 is the root.
        viewIdMap.put(R.id.linearTop, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.recycler_viewD, 3);
        viewIdMap.put(R.id.mainadRela, 4);
        viewIdMap.put(R.id.native_ad_containerG, 5);
        viewIdMap.put(R.id.Image_overViewOne, 6);
    }

    public TitledRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private TitledRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor: slot 6 becomes image, slot 5 adContainer
        // and slot 3 recyclerView.
        super(bindingComponent, view,  0 , (ImageView) bindings[6], (LinearLayout) bindings[1], (RelativeLayout) bindings[4], (FrameLayout) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[2]);
        // The base class has no root field, so the root is kept here and its marker tag cleared.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on this view return this instance.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag so the first frame runs one pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flag.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though none is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending pass until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
