/*
 * Binds an overlay layout with an included afp_nodata_layout to the fields of OverlayBinding.
 * mapBindings fills ten slots from the root: includedLayouts places the included binding in slot
 * 3, and viewIdValues places the other views. The constructor passes the slots to the superclass
 * and keeps slots 0 and 1 as its own layouts. Each lifecycle method also reaches the included
 * binding: invalidateAll dirties it, hasPendingBindings asks it, and executeBindings runs it after
 * clearing this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class AfpNoDataBinding extends OverlayBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdValues;

    static {
        // 10 is the slot count, and it matches the size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 1, which becomes bannerLayout, and its binding
        // lands in slot 3.
        includedLayouts.setIncludes(1,
                new String[]{"afp_nodata_layout"},
                new int[]{3},
                new int[]{R.layout.afp_nodata_layout});
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.abpr, 2);
        viewIdValues.put(R.id.ivInformation, 4);
        viewIdValues.put(R.id.adLAyout, 5);
        viewIdValues.put(R.id.text_ad, 6);
        viewIdValues.put(R.id.banner_container, 7);
        viewIdValues.put(R.id.adView, 8);
        viewIdValues.put(R.id.Image_overlayadview, 9);
    }

    
    /**
     * Starts with every bit set, so the binding reads as pending before the first invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bannerLayout;

    public AfpNoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdValues));
    }

    private AfpNoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 arrives as AfpNodataBinding. The other slots are cast to the widget types in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[9]
                , (View) bindings[2]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (AfpNodataBinding) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                );
        // the included binding points back to this binding
        if (this.mIncludeNodata != null) {
            setContainedBinding(mIncludeNodata);
        }
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bannerLayout = (RelativeLayout) bindings[1];
        this.bannerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after headerLayout and bannerLayout are assigned, so every field exists when
        // the rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // mIncludeNodata is reached without a null check even though the constructor guards it, so it
        // must be present.
        executeBindingsOn(mIncludeNodata);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock because the include keeps its own flags. A pending include
        // makes this binding pending too.
        if (mIncludeNodata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is bit 1, one position above the single local field declared to the superclass.
            // Any nonzero value keeps hasPendingBindings true.
            dirtyFlags = 2L;
        }
        // Invalidates the include as well, so its views are rebound in the same pass.
        mIncludeNodata.invalidateAll();
        requestRebind();
    }

    

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is stored, and false reports every id as unused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field change is acted on.
    return false;
  }
}
