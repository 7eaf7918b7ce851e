/*
 * Concrete binding that resolves the app bar views from an inflated tree and feeds them to
 * AppBarTabBaseBinding. The public constructor collects the views with mapBindings, the private
 * one casts them into the base fields, tags the root and schedules a first pass. The layout has no
 * binding variables, so the rebind cycle only raises and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class AppBarTabBinding extends AppBarTabBaseBinding  {

    /**
     * Maps view ids to slots in the array returned by mapBindings. Slot 0, the AppBarLayout, is
     * not listed here and is found through its binding tag.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.appbarRelativeLayout, 1);
        VIEW_INDEX_MAP.put(com.tktk.tokvdo.R.id.viewpagertab, 2);
    }

    /**
     * This starts at -1, meaning dirty, and the constructor's invalidateAll call sets it to 0x2.
     */
    public long dirtyFlags = -1;
    public AppBarTabBinding(DataBindingComponent component, View root) {
        // Three slots are needed because the highest index in VIEW_INDEX_MAP is 2, plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_INDEX_MAP));
    }
    private AppBarTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate this view, which leaves the tag
        // free for app code.
        this.appBarLayout.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                dirtyFlags = 0x2L;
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
            // There are no variables to apply, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells callers that no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
