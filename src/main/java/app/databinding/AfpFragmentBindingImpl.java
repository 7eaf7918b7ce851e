/*
 * Builds the concrete binding for the fragment layout. Static tables map view ids and one included
 * layout to slots, the public constructor walks the inflated tree into a 16-slot array, and the
 * private constructor casts each slot into the base class fields. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flags and forwards to the included no-data
 * binding. invalidateAll and hasPendingBindings also consult that child, and construction ends
 * with invalidateAll so that a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class AfpFragmentBindingImpl extends AfpFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Sized 16 to match the binding array; the include found inside slot 1 (bodyLayout) has its
    // binding placed in slot 3, which becomes noDataBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(
        1
        , new String[] {"afp_nodata_layout"}
        , new int[] {3}
        , new int[] {R.layout.afp_nodata_layout});
    // Each id maps to its slot in the bindings array, for example R.id.pb to 10, which the private
    // constructor casts to ProgressBar and passes as pb.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abpr, 2);
    sViewsWithIds.put(R.id.headLayout, 4);
    sViewsWithIds.put(R.id.index, 5);
    sViewsWithIds.put(R.id.nameTitle, 6);
    sViewsWithIds.put(R.id.contentCountTile, 7);
    sViewsWithIds.put(R.id.dimondTitle, 8);
    sViewsWithIds.put(R.id.afpRecycleView, 9);
    sViewsWithIds.put(R.id.pb, 10);
    sViewsWithIds.put(R.id.adLAyout, 11);
    sViewsWithIds.put(R.id.text_ad, 12);
    sViewsWithIds.put(R.id.banner_container, 13);
    sViewsWithIds.put(R.id.adView, 14);
    sViewsWithIds.put(R.id.Image_overlayadview, 15);
  }
  /**
   * Starts with all bits set until invalidateAll, called at the end of the constructor, replaces
   * it with 0x2; executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;
  // views
  public final android.widget.RelativeLayout rootLayout;
  public final android.widget.RelativeLayout bodyLayout;

  public AfpFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings returns 16 views and bindings indexed by the tables above, and the private
    // constructor reads that array slot by slot.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
  }
  private AfpFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 1
        , (android.widget.ImageView) bindings[15]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (AfpNodataBinding) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    // Link the included layout's binding back to this one.
    ViewDataBinding included = this.noDataBinding;
    // setContainedBinding is skipped when the include was not found, which leaves the child
    // without this parent.
    if (included != null) {
      setContainedBinding(included);
    }
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tag drops the layout marker that mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.bodyLayout = (android.widget.RelativeLayout) bindings[1];
    this.bodyLayout.setTag(null);
    // Storing this binding under R.id.dataBinding lets the root view be mapped back to it.
    _root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and requests a rebind, so executeBindings runs on a later frame.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Flags are cleared under the same lock that invalidateAll uses, before the child runs, so an
    // invalidation made during the child pass keeps its flag.
    executeBindingsOn(noDataBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Unlike the constructor, this does not check noDataBinding for null, so the included layout
    // must be present.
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
    // Invalidating the child as well makes the next rebind refresh the included layout too.
    noDataBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever asks for a rebind.
    return false;
  }
}
