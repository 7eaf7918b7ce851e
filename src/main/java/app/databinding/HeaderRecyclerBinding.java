/*
 * Binds a layout with a header, a recycler list and an included no-data row. The static tables
 * tell mapBindings how to fill a 7-slot array: slot 0 is the root, slot 1 holds the included row's
 * binding, and slots 2 to 6 hold views found by id. After construction, invalidation, pending
 * checks and execution are all passed on to the included binding, so both levels are rebound
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class HeaderRecyclerBinding extends HeaderRecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;
    static {
        // setIncludes with index 0 means the include sits directly in the root view. Its binding,
        // built from nodata_layout, is stored in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
            new String [] {"nodata_layout"},
            new int [] {1},
            new int [] {R.layout.nodata_layout});
        idToIndex = new SparseIntArray();
        // The five ids fill slots 2 to 6. Together with the root and the include, that makes the 7
        // slots passed to mapBindings.
        idToIndex.put(R.id.relativeHeader, 2);
        idToIndex.put(R.id.imgClose, 3);
        idToIndex.put(R.id.txtUserFullName, 4);
        idToIndex.put(R.id.shadowline, 5);
        idToIndex.put(R.id.recyclerView, 6);
    }

    // views
    public final RelativeLayout rootLayout;
    
    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idToIndex));
    }

    private HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the close image in slot 3 comes first, and the user name text in slot 4
        // comes last.
        super(bindingComponent, root,
                1, (ImageView) bindings[3], (ActionRowBinding) bindings[1], (RecyclerView) bindings[6], (RelativeLayout) bindings[2], (View) bindings[5], (TextView) bindings[4]);
        // initialize components
        if (noDataBinding != null) {
            // Registering the row as contained ties it to this binding's rebind cycle.
            setContainedBinding(noDataBinding);
        }
        this.rootLayout = (RelativeLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings, including the included layout, as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work. The included row is then invalidated as well,
            // so both levels rebind.
            dirtyFlags = 2L;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * @return true if this binding or the included layout still has dirty bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here too, so a caller that waits on
        // this binding also waits for the row.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This level's flag is cleared first, then the included row runs its own pending bindings.
        executeBindingsOn(noDataBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }
}
