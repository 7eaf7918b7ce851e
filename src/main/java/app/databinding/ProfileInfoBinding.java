/*
 * Binding for a ten-slot profile info layout. Slot 0 is the root RelativeLayout, kept as
 * rootLayout, and slots 1 to 9 are cast and passed to ProfileInfoBaseBinding. No variables are
 * bound, so the dirty flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ProfileInfoBinding extends ProfileInfoBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Labels and values alternate: name_lable is slot 1, name is 2, dmnd_lable is 3 and dmnd is 4,
    // continuing up to lastlogin at 9.
    sViewsWithIds.put(R.id.name_lable, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.dmnd_lable, 3);
    sViewsWithIds.put(R.id.dmnd, 4);
    sViewsWithIds.put(R.id.llphoneNumber, 5);
    sViewsWithIds.put(R.id.ph_lable, 6);
    sViewsWithIds.put(R.id.number, 7);
    sViewsWithIds.put(R.id.ll_lable, 8);
    sViewsWithIds.put(R.id.lastlogin, 9);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ProfileInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
  }
  private ProfileInfoBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // Order follows the base parameters. Slot 4 (dmnd) fills dmnd, slot 3 (dmnd_lable) is cast to
    // ImageView for dmndIcon, and slot 9 (lastlogin) fills lastLogin.
    super(component, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // The root is not passed to the base class, so it is taken from slot 0 here.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
