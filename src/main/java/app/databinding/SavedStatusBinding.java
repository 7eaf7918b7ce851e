/*
 * Wraps an inflated saved-status item. mapBindings fills a 15-slot array: slot 0 gets the root
 * LinearLayout and slots 1 to 14 get the ids in sViewsWithIds. The private constructor casts each
 * slot in the order the CircleProgressBaseBinding constructor expects, tags the root and calls
 * invalidateAll. Since no variables or observable fields are bound, executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class SavedStatusBinding extends CircleProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saved_image, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.linear_delete, 3);
        sViewsWithIds.put(R.id.l_1, 4);
        sViewsWithIds.put(R.id.image_delete, 5);
        sViewsWithIds.put(R.id.img_done, 6);
        // R.id.video_prog goes to slot 7, which the constructor casts to the circle progress bar
        // and passes as the last view.
        sViewsWithIds.put(R.id.video_prog, 7);
        sViewsWithIds.put(R.id.linear_share, 8);
        sViewsWithIds.put(R.id.image_share, 9);
        sViewsWithIds.put(R.id.saved_status_time, 10);
        sViewsWithIds.put(R.id.saved_status_mime_imageview, 11);
        sViewsWithIds.put(R.id.saved_status_mine_textview, 12);
        sViewsWithIds.put(R.id.iv_share1, 13);
        sViewsWithIds.put(R.id.iv_delete, 14);
    }

    public SavedStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot, 14, so every mapped id fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SavedStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar) bindings[7]
            );
        // Clears the tag on the superclass's profileSection view, then stores this binding on the
        // root under R.id.dataBinding, where DataBindingUtil.getBinding looks for it.
        this.profileSection.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
