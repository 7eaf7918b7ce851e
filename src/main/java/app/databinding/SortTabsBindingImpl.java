/*
 * Concrete binding for the tabbed screen. Static tables place the app bar include in slot 1 and
 * ten ids in slots 2 to 11 of a 12-slot array, and the private constructor casts each slot into
 * the base fields. The included app bar binding is registered as a child and takes part in each
 * lifecycle step: executeBindings runs it, hasPendingBindings asks it, and invalidateAll
 * invalidates it before scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class SortTabsBindingImpl extends SortTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The include erm_app_bar_ucv lies inside slot 0, the root layout, and its binding fills slot
    // 1 as appBarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        0
        , new String[] {"erm_app_bar_ucv"}
        , new int[] {1}
        , new int[] {R.layout.erm_app_bar_ucv});
    sViewsWithIds = new SparseIntArray();
    // Ids start at 2 because slots 0 and 1 hold the root and the include; R.id.viewPager, for
    // example, maps to 6.
    sViewsWithIds.put(R.id.tabSortLayout, 2);
    sViewsWithIds.put(R.id.viewpagertab, 3);
    sViewsWithIds.put(R.id.infoImg, 4);
    sViewsWithIds.put(R.id.sortBy, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.adLAyout, 7);
    sViewsWithIds.put(R.id.text_ad, 8);
    sViewsWithIds.put(R.id.banner_container, 9);
    sViewsWithIds.put(R.id.adView, 10);
    sViewsWithIds.put(R.id.Image_overlayadview, 11);
  }
  public long dirtyFlags = -1L;
  // views
  public final android.widget.RelativeLayout rootLayout;

  public SortTabsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 12 slots cover indexes 0 to 11 across both tables.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }
  private SortTabsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 1
        , (android.widget.ImageView) bindings[11]
        , (AppBarBaseBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
    // Link the included layout's binding back to this one.
    ViewDataBinding included = this.appBarBinding;
    // Registers the include as a child only when mapBindings found it.
    if (included != null) {
      setContainedBinding(included);
    }
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Flags are cleared first under the lock, then the child's pending bindings run.
    executeBindingsOn(appBarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // appBarBinding is dereferenced without a null check, so the include must be present.
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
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
      dirtyFlags = 0x2L;
    }
    // Invalidating the child before requestRebind keeps both bindings refreshed in the same pass.
    appBarBinding.invalidateAll();
    requestRebind();
  }
}
