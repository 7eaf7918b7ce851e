/*
 * Binds a RelativeLayout root holding a title TextView, a RecyclerView and a nested RelativeLayout
 * with a TextView, a LinearLayout and an ImageView. mapBindings fills seven slots by id. The
 * private constructor passes six of them to RecyclerListBinding3 and keeps the root, and the
 * rebind methods only maintain a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public class ThemeListBinding extends RecyclerListBinding3 {

    public static final SparseIntArray viewIdMap;

    static {
        // Ids map to slots 1 through 6, leaving 0 for the root, so mapBindings is called with a
        // size of 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.recyclerViewTheme, 2);
        viewIdMap.put(R.id.adLAyout, 3);
        viewIdMap.put(R.id.text_ad, 4);
        viewIdMap.put(R.id.adView, 5);
        viewIdMap.put(R.id.Image_overlayadview, 6);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ThemeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private ThemeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, which uses slots 6, 3, 5, 2, 4, 1. Each
        // cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, view, 0, ((ImageView) bindings[6]), ((RelativeLayout) bindings[3]), ((LinearLayout) bindings[5]), ((RecyclerView) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[1]));
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
        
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
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use on this
            // field.
            dirtyFlags = 0;
        }
    }
}
