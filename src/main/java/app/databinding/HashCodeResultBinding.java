/*
 * Maps a layout of 17 identified views plus a root RelativeLayout into LottieCardBaseBinding.
 * mapBindings fills 18 slots. Slot 0 is kept here as rootLayout, and slots 1 to 17 are passed to
 * the base constructor in a fixed order. No variables exist, so the dirty flag only records that a
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class HashCodeResultBinding extends LottieCardBaseBinding {
  /**
   * Slot numbers follow the order in which the ids are listed, from 1 to 17, and slot 0 is left
   * for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationView, 1);
    sViewsWithIds.put(R.id.successImage, 2);
    sViewsWithIds.put(R.id.cardhashCode, 3);
    sViewsWithIds.put(R.id.hashCodeLayout, 4);
    sViewsWithIds.put(R.id.hashCodeTitle, 5);
    sViewsWithIds.put(R.id.hashCodeCopyLayout, 6);
    sViewsWithIds.put(R.id.hashCodeText, 7);
    sViewsWithIds.put(R.id.copyBtn, 8);
    sViewsWithIds.put(R.id.cardLink, 9);
    sViewsWithIds.put(R.id.linkLayout, 10);
    sViewsWithIds.put(R.id.linkTitle, 11);
    sViewsWithIds.put(R.id.linkText, 12);
    sViewsWithIds.put(R.id.homeButton, 13);
    sViewsWithIds.put(R.id.adLAyout, 14);
    sViewsWithIds.put(R.id.text_ad, 15);
    sViewsWithIds.put(R.id.adView, 16);
    sViewsWithIds.put(R.id.Image_overlayadview, 17);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public HashCodeResultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 18, null, sViewsWithIds));
  }
  private HashCodeResultBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // Order is the base constructor's parameter order, not slot order. Slot 17
    // (Image_overlayadview) comes first, then slot 14 (adLAyout), then slot 16 (adView). Each cast
    // must match the view type in the layout, or construction fails with ClassCastException.
    super(component, root, 0
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is not among the base arguments, so it is read directly here.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit used, and executeBindings sets it back to 0.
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
