/*
 * Concrete data binding for a layout with a change-language label and a trending list. mapBindings
 * fills a three-slot array. The private constructor hands the RecyclerView, the root
 * RelativeLayout and the TextView to the superclass and registers the binding on the view. The
 * other methods track a single dirty flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public class TrendingLanguageBinding extends RecyclerBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Ids take slots 1 and 2; slot 0 is the root, found by its layout tag.
        viewIdMap.put(R.id.txtChangeLanguage, 1);
        viewIdMap.put(R.id.recycleviewTrending, 2);
    }

    public TrendingLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private TrendingLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 2, then slot 0, then slot 1.
        super(bindingComponent, view,  0 , (RecyclerView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        // Clears the marker tag that mapBindings read on this superclass view.
        emptyLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A pass triggered by this only clears the flag again.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
