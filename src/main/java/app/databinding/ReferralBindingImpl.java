/*
 * Concrete binding for the referral layout. Nine ids map to slots 1 to 9, the public constructor
 * collects a ten-slot array, and the private one casts each slot into the base fields and keeps
 * slot 0 as rootLayout. With no includes or observed fields, it tracks a single dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ReferralBindingImpl extends ReferralBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Each id gets its own slot, for example R.id.addBtnImage at 5, which becomes
    // addButtonatImage.
    viewIdMap.put(R.id.levelLayout, 1);
    viewIdMap.put(R.id.enterRfrlImage, 2);
    viewIdMap.put(R.id.rfrlCard, 3);
    viewIdMap.put(R.id.editTextRfrl, 4);
    viewIdMap.put(R.id.addBtnImage, 5);
    viewIdMap.put(R.id.progress, 6);
    viewIdMap.put(R.id.mainadRela, 7);
    viewIdMap.put(R.id.native_ad_containerG, 8);
    viewIdMap.put(R.id.Image_overViewOne, 9);
  }
  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1L;
  // views
  public final android.widget.RelativeLayout rootLayout;

  public ReferralBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Ten slots hold the root at 0 plus nine ids; the null means there are no included layouts.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, viewIdMap));
  }
  private ReferralBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding.
    _root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind; once it runs, hasPendingBindings returns false.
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
    // Nothing is observed, so field changes never trigger rebinding.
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
