/*
 * Concrete binding for the tabs toolbar layout. mapBindings fills a nine-slot array whose slot 0
 * is the root AppBarLayout, and the constructor casts every slot into ToolbarTabsBinding's
 * parameters. No variables or observed fields exist, so invalidateAll and executeBindings only set
 * and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarTabsBindingImpl extends ToolbarTabsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.optionMenu, 2);
    sViewsWithIds.put(R.id.languageMenu, 3);
    sViewsWithIds.put(R.id.searchMenu, 4);
    sViewsWithIds.put(R.id.menuRight, 5);
    sViewsWithIds.put(R.id.linear, 6);
    sViewsWithIds.put(R.id.videos, 7);
    sViewsWithIds.put(R.id.viewpagertab, 8);
  }

  public long mDirtyFlags = -1L;

  public ToolbarTabsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
  }
  private ToolbarTabsBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Arguments follow base parameter order, not slot order. Slot 0 (the root) becomes appBar,
    // slot 3 becomes languageMenu, slot 1 is the Toolbar that the base drops, and slot 8
    // (viewpagertab) becomes viewPagerTab.
    super(component, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        );
    // appBar is the root, so this clears the root's mapBindings tag before the binding is stored
    // under R.id.dataBinding.
    this.appBar.setTag(null);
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
