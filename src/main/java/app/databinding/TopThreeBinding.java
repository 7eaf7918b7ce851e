/*
 * Binds a layout with three parallel entries, each a relative block holding an image, a text, a
 * play icon and a row with a name, an icon and a balance text, followed by a recycler view.
 * mapBindings fills 30 slots, including two included bindings under slot 1. The private
 * constructor casts those slots into the parent's argument order and keeps the scroll view root
 * from slot 0. Invalidation, execution, pending checks and the lifecycle owner all pass from this
 * binding to its two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tktk.tokvdo.R;

public class TopThreeBinding extends ProfileHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 30 slots cover the root, the slot-1 container, the two includes at 2 and 3, and the
        // views at 4 to 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Both includes sit under slot 1, so one call pairs each name with its slot and layout by
        // array position: row_load_state at 2 and nodata_layout at 3.
        sIncludes.setIncludes(1, new String[]{"row_load_state", "nodata_layout"}, new int[]{2, 3}, new int[]{R.layout.row_load_state, R.layout.nodata_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry's views follow the same pattern in consecutive slots: the second entry spans
        // 5 to 12, the first 13 to 20 and the third 21 to 28.
        sViewsWithIds.put(R.id.topThreeImage, 4);
        sViewsWithIds.put(R.id.secondRelative, 5);
        sViewsWithIds.put(R.id.secondImage, 6);
        sViewsWithIds.put(R.id.twoText, 7);
        sViewsWithIds.put(R.id.playImageTwo, 8);
        sViewsWithIds.put(R.id.secondDmLayout, 9);
        sViewsWithIds.put(R.id.nameSecondText, 10);
        sViewsWithIds.put(R.id.dmImage, 11);
        sViewsWithIds.put(R.id.ernBalanceTwoTextview, 12);
        sViewsWithIds.put(R.id.oneRelative, 13);
        sViewsWithIds.put(R.id.oneImage, 14);
        sViewsWithIds.put(R.id.oneText, 15);
        sViewsWithIds.put(R.id.playImageone, 16);
        sViewsWithIds.put(R.id.oneDmLayout, 17);
        sViewsWithIds.put(R.id.nameoneText, 18);
        sViewsWithIds.put(R.id.dmImageone, 19);
        sViewsWithIds.put(R.id.ernBalanceOneTextview, 20);
        sViewsWithIds.put(R.id.threeRelative, 21);
        sViewsWithIds.put(R.id.threeImage, 22);
        sViewsWithIds.put(R.id.threeText, 23);
        sViewsWithIds.put(R.id.playImagethree, 24);
        sViewsWithIds.put(R.id.threeDmLayout, 25);
        sViewsWithIds.put(R.id.namethreeText, 26);
        sViewsWithIds.put(R.id.dmImagethree, 27);
        sViewsWithIds.put(R.id.ernBalancethreeTextview, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
    }

    public final android.widget.ScrollView scrollRoot;
    /**
     * Every bit is set at first, so hasPendingBindings returns true before the first pass.
     */
    public long dirtyFlags = -1L;

    public TopThreeBinding(DataBindingComponent component, View container) {
        this(component, container, mapBindings(component, container, 30, sIncludes, sViewsWithIds));
    }

    private TopThreeBinding(DataBindingComponent component,
                            View container,
                            Object[] data) {
        // The 2 is the local field count. The arguments do not follow slot order; for example, the
        // three images at slots 11, 19 and 27 come first, so any layout change must update both
        // the tables and these casts.
        super(component,
                container,
                2,
                (android.widget.ImageView) data[11],
                (android.widget.ImageView) data[19],
                (android.widget.ImageView) data[27],
                (android.widget.TextView) data[20],
                (android.widget.TextView) data[12],
                (android.widget.TextView) data[28],
                (ShimmerBaseBinding) data[2],
                (ActionRowBinding) data[3],
                (android.widget.RelativeLayout) data[1],
                (android.widget.TextView) data[10],
                (android.widget.TextView) data[18],
                (android.widget.TextView) data[26],
                (android.widget.LinearLayout) data[17],
                (com.google.android.material.imageview.ShapeableImageView) data[14],
                (android.widget.RelativeLayout) data[13],
                (android.widget.TextView) data[15],
                (android.widget.ImageView) data[8],
                (android.widget.ImageView) data[16],
                (android.widget.ImageView) data[24],
                (androidx.recyclerview.widget.RecyclerView) data[29],
                (android.widget.LinearLayout) data[9],
                (com.google.android.material.imageview.ShapeableImageView) data[6],
                (android.widget.RelativeLayout) data[5],
                (android.widget.LinearLayout) data[25],
                (com.google.android.material.imageview.ShapeableImageView) data[22],
                (android.widget.RelativeLayout) data[21],
                (android.widget.TextView) data[23],
                (android.widget.LinearLayout) data[4],
                (android.widget.TextView) data[7]
        );
        // Link the included bindings back to this containing binding
        if (toolbarItem != null) setContainedBinding(toolbarItem);

        if (contentBinding != null) setContainedBinding(contentBinding);

        headerContainer.setTag(null);
        // data[0] is the container itself, kept here as the ScrollView root.
        scrollRoot = (android.widget.ScrollView) data[0];
        scrollRoot.setTag(null);

        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, then each include runs its pending bindings in a fixed
        // order: toolbarItem, then contentBinding.
        executeBindingsOn(toolbarItem);

        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when own flags are clear; either include reporting pending work makes the
        // whole binding pending.
        if (toolbarItem.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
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
            // The value 4 sets only bit 2, the bit just above the two local-field bits counted in
            // the super call.
            dirtyFlags = 4;
        }
        // Each include is invalidated before requestRebind, so the scheduled pass finds them
        // dirty.
        toolbarItem.invalidateAll();

        contentBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes, so any lifecycle-aware observation inside them
        // follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarItem.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
