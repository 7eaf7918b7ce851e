/*
 * Binds a layout whose root RelativeLayout holds a CoordinatorLayout with an included app bar and
 * a ViewPager2. The public constructor maps the view tree into a four-slot array. The private one
 * hands the slots to PagerTwoBaseBinding and registers the app bar as a child binding. The rebind
 * methods then act on this binding's dirty flag and forward to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tktk.tokvdo.R;

public class DownloadAllBinding extends PagerTwoBaseBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Four slots in all: 0 is the root, 1 the coordinator, 2 the included app_bar_downloadall
        // inside slot 1, and 3 the pager found by id.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"app_bar_downloadall"},
            new int[]{2}, new int[]{R.layout.app_bar_downloadall});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPagerDownload, 3);
    }

    public final CoordinatorLayout coordinatorRoot;

    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so a new binding counts as pending; zero means nothing is
     * left to bind.
     */
    public long dirtyFlags = -1L;

    public DownloadAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private DownloadAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 holds the app bar's own binding object, not a view, hence the cast to
        // ToolbarBinding4.
        super(bindingComponent, view, 1, ((ToolbarBinding4) bindings[2]), ((ViewPager2) bindings[3]));
        if (this.appBar != null) {
            setContainedBinding(appBar);
        }

        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        coordinatorRoot = ((CoordinatorLayout) bindings[1]);
        coordinatorRoot.setTag(null);
        // Lets the data-binding runtime look this binding up again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
        
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 shifted left by the local field count of 1 passed to super.
                dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
