/*
 * Concrete binding for the OfferBinding base. The public constructor has mapBindings collect the
 * root and fourteen id-tagged views into a 15-slot array, and the private constructor casts slots
 * 1 to 14 into the base fields and keeps slot 0 as rootLayout. After tagging the root with this
 * binding it calls invalidateAll, which sets one dirty bit and requests a rebind; executeBindings
 * only clears that bit and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class OfferBindingImpl extends OfferBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run 1 to 14 and must stay below the 15 given to mapBindings; the casts
        // below follow the base constructor's parameter order, not slot order, so slot 14 is
        // passed first as an ImageView.
        sViewsWithIds.put(R.id.weklOfferHLaout, 1);
        sViewsWithIds.put(R.id.weklOffer, 2);
        sViewsWithIds.put(R.id.ivInviteFriend, 3);
        sViewsWithIds.put(R.id.ivInviteNow, 4);
        sViewsWithIds.put(R.id.ivWeeklyOffer, 5);
        sViewsWithIds.put(R.id.ivErnCash, 6);
        sViewsWithIds.put(R.id.ivGroupOne, 7);
        sViewsWithIds.put(R.id.ivGroupTwo, 8);
        sViewsWithIds.put(R.id.ivHelloUserCounter, 9);
        sViewsWithIds.put(R.id.ivDiamondWillBe, 10);
        sViewsWithIds.put(R.id.adLAyout, 11);
        sViewsWithIds.put(R.id.text_ad, 12);
        sViewsWithIds.put(R.id.adView, 13);
        sViewsWithIds.put(R.id.Image_overlayadview, 14);
    }

    public OfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private OfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // Slot 0, the root, is not passed to the base constructor and is kept in this class's own
        // rootLayout field.
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // Any variable is reported as accepted; nothing is stored and no dirty bit is set.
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
