/*
 * Binding for a two-slot layout. Slot 0 is the root RelativeLayout, stored as rootLayout. Slot 1
 * is the iconImage drawee view, which is handed to IconBaseBinding and not kept there. With no
 * variables, the dirty flag only marks that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class IconBinding extends IconBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconImage, 1);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public IconBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // An array size of 2 covers the root at slot 0 and iconImage at slot 1.
    this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
  }
  private IconBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules the first executeBindings, which only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
