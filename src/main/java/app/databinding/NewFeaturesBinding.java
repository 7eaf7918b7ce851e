/*
 * Builds the binding for a layout of six material cards plus an included app_bar_new_features
 * layout. mapBindings fills a 21-slot array using sIncludes and sViewsWithIds, and the private
 * constructor casts the slots for the CardGridBaseBinding constructor. It then calls
 * setContainedBinding for p and tags the root. Invalidation, pending checks, execution and the
 * lifecycle owner are all passed on to p after this binding's own flag is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class NewFeaturesBinding extends CardGridBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 21 matches the count given to mapBindings: slots 0 and 1 are the two bound
        // RelativeLayouts, slot 2 is the include and slots 3 to 20 are the named ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view in slot 1 and its binding lands in slot 2, which the
        // constructor casts to ToolbarBinding2.
        sIncludes.setIncludes(1
            , new String[] {"app_bar_new_features"}
            , new int[] {2}
            , new int[] {R.layout.app_bar_new_features});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.mcInShot, 4);
        sViewsWithIds.put(R.id.tvNewFeatureOne, 5);
        sViewsWithIds.put(R.id.mcPipVideoMaker, 6);
        sViewsWithIds.put(R.id.tvNewFeaturetwo, 7);
        sViewsWithIds.put(R.id.mcLovePhotoEffectVideoMaker, 8);
        sViewsWithIds.put(R.id.tvNewFeatureThree, 9);
        sViewsWithIds.put(R.id.mcBirthDayVideoMaker, 10);
        sViewsWithIds.put(R.id.tvNewFeatureFoure, 11);
        sViewsWithIds.put(R.id.mcAnimationVideoMaker, 12);
        sViewsWithIds.put(R.id.tvNewFeatureFive, 13);
        sViewsWithIds.put(R.id.mcWhatsAppStatusSaver, 14);
        sViewsWithIds.put(R.id.tvNewFeatureSix, 15);
        sViewsWithIds.put(R.id.adLAyout, 16);
        sViewsWithIds.put(R.id.text_ad, 17);
        sViewsWithIds.put(R.id.banner_container, 18);
        sViewsWithIds.put(R.id.adContainer, 19);
        sViewsWithIds.put(R.id.Image_overlayadview, 20);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;

    public NewFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; invalidateAll's flag 0x2 equals 1 << 1, just as the
        // bindings here with counts 0 and 4 use 0x1 and 0x10.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (ToolbarBinding2) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
           );
        // p is linked only when non-null, but invalidateAll at the end of this constructor calls p
        // directly, so p must be set by then.
        if (p != null) {
            setContainedBinding(p);
        }
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
                // This binding is marked dirty before p is invalidated, so hasPendingBindings
                // stays true until executeBindings clears both.
                mDirtyFlags = 0x2L;
        }
        p.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in p counts as pending here even when this binding's own flag is zero.
        if (p.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs p's pending bindings after this binding's flag has been cleared.
        executeBindingsOn(p);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so that p gets the same lifecycle owner as this binding.
        p.setLifecycleOwner(owner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
