/*
 * Binds a loading screen whose shimmer placeholder is built from seven copies of one included row
 * layout, plus a scroll view and an ad area. Unlike the flat bindings, it owns seven child
 * bindings. The constructor links each child to this binding. invalidateAll, hasPendingBindings
 * and executeBindings each handle the local dirty flag and then fan out to all seven children. The
 * included rows sit inside the view at index 1, and their bindings fill indexes 2 to 8 of the
 * mapped array.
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

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ShimmerAdLayoutBinding extends ShimmerListBinding3 {

    /**
     * Sized to the fifteen entries of the bindings array, matching the count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    public final RelativeLayout mboundView0;

    static {
        // Declares that the view at index 1 contains seven includes of raw_erm_level, whose
        // bindings go to indexes 2 through 8 in order; the strings give the layout name of each
        // include.
        INCLUDES.setIncludes(1, new String[]{"raw_erm_level", "raw_erm_level", "raw_erm_level", "raw_erm_level", "raw_erm_level", "raw_erm_level", "raw_erm_level"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.raw_erm_level, R.layout.raw_erm_level, R.layout.raw_erm_level, R.layout.raw_erm_level, R.layout.raw_erm_level, R.layout.raw_erm_level, R.layout.raw_erm_level});
        // Created after INCLUDES in the same static block; the remaining views take indexes 9 to
        // 14.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.shimmer_view_container, 9);
        VIEW_IDS.put(R.id.sc, 10);
        VIEW_IDS.put(R.id.adLAyout, 11);
        VIEW_IDS.put(R.id.text_ad, 12);
        VIEW_IDS.put(R.id.adView, 13);
        VIEW_IDS.put(R.id.Image_overlayadview, 14);
    }

    public ShimmerAdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen entries: the root at 0, the container at 1, seven includes at 2 to 8 and six
        // ID-mapped views at 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private ShimmerAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes seven as the local-field count. mapBindings has already built the included
        // bindings, so indexes 2 to 8 hold binding objects rather than views, hence the
        // ItemActionBinding casts.
        super(bindingComponent, root, 7, (ImageView) bindings[14], (RelativeLayout) bindings[11], (LinearLayout) bindings[13], (ItemActionBinding) bindings[2], (ItemActionBinding) bindings[3], (ItemActionBinding) bindings[4], (ItemActionBinding) bindings[5], (ItemActionBinding) bindings[6], (ItemActionBinding) bindings[7], (ItemActionBinding) bindings[8], (LinearLayout) bindings[1], (ScrollView) bindings[10], (ShimmerFrameLayout) bindings[9], (TextView) bindings[12]);
        this.mDirtyFlags = -1L;
        // Link each included layout binding to this containing binding
        ViewDataBinding shimmerItemOne = this.shimmerItemOne;
        // An include that was not found leaves a null entry, and the null is skipped here.
        if (shimmerItemOne != null) {
            setContainedBinding(shimmerItemOne);
        }
        ViewDataBinding shimmerItemTwo = this.shimmerItemTwo;
        if (shimmerItemTwo != null) {
            setContainedBinding(shimmerItemTwo);
        }
        ViewDataBinding shimmerItemThree = this.shimmerItemThree;
        if (shimmerItemThree != null) {
            setContainedBinding(shimmerItemThree);
        }
        ViewDataBinding shimmerItemFour = this.shimmerItemFour;
        if (shimmerItemFour != null) {
            setContainedBinding(shimmerItemFour);
        }
        ViewDataBinding shimmerItemFive = this.shimmerItemFive;
        if (shimmerItemFive != null) {
            setContainedBinding(shimmerItemFive);
        }
        ViewDataBinding shimmerItemSix = this.shimmerItemSix;
        if (shimmerItemSix != null) {
            setContainedBinding(shimmerItemSix);
        }
        ViewDataBinding shimmerItemSeven = this.shimmerItemSeven;
        if (shimmerItemSeven != null) {
            setContainedBinding(shimmerItemSeven);
        }
        // Clears the binding tag on footerLayout, then on the root, once mapping no longer needs
        // them.
        this.footerLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes in the children don't reach this binding through this method, so it reports
        // nothing changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        long j;
        synchronized (this) {
            // One non-zero value is enough for hasPendingBindings to report true for this binding.
            j = 128;
            this.mDirtyFlags = j;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too; without this, executeBindingsOn would skip them.
        this.shimmerItemOne.invalidateAll();
        this.shimmerItemTwo.invalidateAll();
        this.shimmerItemThree.invalidateAll();
        this.shimmerItemFour.invalidateAll();
        this.shimmerItemFive.invalidateAll();
        this.shimmerItemSix.invalidateAll();
        this.shimmerItemSeven.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the local flag first under the lock, then asks each child in turn and stops at
        // the first with pending work. With every earlier flag clear, the result is the seventh
        // child's answer.
        if (this.shimmerItemOne.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemThree.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemFour.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemFive.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItemSix.hasPendingBindings()) {
            return true;
        }
        return this.shimmerItemSeven.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the local flag before running the children lets a rebind requested during
            // their execution set it again.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only when that child has pending work, so
        // clean rows cost nothing.
        executeBindingsOn(this.shimmerItemOne);
        executeBindingsOn(this.shimmerItemTwo);
        executeBindingsOn(this.shimmerItemThree);
        executeBindingsOn(this.shimmerItemFour);
        executeBindingsOn(this.shimmerItemFive);
        executeBindingsOn(this.shimmerItemSix);
        executeBindingsOn(this.shimmerItemSeven);
    }
}
