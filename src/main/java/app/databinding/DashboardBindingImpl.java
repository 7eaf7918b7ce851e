package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class DashboardBindingImpl extends DetailCardBinding  {

    /**
     * Ids take slots 2 through 28, 27 in all. Slot 0 is the root and slot 1 has no id entry, so
     * mapBindings finds that view by its tag. With the highest slot at 28, the array size is 29.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abpr, 2);
        sViewsWithIds.put(R.id.native_ad_container, 3);
        sViewsWithIds.put(R.id.balanceLayout, 4);
        sViewsWithIds.put(R.id.dmImage, 5);
        sViewsWithIds.put(R.id.ernBalanceTextview, 6);
        sViewsWithIds.put(R.id.rdmBtn, 7);
        sViewsWithIds.put(R.id.AFPLayout, 8);
        sViewsWithIds.put(R.id.affiliateFPTitleText, 9);
        sViewsWithIds.put(R.id.dmndImage, 10);
        sViewsWithIds.put(R.id.affiliateFText, 11);
        sViewsWithIds.put(R.id.avigateNextAF, 12);
        sViewsWithIds.put(R.id.SVLayout, 13);
        sViewsWithIds.put(R.id.selfViewTitleText, 14);
        sViewsWithIds.put(R.id.dmndselfViewImage, 15);
        sViewsWithIds.put(R.id.selfViewText, 16);
        sViewsWithIds.put(R.id.navigateNextselfView, 17);
        sViewsWithIds.put(R.id.UCVLayout, 18);
        sViewsWithIds.put(R.id.UCVTitleText, 19);
        sViewsWithIds.put(R.id.dmndUCVImage, 20);
        sViewsWithIds.put(R.id.UCVText, 21);
        sViewsWithIds.put(R.id.navigateNextUCV, 22);
        sViewsWithIds.put(R.id.adlayoutMain, 23);
        sViewsWithIds.put(R.id.adLAyout, 24);
        sViewsWithIds.put(R.id.text_ad, 25);
        sViewsWithIds.put(R.id.banner_container, 26);
        sViewsWithIds.put(R.id.adViewLayout, 27);
        sViewsWithIds.put(R.id.Image_overlayadview, 28);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot; a mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // actionRelative's tag is cleared in the same way as the root view's.
        this.actionRelative.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data-binding library return this
        // instance for the root view later instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        // This runs last. The mDirtyFlags initializer, with all 64 bits set, already ran right
        // after the superclass constructor returned; this call replaces it with 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; 0x1 is the only bit this
                // class sets.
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
    public void executeBindings() {
        // Only the flag is reset; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
