/*
 * Binding for a list screen that includes afp_nodata_layout. mapBindings fills 11 slots, and slot
 * 3 holds the included layout's binding. That binding is passed to UploadListBaseBinding and
 * registered as a contained binding. Invalidation, pending checks and executeBindings are
 * forwarded to it, so the nested layout rebinds in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class SelfViewBinding extends UploadListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Sets up 11 slots. The view in slot 1 contains one include tagged afp_nodata_layout, whose
    // binding, inflated from R.layout.afp_nodata_layout, goes into slot 3.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        1
        , new String[] {"afp_nodata_layout"}
        , new int[] {3}
        , new int[] {R.layout.afp_nodata_layout});
    // Slots 1 and 3 have no id entry. Slot 3 is filled by the include, and slot 1 is the tagged
    // view that contains it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abpr, 2);
    sViewsWithIds.put(R.id.rvSelfViewList, 4);
    sViewsWithIds.put(R.id.pb, 5);
    sViewsWithIds.put(R.id.adLAyout, 6);
    sViewsWithIds.put(R.id.text_ad, 7);
    sViewsWithIds.put(R.id.banner_container, 8);
    sViewsWithIds.put(R.id.adView, 9);
    sViewsWithIds.put(R.id.Image_overlayadview, 10);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public SelfViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
  }
  private SelfViewBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order. Slot 3 is cast to AfpNodataBinding because
    // mapBindings stores the included layout's binding there, not its root view.
    super(component, root, 1
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (app.databinding.AfpNodataBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Links the nested binding to this parent binding.
    if (this.noDataBinding != null) {
        setContainedBinding(this.noDataBinding);
    }
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the mapBindings tag on rootRelative, a field the base constructor assigned.
    this.rootRelative.setTag(null);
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
        // 0x2 is only a nonzero marker. The nested binding is invalidated right after.
        mDirtyFlags = 0x2L;
    }
    noDataBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work in the nested binding even when this binding's own flag is clear.
    if (noDataBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the nested binding's pending bindings in the same pass.
    executeBindingsOn(noDataBinding);
  }
}
