/*
 * Binds a home feed screen of 23 slots, including two nested bindings: app_bar_other placed in
 * slot 2 and nodata_layout in slot 3. The constructor registers both as contained bindings, so
 * invalidateAll, hasPendingBindings and executeBindings each cascade into them after handling this
 * binding's own dirtyFlags. Every other slot is a plain view (chips, chip groups, a recycler, a
 * swipe-refresh layout, ad containers and a floating button) handed straight to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tktk.tokvdo.R;

public class HomeFragmentBinding extends FeedBinding {
    /**
     * Sized 23 to match the binding array; each entry below says which slot holds an included
     * layout and under which parent slot it is inflated.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    
    public static final SparseIntArray VIEW_IDS;

    static {
        // The root (slot 0) contains the app_bar_other include, stored in slot 2; the next line
        // puts nodata_layout in slot 3 under the view in slot 1.
        INCLUDES.setIncludes(0, new String[]{"app_bar_other"}, new int[]{2}, new int[]{R.layout.app_bar_other});
        INCLUDES.setIncludes(1, new String[]{"nodata_layout"}, new int[]{3}, new int[]{R.layout.nodata_layout});
        VIEW_IDS = new SparseIntArray();
        // Plain ids start at 4 because slots 0 to 3 are the root, the slot-1 view and the two
        // includes.
        VIEW_IDS.put(R.id.swipe_refresh_layout, 4);
        VIEW_IDS.put(R.id.rlHeader, 5);
        VIEW_IDS.put(R.id.chipsLinear, 6);
        VIEW_IDS.put(R.id.chipGroup_post, 7);
        VIEW_IDS.put(R.id.popular_chip, 8);
        VIEW_IDS.put(R.id.new_chip, 9);
        VIEW_IDS.put(R.id.chipGroup, 10);
        VIEW_IDS.put(R.id.vdo, 11);
        VIEW_IDS.put(R.id.img, 12);
        VIEW_IDS.put(R.id.gif, 13);
        VIEW_IDS.put(R.id.txt, 14);
        VIEW_IDS.put(R.id.ivSortBy, 15);
        VIEW_IDS.put(R.id.recycler_view, 16);
        VIEW_IDS.put(R.id.adLAyout, 17);
        VIEW_IDS.put(R.id.text_ad, 18);
        VIEW_IDS.put(R.id.banner_container, 19);
        VIEW_IDS.put(R.id.adView, 20);
        VIEW_IDS.put(R.id.Image_overlayadview, 21);
        VIEW_IDS.put(R.id.fabAddOItransferIn, 22);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two included bindings; slots 2 and 3 are cast to their
        // binding classes rather than to views.
        super(bindingComponent, root, 2,
                (ImageView) bindings[21],
                (ImageTextItemBinding) bindings[2],
                (RelativeLayout) bindings[17],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[19],
                (ChipGroup) bindings[10],
                (ChipGroup) bindings[7],
                (LinearLayoutCompat) bindings[6],
                (FloatingActionButton) bindings[22],
                (Chip) bindings[13],
                (Chip) bindings[12],
                (ActionRowBinding) bindings[3],
                (ImageView) bindings[15],
                (RelativeLayout) bindings[1],
                (Chip) bindings[9],
                (Chip) bindings[8],
                (RecyclerView) bindings[16],
                (RelativeLayout) bindings[5],
                (SwipeRefreshLayout) bindings[4],
                (TextView) bindings[18],
                (Chip) bindings[14],
                (Chip) bindings[11]);
        this.dirtyFlags = -1;
        // Registers the included binding with this one as its container, before invalidateAll
        // below cascades into it.
        if (this.emptyStateView != null) {
            setContainedBinding(emptyStateView);
        }

        if (this.includeToolbar != null) {
            setContainedBinding(includeToolbar);
        }

        ((RelativeLayout) bindings[5]).setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) is the first bit above the two local field slots; any nonzero value
            // reads as pending.
            this.dirtyFlags = 4;
        }

        // Both included bindings are dereferenced directly, so this relies on mapBindings having
        // filled slots 2 and 3.
        this.emptyStateView.invalidateAll();
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The lock is released before the children are queried, so this binding's lock is never
        // held while their state is read.
        return this.emptyStateView.hasPendingBindings() || this.includeToolbar.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding first, then runs each child's pending bindings in the same pass.
        executeBindingsOn(this.emptyStateView);
        executeBindingsOn(this.includeToolbar);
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
