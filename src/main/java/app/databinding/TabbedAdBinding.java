/*
 * Binds the activity_ern_diamond layout onto TabbedAdBaseBinding. mapBindings fills an 11-slot
 * array: slot 0 is the root RelativeLayout, slot 1 the included app bar binding, and slots 2 to 10
 * views found by id. The private constructor reorders those slots into the superclass parameter
 * order. Invalidation, pending checks and execution are then passed on to the app bar binding, so
 * both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class TabbedAdBinding extends TabbedAdBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // setIncludes with index 0 means the include sits directly in the root view. Its binding,
        // built from erm_app_bar_ucv, is stored in slot 1.
        includedLayouts.setIncludes(0,
            new String [] {"erm_app_bar_ucv"},
            new int [] {1},
            new int [] {R.layout.erm_app_bar_ucv});
        // The entries are added out of slot order, which is fine because only the id-to-slot pairs
        // matter. Slots 2 to 10 are each used once, which gives 11 slots with the root and the
        // include.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.viewpagertab, 3);
        idToIndex.put(R.id.viewPager, 4);
        idToIndex.put(R.id.ermTypeInstruction, 5);
        idToIndex.put(R.id.tabSortLayout, 2);
        idToIndex.put(R.id.banner_container, 8);
        idToIndex.put(R.id.adView, 9);
        idToIndex.put(R.id.Image_overlayadview, 10);
        idToIndex.put(R.id.text_ad, 7);
        idToIndex.put(R.id.adLAyout, 6);
    }

    // views
    public final RelativeLayout rootLayout;
    
    /**
     * All bits are set, so the binding counts as pending before its first execution.
     */
    public long dirtyFlags = -1L;

    public TabbedAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, idToIndex));
    }

    private TabbedAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the overlay image in slot 10 is the first view argument, and the tab layout
        // in slot 3 is the last.
        super(bindingComponent, root,
                1, (ImageView) bindings[10], (AppBarBaseBinding) bindings[1], (RelativeLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[7], (ViewPager) bindings[4], (TabLayout) bindings[3]);
        // initialize components
        if (appBarBinding != null) {
            // Registering the app bar as contained ties it to this binding's rebind cycle.
            setContainedBinding(appBarBinding);
        }
        this.rootLayout = (RelativeLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        root.setTag(R.id.dataBinding, this);
        // This is called last, after the fields and the root tag are set, so the requested rebind
        // sees a complete binding.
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
        appBarBinding.invalidateAll();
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
        if (appBarBinding.hasPendingBindings()) {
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
        executeBindingsOn(appBarBinding);
    }
}
