/*
 * Concrete binding for the CardTitleBinding base. mapBindings fills a three-slot array with the
 * root and two id-tagged views, the card and a name text, which go to the base constructor, while
 * slot 0 is kept as the LinearLayout container. Rebinding carries no data: invalidateAll sets one
 * bit and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

public class ThemeItemBindingImpl extends CardTitleBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardViewColor, 1);
        sViewsWithIds.put(R.id.tvThemeName, 2);
    }

    public ThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root, freeing the view's ordinary
        // tag.
        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is updated, so any values shown come from the
            // layout or from code outside the binding.
            dirtyFlags = 0L;
        }
    }

    public final LinearLayout container;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
