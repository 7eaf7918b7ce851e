/*
 * Concrete data binding for the referral layout. mapBindings fills a fourteen-slot array. The
 * private constructor casts slots into the base-class fields, keeps the root RelativeLayout
 * itself, then registers the binding on the view and schedules a first pass. The layout has no
 * variables, so binding work reduces to clearing one dirty flag.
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

import com.google.android.material.button.MaterialButton;
import com.tktk.tokvdo.R;

public class ReferralCodeBinding extends ReferralBaseBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Each id gets a slot from 1 to 13; slot 0 is the root, found by its layout tag.
        viewIdMap.put(R.id.mainLinear, 1);
        viewIdMap.put(R.id.img, 2);
        viewIdMap.put(R.id.rfrl_layout, 3);
        viewIdMap.put(R.id.title_rfrlcode, 4);
        viewIdMap.put(R.id.rfrl_layout_inside, 5);
        viewIdMap.put(R.id.txt_rfrl_code, 6);
        viewIdMap.put(R.id.tap_copy, 7);
        viewIdMap.put(R.id.moreInfoLayout, 8);
        viewIdMap.put(R.id.forinfo, 9);
        viewIdMap.put(R.id.watchVideo, 10);
        viewIdMap.put(R.id.mainadRela, 11);
        viewIdMap.put(R.id.native_ad_containerG, 12);
        viewIdMap.put(R.id.Image_overViewOne, 13);
    }

    public ReferralCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private ReferralCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For instance, slot
        // 13 becomes image, slot 12 adContainer, slot 5 infoLayout, slot 6 rfrlCode and slot 10
        // copyButton.
        super(bindingComponent, view, 0, (ImageView) bindings[13], (TextView) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[11], (LinearLayout) bindings[8], (FrameLayout) bindings[12], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[7], (ImageView) bindings[4], (TextView) bindings[6], (MaterialButton) bindings[10]);
        // The root is kept here because the base class has no field for it; its marker tag is then
        // cleared.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on this view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass resets the flag and touches no views.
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
        // Reports every variable id as accepted without storing it, so calls have no effect on the
        // views.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass; requestRebind schedules executeBindings, which clears the
            // flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
