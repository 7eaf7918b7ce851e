/*
 * Concrete binding that maps a scrollable layout with native ad containers, a flexbox of option
 * cards, a terms checkbox and a terms label onto FlexItemBinding. mapBindings fills 12 slots, and
 * the private constructor casts them in the superclass's argument order. It then clears the tags
 * on the two tagged views, the ScrollView root and the RelativeLayout, registers itself on the
 * root and schedules a first pass. Rebinding only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class NativeAdFlexBinding extends FlexItemBinding  {

    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        // Slots 2 to 11 are found by id. Slot 0 is the ScrollView root and slot 1 the
        // RelativeLayout, and both are located through their binding tags instead.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.native_ad_container, 2);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.ermTypeInstruction, 3);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.native_ad_containerG, 4);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.Image_overViewOne, 5);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.mainLayoutFlex, 6);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.flexboxLayoutFirst, 7);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.mcCreateVideo, 8);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.mcUploadMedia, 9);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.trmsCondCheckbox, 10);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.terms, 11);
    }

    public final ScrollView scrollView;
    public long dirtyFlags = -1;
    public NativeAdFlexBinding(DataBindingComponent component, View root) {
        // The slot count of 12 is one above the highest index, 11, in VIEW_INDEX_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, VIEW_INDEX_MAP));
    }
    private NativeAdFlexBinding(DataBindingComponent component, View root, Object[] bindings) {
        // For example, the native_ad_container id maps to slot 2, and bindings[2] is passed as a
        // plain View, while native_ad_containerG at slot 4 is passed as a FrameLayout.
        super(component, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            );
        // Clears the tags that identified slots 1 and 0 during mapBindings. Both clears need the
        // casts above to have succeeded, since the fields would otherwise be null.
        this.relativeLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted even though nothing is stored, so a caller's
        // setVariable call cannot tell this binding apart from one that really uses the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x1 as its dirty flag, where ErmRdmBinding and
                // AppBarTabBinding use 0x2.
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
            dirtyFlags = 0;
        }
    }
}
