/*
 * Binding for a four-slot empty-state layout. Its image, text view, retry text view and
 * LinearLayoutCompat root are cast and passed to AfpNodataBinding. It declares no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class NoDataBinding extends AfpNodataBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nodataimag, 1);
    sViewsWithIds.put(R.id.nodata, 2);
    sViewsWithIds.put(R.id.btn_tryagain, 3);
  }

  public long mDirtyFlags = -1L;

  public NoDataBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
  }
  private NoDataBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: btn_tryagain (slot 3) comes
    // first and the root (slot 0) comes second.
    super(component, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the mapBindings tag on messageLayout, a field the base constructor assigned.
    this.messageLayout.setTag(null);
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
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
