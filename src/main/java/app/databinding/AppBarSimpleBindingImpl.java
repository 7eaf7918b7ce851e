/*
 * Concrete binding for the simple app bar layout, mapping three ids to slots 1 to 3 and the root
 * to slot 0 of a four-slot array. With no variables, includes or observed fields, its lifecycle is
 * only a dirty flag, set by invalidateAll at construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class AppBarSimpleBindingImpl extends AppBarSimpleBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.appbarLayout, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.close, 3);
  }
  public long dirtyFlags = -1L;
  // views
  public final android.widget.LinearLayout rootLayout;

  public AppBarSimpleBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Four slots: the root at 0, then appbarLayout, toolbar and close at 1, 2 and 3.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, viewIdMap));
  }
  private AppBarSimpleBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the layout put on the root for mapBindings.
    this.rootLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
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
    // Pending only between invalidateAll and the next executeBindings, since there is no child
    // binding to ask.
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
