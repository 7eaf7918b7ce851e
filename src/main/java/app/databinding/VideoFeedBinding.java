/*
 * Binds a screen made of a swipe refresh layout, chip groups with their chips, a recycler view, a
 * floating action button and several layouts. It also has two included layouts: app_bar_other
 * directly under the root and nodata_layout under slot 1. mapBindings fills 21 slots, and the
 * private constructor casts them into the parent's argument order while keeping the root relative
 * layout from slot 0. Invalidation, execution and pending checks pass from this binding to
 * includedHeader and toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class VideoFeedBinding extends ChipFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 21 slots cover the root at 0, the container at 1, the includes at 2 and 3, and the
        // mapped ids at 4 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The app_bar_other include sits under the root and lands in slot 2; nodata_layout sits
        // under slot 1 and lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"app_bar_other"}, new int[]{2}, new int[]{R.layout.app_bar_other});
        sIncludes.setIncludes(1, new String[]{"nodata_layout"}, new int[]{3}, new int[]{R.layout.nodata_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.chipsLinear, 5);
        sViewsWithIds.put(R.id.chipGroup_post, 6);
        sViewsWithIds.put(R.id.popular_chip, 7);
        sViewsWithIds.put(R.id.new_chip, 8);
        sViewsWithIds.put(R.id.chipGroup, 9);
        sViewsWithIds.put(R.id.vdo, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.gif, 12);
        sViewsWithIds.put(R.id.txt, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.adLAyout, 15);
        sViewsWithIds.put(R.id.text_ad, 16);
        sViewsWithIds.put(R.id.banner_container, 17);
        sViewsWithIds.put(R.id.adView, 18);
        sViewsWithIds.put(R.id.Image_overlayadview, 19);
        sViewsWithIds.put(R.id.fabAddOItransferIn, 20);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public VideoFeedBinding(DataBindingComponent component, View container) {
        // The array size of 21 must exceed the largest slot, 20, which fabAddOItransferIn uses.
        this(component, container, mapBindings(component, container, 21, sIncludes, sViewsWithIds));
    }

    private VideoFeedBinding(DataBindingComponent component,
                             View container,
                             Object[] data) {
        // The 2 is the local field count. The arguments follow the parent's order, so data[2], the
        // app_bar_other include, comes second and the chip at slot 10 comes last.
        super(component,
                container,
                2,
                (android.widget.ImageView) data[19],
                (ImageTextItemBinding) data[2],
                (android.widget.RelativeLayout) data[15],
                (android.widget.LinearLayout) data[18],
                (android.widget.LinearLayout) data[17],
                (com.google.android.material.chip.ChipGroup) data[9],
                (com.google.android.material.chip.ChipGroup) data[6],
                (androidx.appcompat.widget.LinearLayoutCompat) data[5],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) data[20],
                (com.google.android.material.chip.Chip) data[12],
                (com.google.android.material.chip.Chip) data[11],
                (ActionRowBinding) data[3],
                (android.widget.RelativeLayout) data[1],
                (com.google.android.material.chip.Chip) data[8],
                (com.google.android.material.chip.Chip) data[7],
                (androidx.recyclerview.widget.RecyclerView) data[14],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) data[4],
                (android.widget.TextView) data[16],
                (com.google.android.material.chip.Chip) data[13],
                (com.google.android.material.chip.Chip) data[10]
        );
        // Link the included bindings back to this containing binding
        if (includedHeader != null) setContainedBinding(includedHeader);

        if (toolbar != null) setContainedBinding(toolbar);

        container.setTag(null);
        // Slot 0 is the container itself, kept here as the RelativeLayout root.
        rootLayout = (RelativeLayout) data[0];
        rootLayout.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the container.
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the includes' pending bindings after own flags are cleared, with includedHeader
        // first.
        executeBindingsOn(includedHeader);

        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are asked only once own flags are clear; either one pending makes the whole
        // binding pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 sets bit 2, the bit just above the two local-field bits from the super
            // call.
            dirtyFlags = 4;
        }
        // Both includes are made dirty before requestRebind schedules a single pass.
        includedHeader.invalidateAll();

        toolbar.invalidateAll();

        requestRebind();
    }
}
