/*
 * Wraps an inflated stats item. mapBindings walks the root and fills a six-slot array: slot 0 gets
 * the root and slots 1 to 5 get the ids listed in sViewsWithIds. The private constructor then
 * casts each slot in the order the ItemStatsBaseBinding constructor expects. With no variables or
 * observable fields, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class AffiliateItemBinding extends ItemStatsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an array slot: R.id.index fills bindings[1], which the private constructor
        // passes as the fifth view.
        sViewsWithIds.put(R.id.index, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.contentCount, 3);
        sViewsWithIds.put(R.id.dmndImage, 4);
        sViewsWithIds.put(R.id.affiliateFText, 5);
    }

    public AffiliateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AffiliateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.statsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
