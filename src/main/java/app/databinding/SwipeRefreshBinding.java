/*
 * Binds the activity_user_post_bd layout onto SwipeRefreshBaseBinding. mapBindings fills a 14-slot
 * array: slot 0 is the CoordinatorLayout root, slot 1 the included app bar binding, and slots 2 to
 * 13 views found by id. The private constructor reorders those slots into the superclass parameter
 * order. Invalidation, pending checks and execution are passed on to the included app bar, so both
 * bindings rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class SwipeRefreshBinding extends SwipeRefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        // setIncludes with index 0 means the include sits directly in the root view. Its binding,
        // built from app_bar_with_profile, goes to slot 1.
        includedLayouts.setIncludes(0,
            new String [] {"app_bar_with_profile"},
            new int [] {1},
            new int [] {R.layout.app_bar_with_profile});
        // Twelve ids fill slots 2 to 13. Together with the root and the include, that makes the 14
        // slots passed to mapBindings.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.mainLinear, 2);
        idToIndex.put(R.id.swipe_refresh_layout, 3);
        idToIndex.put(R.id.recycler_view, 4);
        idToIndex.put(R.id.ll_nodata, 5);
        idToIndex.put(R.id.nodataimag, 6);
        idToIndex.put(R.id.nodata, 7);
        idToIndex.put(R.id.btn_tryagain, 8);
        idToIndex.put(R.id.adLAyout, 9);
        idToIndex.put(R.id.text_ad, 10);
        idToIndex.put(R.id.banner_container, 11);
        idToIndex.put(R.id.adView, 12);
        idToIndex.put(R.id.Image_overlayadview, 13);
    }

    /**
     * All bits are set, so the binding counts as pending until its first execution.
     */
    public long dirtyFlags = -1L;

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, idToIndex));
    }

    private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, filled from the root's tag, is passed as the coordinator layout. Slot 1 is
        // passed as the app bar binding, and the rest follow the superclass parameter order.
        super(bindingComponent, root,
                1, (ImageView) bindings[13], (UserProfileBinding) bindings[1], (RelativeLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[11], (TextView) bindings[8], (CoordinatorLayout) bindings[0], (LinearLayoutCompat) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[7], (ImageView) bindings[6], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TextView) bindings[10]);
        // initialize components
        if (appBarWithProfileBinding != null) {
            // Registering the app bar as contained ties it to this binding's rebind cycle.
            setContainedBinding(appBarWithProfileBinding);
        }
        // This class has no separate root field, so the tag is cleared on the coordinator layout
        // taken from slot 0.
        coordinatorLayout.setTag(null); 
        root.setTag(R.id.dataBinding, this);
        // This is called last, so the rebind is requested only after the fields and the root tag
        // are set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Marks all bindings, including the included app bar, as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work. The included app bar is invalidated as well.
            dirtyFlags = 2L;
        }
        appBarWithProfileBinding.invalidateAll();
        requestRebind();
    }

    /**
     * @return true if this binding or the included app bar still has dirty bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too.
        if (appBarWithProfileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This level's flag is cleared first, then the app bar runs its own pending bindings.
        executeBindingsOn(appBarWithProfileBinding);
    }
}
