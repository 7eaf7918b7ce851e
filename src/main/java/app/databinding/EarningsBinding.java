/*
 * Binds an earnings list screen of ten slots: a card, a recycler view, a horizontal scroller, an
 * included view, a no-data group with image and text, a shimmer container, and a relative layout
 * in slot 1. The private constructor passes these to the superclass in its parameter order and
 * keeps the root as rootLayout3. Pending state is one dirtyFlags value, set by invalidateAll and
 * cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

public class EarningsBinding extends ShimmerListBinding2 {
    /**
     * Ids begin at slot 2; slot 1 has no id entry, so mapBindings must fill it from that view's
     * own binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // With no INCLUDES table, the view with this id is mapped as a plain View rather than a
        // nested binding, matching the cast below.
        VIEW_IDS.put(R.id.include, 2);
        VIEW_IDS.put(R.id.horizontalScrollView, 3);
        VIEW_IDS.put(R.id.cardMobileNumber, 4);
        VIEW_IDS.put(R.id.dailyErngRecycleView, 5);
        VIEW_IDS.put(R.id.shimmer_view_container, 6);
        VIEW_IDS.put(R.id.ll_nodata, 7);
        VIEW_IDS.put(R.id.nodataimag, 8);
        VIEW_IDS.put(R.id.nodata, 9);
    }

    public final RelativeLayout rootLayout3;
    public long dirtyFlags = -1;

    public EarningsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 10 covers the root, slot 1, and the eight ids mapped above (slots 2 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private EarningsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[4],
                (RecyclerView) bindings[5],
                (HorizontalScrollView) bindings[3],
                (View) bindings[2],
                (LinearLayoutCompat) bindings[7],
                (TextView) bindings[9],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[1],
                (ShimmerFrameLayout) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Clears the plain tag on the superclass's shimmer layout, as is done for the root just
        // before.
        this.shimmerLayoutS.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so running bindings only marks the binding clean.
            this.dirtyFlags = 0;
        }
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
