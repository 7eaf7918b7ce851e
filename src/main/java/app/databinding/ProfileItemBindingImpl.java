package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class ProfileItemBindingImpl extends ShimmerLayoutBinding  {

    /**
     * Sixteen slots: 0 for the root, found by its tag, and 1 through 15 for the fifteen ids
     * listed, each mapped once.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teamLeaderLayout, 1);
        sViewsWithIds.put(R.id.userImage, 2);
        sViewsWithIds.put(R.id.name_lable, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.dmnd_lable, 5);
        sViewsWithIds.put(R.id.dmnd, 6);
        sViewsWithIds.put(R.id.llphoneNumber, 7);
        sViewsWithIds.put(R.id.ph_lable, 8);
        sViewsWithIds.put(R.id.number, 9);
        sViewsWithIds.put(R.id.ll_lable, 10);
        sViewsWithIds.put(R.id.lastlogin, 11);
        sViewsWithIds.put(R.id.shimmer_view_container, 12);
        sViewsWithIds.put(R.id.mainadRela, 13);
        sViewsWithIds.put(R.id.native_ad_containerG, 14);
        sViewsWithIds.put(R.id.Image_overViewOne, 15);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 must be the shimmer layout class and slot 2 a ShapeableImageView; a different
        // view type at either slot makes the cast fail when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the dirty flag and rebind request apply to a fully initialized binding.
        // Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, yet the variable is neither stored nor bound.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
