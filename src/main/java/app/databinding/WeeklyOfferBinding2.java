/*
 * Binds a weekly-offer screen: a RelativeLayout root with a header, a plain view, several image
 * views inside and beside a button layout, and an ad area with a label, an ad view and an overlay
 * image. All fifteen ID-mapped views go to WeeklyOfferBaseBinding. There are no variables, so this
 * binding's own work is limited to setting and clearing a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class WeeklyOfferBinding2 extends WeeklyOfferBaseBinding {

    /**
     * Indexes 1 to 15 follow these entries and index 0 is the root, which gives the 16 entries
     * requested below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    public final RelativeLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.weklOfferHLaout, 1);
        VIEW_IDS.put(R.id.blur, 2);
        VIEW_IDS.put(R.id.weklOffer, 3);
        VIEW_IDS.put(R.id.cinFalling, 4);
        VIEW_IDS.put(R.id.ernAtHome, 5);
        VIEW_IDS.put(R.id.dailyRs, 6);
        VIEW_IDS.put(R.id.btnLayout, 7);
        VIEW_IDS.put(R.id.ernWekOfer, 8);
        VIEW_IDS.put(R.id.btnSignBns, 9);
        VIEW_IDS.put(R.id.btnInvBns, 10);
        VIEW_IDS.put(R.id.btnAffBns, 11);
        VIEW_IDS.put(R.id.adLAyout, 12);
        VIEW_IDS.put(R.id.text_ad, 13);
        VIEW_IDS.put(R.id.adView, 14);
        VIEW_IDS.put(R.id.Image_overlayadview, 15);
    }

    public WeeklyOfferBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private WeeklyOfferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, starting with the overlay image at index 15 and
        // the ad layout at 12 and ending with the header at 1. Index 2 is passed as a plain View,
        // and index 13 is the only TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[15], (RelativeLayout) bindings[12], (LinearLayout) bindings[14], (View) bindings[2], (ImageView) bindings[11], (ImageView) bindings[10], (LinearLayout) bindings[7], (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[8], (TextView) bindings[13], (ImageView) bindings[3], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Removes the root's binding tag after capture.
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write consistent with the reads in hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because no view takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
