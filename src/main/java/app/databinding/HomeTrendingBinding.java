/*
 * Binds a 37-slot home layout to ExpansionPageBinding. The layout holds a HorizontalScrollView row
 * of ShapeableImageView and TextView items, a SwipeRefreshLayout with a RecyclerView, an
 * ExpansionHeader and ExpansionLayout with two more RecyclerViews, a FloatingActionButton and an
 * included nodata_layout. mapBindings fills the slots from viewIdValues and includedLayouts, and
 * the constructor passes them to the superclass in its parameter order. toolbar, a binding held by
 * the superclass, receives each lifecycle call made here: invalidation, pending checks, execution
 * and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tktk.tokvdo.R;

public class HomeTrendingBinding extends ExpansionPageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;

    static {
        // 37 slots are needed: slot 0, the include's parent in slot 1, the include itself in slot
        // 2, and 34 mapped views in slots 3 through 36.
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        // The nodata_layout include sits under the view in slot 1, and its binding is stored in
        // slot 2, which is cast below to ActionRowBinding.
        includedLayouts.setIncludes(1,
                new String[]{"nodata_layout"},
                new int[]{2},
                new int[]{R.layout.nodata_layout});
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.svMain, 3);
        viewIdValues.put(R.id.llMain, 4);
        viewIdValues.put(R.id.ivUserStory, 5);
        viewIdValues.put(R.id.ivOne, 6);
        viewIdValues.put(R.id.tvOne, 7);
        viewIdValues.put(R.id.ivTwo, 8);
        viewIdValues.put(R.id.tvTwo, 9);
        viewIdValues.put(R.id.ivThree, 10);
        viewIdValues.put(R.id.tvThree, 11);
        viewIdValues.put(R.id.ivFour, 12);
        viewIdValues.put(R.id.tvFour, 13);
        viewIdValues.put(R.id.ivFive, 14);
        viewIdValues.put(R.id.tvFive, 15);
        viewIdValues.put(R.id.ivSix, 16);
        viewIdValues.put(R.id.tvSix, 17);
        viewIdValues.put(R.id.ivSeven, 18);
        viewIdValues.put(R.id.tvSeven, 19);
        viewIdValues.put(R.id.ivEight, 20);
        viewIdValues.put(R.id.tvEight, 21);
        viewIdValues.put(R.id.ivMore, 22);
        viewIdValues.put(R.id.tvMore, 23);
        viewIdValues.put(R.id.swipe_refresh_layout, 24);
        viewIdValues.put(R.id.recycler_view, 25);
        viewIdValues.put(R.id.mcvMain, 26);
        viewIdValues.put(R.id.sampleHeader, 27);
        viewIdValues.put(R.id.tvHeader, 28);
        viewIdValues.put(R.id.tvNotagsHeader, 29);
        viewIdValues.put(R.id.recycleviewTrendingHome, 30);
        viewIdValues.put(R.id.headerIndicator, 31);
        viewIdValues.put(R.id.expansionLayout, 32);
        viewIdValues.put(R.id.container, 33);
        viewIdValues.put(R.id.tvNotags, 34);
        viewIdValues.put(R.id.recycleviewTrendingInner, 35);
        viewIdValues.put(R.id.fabAddOItransferIn, 36);
    }

    
    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 0, and its tag is cleared in the constructor.
     */
    public final RelativeLayout trendingLayout;

    public HomeTrendingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, R.id.fabAddOItransferIn is slot 36, so bindings[36] reaches the superclass
        // as the FloatingActionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, viewIdValues));
    }

    private HomeTrendingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature, not slot order. Slot 33 comes first,
        // and the image and text slots are interleaved, so both lists must change together.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[33]
                , (ExpansionLayout) bindings[32]
                , (FloatingActionButton) bindings[36]
                , (ImageView) bindings[31]
                , (ActionRowBinding) bindings[2]
                , (ShapeableImageView) bindings[20]
                , (ShapeableImageView) bindings[14]
                , (ShapeableImageView) bindings[12]
                , (ShapeableImageView) bindings[22]
                , (ShapeableImageView) bindings[6]
                , (ShapeableImageView) bindings[18]
                , (ShapeableImageView) bindings[16]
                , (ShapeableImageView) bindings[10]
                , (ShapeableImageView) bindings[8]
                , (ShapeableImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (MaterialCardView) bindings[26]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[30]
                , (RecyclerView) bindings[35]
                , (ExpansionHeader) bindings[27]
                , (HorizontalScrollView) bindings[3]
                , (SwipeRefreshLayout) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[28]
                , (TextView) bindings[23]
                , (TextView) bindings[34]
                , (TextView) bindings[29]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                );
        // the included binding points back to this binding
        if (this.toolbar != null) {
            setContainedBinding(toolbar);
        }
        // main is a superclass field, and its layout tag is cleared in the same way as
        // trendingLayout's below.
        this.main.setTag(null);
        this.trendingLayout = (RelativeLayout) bindings[0];
        this.trendingLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so every field, including trendingLayout, is set before the first rebind
        // request.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The pass has no expressions of its own, so clearing the flags is all it does
                // before running the include.
                dirtyFlags = 0L;
        }
        // toolbar is reached without a null check even though the constructor guards it, so it
        // must be present.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Read outside the lock. A pending include keeps this binding pending even after its own
        // flags are cleared.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting this binding to 2 and then calling toolbar.g() marks both this binding
            // and its include pending before l() runs.
            dirtyFlags = 2L;
        }
        // Invalidating the include here lets one requestRebind refresh both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes LiveData with the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is stored, and false reports the id as unused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field changes never trigger a rebind.
    return false;
  }
}
