/*
 * Concrete binding for an explore-list card made of a card root, an inner relative layout, a
 * recycler grid and two text views, with no variables. The constructors map the views once, hand
 * them to CardListBinding, clear the root's tag and mark a rebind pending. executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ExploreListBinding extends CardListBinding {

    /**
     * Entries start at index 1; index 0 is the MaterialCardView root, passed to the superclass as
     * cardView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.rlExploreList, 1);
        VIEW_IDS.put(R.id.recyclerGrid, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvName, 4);
    }

    public ExploreListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private ExploreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not the index order, so index 4 (tvName)
        // comes before index 3 (tvTitle).
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (RecyclerView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag the library used to find the root, once mapping is done.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with the other flag accesses so that changes are visible across threads.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a later pass that calls executeBindings instead of running it now.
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
    // The layout declares no variables, so every ID is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
