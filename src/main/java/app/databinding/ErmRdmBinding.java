/*
 * Concrete binding for activity_erm_rdm. The public constructor calls mapBindings with 36 slots,
 * using VIEW_INDEX_MAP for views with ids and includedLayouts for the nested app bar. The private
 * constructor casts each slot into ErmRdmBaseBinding's argument order, links the included binding,
 * tags the root and requests a first pass. invalidateAll, hasPendingBindings and executeBindings
 * all forward to includedAppBar, so the parent and child rebind together. The layout declares no
 * variables, so a pass does nothing beyond clearing flags and running the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ErmRdmBinding extends ErmRdmBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        // The size 36 matches the slot count passed to mapBindings. setIncludes(0, ...) says that
        // the view in slot 0, the root, contains one include of app_bar_erm_rdm_d whose binding
        // goes into slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        includedLayouts.setIncludes(0, new String[]{"app_bar_erm_rdm_d"}, new int[]{1}, new int[]{com.tktk.tokvdo.R.layout.app_bar_erm_rdm_d});
        // Slots 2 to 35 are found by view id. Slots 0 and 1 are left out because they are the
        // tagged root and the include binding.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.llAmount, 2);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.rdmBalnce, 3);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.ivTotalDiamondEarn, 4);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.ivDiamondMsg, 5);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.rlPaytm, 6);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.ivPaytmWithdraw, 7);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tvHistory, 8);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tvAmount, 9);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.cardMobileNumber, 10);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.relativeStickers, 11);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.edtAmount, 12);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.llAmountL, 13);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.cv1, 14);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.curencyImage1, 15);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tv1, 16);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.cv2, 17);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.curencyImage2, 18);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tv2, 19);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.cv3, 20);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.curencyImage3, 21);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tv3, 22);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.cv4, 23);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.curencyImage4, 24);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tv4, 25);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.cv5, 26);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.curencyImage5, 27);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.tv5, 28);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.btnContinue, 29);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.pb, 30);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.adLAyout, 31);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.text_ad, 32);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.banner_container, 33);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.adViewLayout, 34);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.Image_overlayadview, 35);
    }

    /**
     * This is taken from slot 0 rather than through the base class, and it is the view whose
     * binding tag is cleared below.
     */
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public ErmRdmBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 36, includedLayouts, VIEW_INDEX_MAP));
    }
    private ErmRdmBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 1 as the local field count. Each cast reads the slot assigned to that view's id.
        // For example, btnContinue's id maps to 29 in VIEW_INDEX_MAP, so bindings[29] is cast to
        // Button and becomes btnContinue, while bindings[1] holds the included AppBarBaseBinding3
        // built by mapBindings.
        super(component, root, 1
            , (android.widget.ImageView) bindings[35]
            , (AppBarBaseBinding3) bindings[1]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // setContainedBinding makes the include forward its rebind requests to this binding, so
        // both are executed in one pass. The null check covers the case where slot 1 came back
        // empty.
        if (this.includedAppBar != null) {
            setContainedBinding(includedAppBar);
        }
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.tktk.tokvdo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag this binding uses for "everything dirty".
                dirtyFlags = 0x2L;
        }
        // The child is invalidated in the same call, so a full refresh reaches the included app
        // bar, which is not refreshed only because its parent is.
        includedAppBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending for this binding, so
        // executePendingBindings on the parent does not skip the child's work.
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(includedAppBar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables declared, every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
