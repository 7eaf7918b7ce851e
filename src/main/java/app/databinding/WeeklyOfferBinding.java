/*
 * Concrete binding for a weekly offer and invite layout with an ad area. The public constructor
 * uses mapBindings to place fourteen ids in slots 1 to 14, with the untagged root RelativeLayout
 * in slot 0. The private constructor casts the slots into the parent's parameter order. No
 * variables are bound, so the dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tktk.tokvdo.R;

public class WeeklyOfferBinding extends WeeklyOfferBindingBase{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weklOfferHLaout, 1);
        sViewsWithIds.put(R.id.weklOffer, 2);
        sViewsWithIds.put(R.id.ivInviteFriend, 3);
        sViewsWithIds.put(R.id.ivWeeklyOffer, 4);
        sViewsWithIds.put(R.id.inviteGroup, 5);
        sViewsWithIds.put(R.id.ivCalculation, 6);
        sViewsWithIds.put(R.id.ivErnDiamond, 7);
        sViewsWithIds.put(R.id.ivEquel, 8);
        sViewsWithIds.put(R.id.ivGetDaily, 9);
        sViewsWithIds.put(R.id.ivDiamondWillBe, 10);
        sViewsWithIds.put(R.id.adLAyout, 11);
        sViewsWithIds.put(R.id.text_ad, 12);
        sViewsWithIds.put(R.id.adView, 13);
        sViewsWithIds.put(R.id.Image_overlayadview, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public WeeklyOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus the fourteen ids above, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private WeeklyOfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: the overlay image in slot 14 comes first, and the
        // RelativeLayouts in slots 2 and 1 come last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // Kept here because the root has no id. The tag it carried for binding lookup is cleared
        // next.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind that only clears it.
        invalidateAll();
    }

    // Marks everything dirty.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: flags of 1 after construction give true, and once executeBindings sets them
            // to 0 this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() { synchronized(this) { mDirtyFlags = 0L; }
    }
}
