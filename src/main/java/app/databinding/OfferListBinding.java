/*
 * Binds the offer list layout onto OfferListBaseBinding. mapBindings fills an 8-slot array, with
 * the root RelativeLayout in slot 0 and slots 1 to 7 filled with views found through idToIndex.
 * The private constructor reorders those slots into the superclass parameter order. After that the
 * binding keeps only a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class OfferListBinding extends OfferListBaseBinding {

    /**
     * Seven ids fill slots 1 to 7. With the root at slot 0, that gives the 8 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.weklOfferHLaout, 1);
        idToIndex.put(R.id.blur, 2);
        idToIndex.put(R.id.approvRecycleView, 3);
        idToIndex.put(R.id.shimmer_view_container, 4);
        idToIndex.put(R.id.ll_nodata, 5);
        idToIndex.put(R.id.nodataimag, 6);
        idToIndex.put(R.id.nodata, 7);
    }

    // views
    public final RelativeLayout rootLayout;
    
    /**
     * All bits are set, so the binding counts as pending before its first execution.
     */
    public long dirtyFlags = -1L;

    public OfferListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idToIndex));
    }

    private OfferListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the recycler list sits in slot 3 but is the first view argument, while the
        // header layout in slot 1 goes last.
        super(bindingComponent, root,
                0, (RecyclerView) bindings[3], (View) bindings[2], (LinearLayoutCompat) bindings[5], (TextView) bindings[7], (ImageView) bindings[6], (ShimmerFrameLayout) bindings[4], (RelativeLayout) bindings[1]);
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        // Tagging the root with this binding lets data-binding lookups on the root view find it.
        root.setTag(R.id.dataBinding, this);
        // This is called last, after every field and tag is set, so the requested rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @return true if any bindings are still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so executing only marks the binding clean.
            dirtyFlags = 0L;
        }
    }
}
