/*
 * Builds the concrete contact list binding. Static tables assign 19 slots, with one include inside
 * slot 1; the public constructor fills an array from the inflated tree, and the private one casts
 * each slot into the base fields, then keeps slots 0 and 1 as headerLayout and bodyLayout. There
 * are no variables or expressions, so rebinding only clears this binding's flags and runs the
 * included no-data binding, and invalidation and the pending check also cover that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ContactListBindingImpl extends ContactListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // nodata_layout sits inside slot 1, and its binding lands in slot 3, which becomes
    // noDataBinding; 19 equals the array size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(
        1
        , new String[] {"nodata_layout"}
        , new int[] {3}
        , new int[] {R.layout.nodata_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 4 to 18 come from ids; for example, R.id.contactRecycleList maps to 13 and is
    // cast to RecyclerView.
    sViewsWithIds.put(R.id.abpr, 2);
    sViewsWithIds.put(R.id.mainLinear, 4);
    sViewsWithIds.put(R.id.userImage, 5);
    sViewsWithIds.put(R.id.userNameText, 6);
    sViewsWithIds.put(R.id.totalContacts, 7);
    sViewsWithIds.put(R.id.recycleLayout, 8);
    sViewsWithIds.put(R.id.llTop, 9);
    sViewsWithIds.put(R.id.nameTitleText, 10);
    sViewsWithIds.put(R.id.dmdTitleText, 11);
    sViewsWithIds.put(R.id.sortBy, 12);
    sViewsWithIds.put(R.id.contactRecycleList, 13);
    sViewsWithIds.put(R.id.pb, 14);
    sViewsWithIds.put(R.id.adLAyout, 15);
    sViewsWithIds.put(R.id.text_ad, 16);
    sViewsWithIds.put(R.id.adView, 17);
    sViewsWithIds.put(R.id.Image_overlayadview, 18);
  }
  /**
   * All bits are set until the constructor's invalidateAll stores 0x2.
   */
  public long dirtyFlags = -1L;
  // views
  public final android.widget.RelativeLayout headerLayout;
  public final android.widget.RelativeLayout bodyLayout;

  public ContactListBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // The 19-slot count must cover every index in both tables, the highest being 18.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 19, sIncludes, sViewsWithIds));
  }
  private ContactListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 1
        , (android.widget.ImageView) bindings[18]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (ActionRowBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ProgressBar) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Link the included layout's binding back to this one.
    ViewDataBinding included = this.noDataBinding;
    // Only a found include is registered as a child of this binding.
    if (included != null) {
      setContainedBinding(included);
    }
    // Slots 0 and 1 have no entries in the id map; they are filled through the layout's tags,
    // which are cleared next.
    this.headerLayout = (android.widget.RelativeLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.bodyLayout = (android.widget.RelativeLayout) bindings[1];
    this.bodyLayout.setTag(null);
    // Lets the root view be traced back to this binding.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Runs the include's pending bindings right after this binding's flags are cleared.
    executeBindingsOn(noDataBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // noDataBinding is used here without a null check, so the included layout must exist.
    if (noDataBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so the scheduled pass refreshes both.
    noDataBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables to set, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }
}
