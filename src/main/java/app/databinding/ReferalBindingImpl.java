/*
 * Concrete binding for ReferalBinding. mapBindings collects the root and seven id-tagged views
 * into an eight-slot array, and the private constructor casts slots 1 to 7 into the base fields
 * while keeping slot 0 as rootLayout. Rebinding carries no data: invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports any set bit, and executeBindings only clears the
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class ReferalBindingImpl extends ReferalBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.seeReferalPlanImage, 1);
        sViewsWithIds.put(R.id.addReferalCodeImage, 2);
        sViewsWithIds.put(R.id.myTeamLeaderImage, 3);
        sViewsWithIds.put(R.id.myTeamImage, 4);
        sViewsWithIds.put(R.id.mainadRela, 5);
        sViewsWithIds.put(R.id.native_ad_containerG, 6);
        sViewsWithIds.put(R.id.Image_overViewOne, 7);
    }

    public ReferalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ReferalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so slot 7 comes first as the
        // overview image and slot 1 last as the plan image; a type mismatch in the layout fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root so DataBindingUtil.getBinding can return it later.
        root.setTag(R.id.dataBinding, this);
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
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public final RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
