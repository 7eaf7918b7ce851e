/*
 * Binds a list layout to SwipeListBinding2: a SwipeRefreshLayout in slot 0, a RecyclerView, a
 * ProgressBar, mapped views, and three included layouts (one app_bar_erm_rdm_hstr and two
 * nodata_layout). mapBindings places the includes in slots 2, 3 and 4 under the view in slot 1,
 * and places the other views through viewIdValues. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flags and then mIncludeHeader, noDataInclude and
 * statusLayout in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tktk.tokvdo.R;

public class RdmHistoryBinding extends SwipeListBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;

    static {
        // 12 slots are needed: 0 and 1 for containers, 2 to 4 for the includes, and 5 to 11 for
        // the mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Names, slots and layout ids are matched by position, so slot 2 gets app_bar_erm_rdm_hstr
        // while slots 3 and 4 both get nodata_layout bindings.
        includedLayouts.setIncludes(1,
                new String[]{"app_bar_erm_rdm_hstr", "nodata_layout", "nodata_layout"},
                new int[]{2, 3, 4},
                new int[]{R.layout.app_bar_erm_rdm_hstr, R.layout.nodata_layout, R.layout.nodata_layout});
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.rcvRdmHistory, 5);
        viewIdValues.put(R.id.adViewLayout, 6);
        viewIdValues.put(R.id.pb, 7);
        viewIdValues.put(R.id.adLAyout, 8);
        viewIdValues.put(R.id.text_ad, 9);
        viewIdValues.put(R.id.adView, 10);
        viewIdValues.put(R.id.Image_overlayadview, 11);
    }

    
    public final RelativeLayout headerLayout;
    /**
     * Holds the nodata_layout include from slot 3. The one in slot 4 is passed to the superclass
     * instead.
     */
    public final ActionRowBinding noDataInclude;
    
    /**
     * Starts with every bit set, so the binding is pending until its first pass.
     */
    public long dirtyFlags = -1L;

    public RdmHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdValues));
    }

    private RdmHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 here. bindings[2] arrives as AppBarBinding and bindings[4] as
        // ActionRowBinding.
        super(bindingComponent, root, 2
                , (ImageView) bindings[11]
                , (AppBarBinding) bindings[2]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (ActionRowBinding) bindings[4]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[9]
                );
        // included bindings point back to this binding
        if (this.mIncludeHeader != null) {
            setContainedBinding(this.mIncludeHeader);
        }
        if (this.statusLayout != null) {
            setContainedBinding(this.statusLayout);
        }
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.noDataInclude = (ActionRowBinding) bindings[3];
        // The same linking step as for the two includes above, done for the include this class
        // holds itself.
        if (this.noDataInclude != null) {
            setContainedBinding(this.noDataInclude);
        }
        // swipeRefresh comes from the superclass, and its layout tag is cleared here.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // This binding's flags are cleared first. Then each include runs in a fixed order: header,
        // the slot-3 include, then statusLayout.
        executeBindingsOn(mIncludeHeader);
        executeBindingsOn(noDataInclude);
        executeBindingsOn(statusLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Each include is asked in turn, and the first pending one ends the check with true.
        if (mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is bit 2, just past the two local fields given to the superclass. Any nonzero
            // value reports pending.
            dirtyFlags = 4L;
        }
        // All three includes are invalidated before requestRebind, so a single scheduled pass
        // refreshes them together with this binding.
        mIncludeHeader.invalidateAll();
        noDataInclude.invalidateAll();
        statusLayout.invalidateAll();
        requestRebind();
    }

    
}
