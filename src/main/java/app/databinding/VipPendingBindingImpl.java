/*
 * Concrete binding for the pending list layout. Six ids map to slots 1 to 6, the public
 * constructor gathers a seven-slot array, and the private one casts the slots into the base fields
 * and keeps slot 0 as rootLayout. Without includes or observed fields, the only state is a dirty
 * flag that invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class VipPendingBindingImpl extends VipPendingBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.blur, 1);
    viewIdMap.put(R.id.vipPendingRecycleView, 2);
    // R.id.shimmer_view_container at slot 3 becomes shimmerViewContainer, cast to the shimmer
    // layout type.
    viewIdMap.put(R.id.shimmer_view_container, 3);
    viewIdMap.put(R.id.ll_nodata, 4);
    viewIdMap.put(R.id.nodataimag, 5);
    viewIdMap.put(R.id.nodata, 6);
  }
  public long dirtyFlags = -1L;
  // views
  public final android.widget.RelativeLayout rootLayout;

  public VipPendingBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Seven slots hold the root at 0 plus the six ids; the null means nothing is included.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
  }
  private VipPendingBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the layout marker tag now that the root is mapped.
    this.rootLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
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
}
