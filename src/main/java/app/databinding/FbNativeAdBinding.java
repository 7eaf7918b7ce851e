/*
 * Binds a native-ad container made of a LinearLayout root, an inner frame, and a NativeAdLayout
 * from the Facebook ads library. It declares no variables or observed fields, so its dirty flag
 * only records whether executeBindings has run since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class FbNativeAdBinding extends NativeAdBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    public final LinearLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.frame, 1);
        VIEW_IDS.put(R.id.fb_native, 2);
    }

    public FbNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // Three entries: the root at 0, the frame at 1 and the native ad layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private FbNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ad layout before the frame, so index 2 is passed ahead of index
        // 1.
        super(bindingComponent, root, 0, (NativeAdLayout) bindings[2], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so every set is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
