/*
 * Concrete binding for the app bar layout. The static map gives each id a slot, the public
 * constructor gathers six views into an array, and the private one casts slots 1 to 5 into the
 * base fields and slot 0 into rootLayout. There are no variables or included layouts, so binding
 * work reduces to one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class AppBarBindingImpl extends AppBarBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Slot 0 is left for the root, so ids start at 1; R.id.close maps to 3, which the constructor
    // casts to ImageView.
    viewIdMap.put(R.id.appbarLayout, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.close, 3);
    viewIdMap.put(R.id.ivTitle, 4);
    viewIdMap.put(R.id.sortBy, 5);
  }
  public long dirtyFlags = -1L;
  // views
  public final android.widget.LinearLayout rootLayout;

  public AppBarBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Six slots hold the root plus the five ids in viewIdMap; the null means there are no
    // includes.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
  }
  private AppBarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
