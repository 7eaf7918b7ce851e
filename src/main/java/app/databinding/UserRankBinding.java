/*
 * Binds a ranking screen of 30 slots: three ranked entries, each with a relative layout, shapeable
 * image, play icon, name and balance texts and a small layout, plus a recycler view and the root
 * scroll view in slot 0. Two included layouts are nested bindings in slots 2 and 3 under the view
 * in slot 1. The constructor registers both as contained bindings. Invalidation, the pending
 * check, binding execution and lifecycle ownership each handle this binding first and then forward
 * to the two children in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tktk.tokvdo.R;

public class UserRankBinding extends ProfileBinding2 {
    /**
     * Sized 30 to match the binding array passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Under the view in slot 1, row_load_state is inflated into slot 2 and nodata_layout into
        // slot 3, both as nested bindings.
        INCLUDES.setIncludes(1, new String[]{"row_load_state", "nodata_layout"}, new int[]{2, 3}, new int[]{R.layout.row_load_state, R.layout.nodata_layout});
        VIEW_IDS = new SparseIntArray();
        // Plain ids start at 4 because slots 0 to 3 are the root, the slot-1 view and the two
        // includes.
        VIEW_IDS.put(R.id.topThreeImage, 4);
        VIEW_IDS.put(R.id.secondRelative, 5);
        VIEW_IDS.put(R.id.secondImage, 6);
        VIEW_IDS.put(R.id.twoText, 7);
        VIEW_IDS.put(R.id.playImageTwo, 8);
        VIEW_IDS.put(R.id.secondDmLayout, 9);
        VIEW_IDS.put(R.id.nameSecondText, 10);
        VIEW_IDS.put(R.id.dmImage, 11);
        VIEW_IDS.put(R.id.ernBalanceTwoTextview, 12);
        VIEW_IDS.put(R.id.oneRelative, 13);
        VIEW_IDS.put(R.id.oneImage, 14);
        VIEW_IDS.put(R.id.oneText, 15);
        VIEW_IDS.put(R.id.playImageone, 16);
        VIEW_IDS.put(R.id.oneDmLayout, 17);
        VIEW_IDS.put(R.id.nameoneText, 18);
        VIEW_IDS.put(R.id.dmImageone, 19);
        VIEW_IDS.put(R.id.ernBalanceOneTextview, 20);
        VIEW_IDS.put(R.id.threeRelative, 21);
        VIEW_IDS.put(R.id.threeImage, 22);
        VIEW_IDS.put(R.id.threeText, 23);
        VIEW_IDS.put(R.id.playImagethree, 24);
        VIEW_IDS.put(R.id.threeDmLayout, 25);
        VIEW_IDS.put(R.id.namethreeText, 26);
        VIEW_IDS.put(R.id.dmImagethree, 27);
        VIEW_IDS.put(R.id.ernBalancethreeTextview, 28);
        VIEW_IDS.put(R.id.recycler_view, 29);
    }

    public final ScrollView rootScrollView;
    public long dirtyFlags = -1;

    public UserRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // INCLUDES is passed here so slots 2 and 3 come back as bindings rather than views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private UserRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two included bindings; the slot-2 and slot-3 casts are
        // binding classes, not views.
        super(bindingComponent, root, 2,
                (ImageView) bindings[11],
                (ImageView) bindings[19],
                (ImageView) bindings[27],
                (TextView) bindings[20],
                (TextView) bindings[12],
                (TextView) bindings[28],
                (ShimmerBaseBinding) bindings[2],
                (ActionRowBinding) bindings[3],
                (RelativeLayout) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[18],
                (TextView) bindings[26],
                (LinearLayout) bindings[17],
                (ShapeableImageView) bindings[14],
                (RelativeLayout) bindings[13],
                (TextView) bindings[15],
                (ImageView) bindings[8],
                (ImageView) bindings[16],
                (ImageView) bindings[24],
                (RecyclerView) bindings[29],
                (LinearLayout) bindings[9],
                (ShapeableImageView) bindings[6],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[25],
                (ShapeableImageView) bindings[22],
                (RelativeLayout) bindings[21],
                (TextView) bindings[23],
                (LinearLayout) bindings[4],
                (TextView) bindings[7]);
        this.dirtyFlags = -1;
        // Registers each included binding with this one before invalidateAll cascades into both.
        if (this.shimmerHdr != null) {
            setContainedBinding(this.shimmerHdr);
        }

        if (this.shimmerList != null) {
            setContainedBinding(this.shimmerList);
        }

        // Clears the plain tag on a superclass-held layout, as is done for the root.
        this.shimmerListLayout.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            // Bit 2 (value 4) sits above the two local field slots; any nonzero value reads as
            // pending.
            this.dirtyFlags = 4;
        }

        // Both children are dereferenced directly, relying on mapBindings having filled slots 2
        // and 3.
        this.shimmerHdr.invalidateAll();
        this.shimmerList.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released, so a clean parent still reports pending if either
        // child is dirty.
        return this.shimmerHdr.hasPendingBindings() || this.shimmerList.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Children run in the same order they were invalidated, right after this binding is marked
        // clean.
        executeBindingsOn(this.shimmerHdr);
        executeBindingsOn(this.shimmerList);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both included bindings observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerHdr.setLifecycleOwner(lifecycleOwner);
        this.shimmerList.setLifecycleOwner(lifecycleOwner);
    }
}
