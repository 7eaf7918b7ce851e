/*
 * Binds an app-bar layout that holds a toolbar, a right-side menu image and a tab layout, and
 * declares no variables. The public constructor maps the inflated views into an array once, and
 * the private one casts them into the superclass fields and marks the binding dirty. The dirty
 * flag only records whether a rebind is pending, because executeBindings writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class AppBarBinding5 extends TabToolbarBinding {

    /**
     * Maps each view ID to its index in the bindings array; index 0 is cast as the root
     * AppBarLayout in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    public final AppBarLayout mboundView0;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.menuRight, 2);
        VIEW_IDS.put(R.id.images_videos_tab_layout, 3);
    }

    public AppBarBinding5(DataBindingComponent bindingComponent, View root) {
        // Four entries, the root plus the three IDs above; mapBindings leaves an entry null when
        // its view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private AppBarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (ImageView) bindings[2], (Toolbar) bindings[1]);
        // Starts with every bit set until invalidateAll below replaces it.
        this.mDirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
        this.mboundView0 = appBarLayout;
        appBarLayout.setTag(null);
        // Tagging the root lets the data-binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, so a flag written on one
        // thread is seen on another.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observed-field count is zero, so no field change can request a rebind.
    return false;
  }
}
