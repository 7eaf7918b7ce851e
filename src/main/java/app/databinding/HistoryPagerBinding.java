/*
 * Binds a history screen whose RelativeLayout root holds an action bar, a history list, a
 * ViewPager and an ad area with a banner container, an ad view, label text and an overlay image.
 * The eleven mapped views feed ViewPagerBinding. There are no variables, so invalidation and
 * execution just set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class HistoryPagerBinding extends ViewPagerBinding {

    /**
     * Indexes 1 to 11 follow these entries and index 0 is the root RelativeLayout, which makes the
     * 12 entries requested below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    public final RelativeLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.action_bar, 1);
        VIEW_IDS.put(R.id.histryLayout, 2);
        VIEW_IDS.put(R.id.upRel, 3);
        VIEW_IDS.put(R.id.upR, 4);
        VIEW_IDS.put(R.id.historyRecycleview, 5);
        VIEW_IDS.put(R.id.viewPager, 6);
        VIEW_IDS.put(R.id.adLAyout, 7);
        VIEW_IDS.put(R.id.text_ad, 8);
        VIEW_IDS.put(R.id.banner_container, 9);
        VIEW_IDS.put(R.id.adView, 10);
        VIEW_IDS.put(R.id.Image_overlayadview, 11);
    }

    public HistoryPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private HistoryPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order, so indexes are taken out of order,
        // starting with the overlay image at 11. A view missing from the layout gives null in the
        // matching field.
        super(bindingComponent, root, 0, (ImageView) bindings[11], (View) bindings[1], (RelativeLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (RecyclerView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[8], (LinearLayout) bindings[4], (RelativeLayout) bindings[3], (ViewPager) bindings[6]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Removes the root's binding tag now that it has been captured.
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as not handled, because none are declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
