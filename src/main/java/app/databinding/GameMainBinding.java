/*
 * Concrete binding for the game main layout, which includes the app_bar_game layout. mapBindings
 * fills a 10-slot array in which slot 2 holds the included layout's binding rather than a view.
 * The constructor hands that binding to the base class and registers it as a contained binding.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are each forwarded to the
 * nested binding after this binding handles its own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class GameMainBinding extends GameMainBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sets up 10 slots. setIncludes records that the view in slot 1 contains one include tagged
    // app_bar_game, whose binding, inflated from R.layout.app_bar_game, goes into slot 2.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        1
        , new String[] {"app_bar_game"}
        , new int[] {2}
        , new int[] {R.layout.app_bar_game});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainLinear, 3);
    sViewsWithIds.put(R.id.mainadRela, 4);
    sViewsWithIds.put(R.id.native_ad_containerG, 5);
    sViewsWithIds.put(R.id.Image_overViewOne, 6);
    sViewsWithIds.put(R.id.downloaderButtonLayout, 7);
    sViewsWithIds.put(R.id.videoDownloaderButtonLayout, 8);
    sViewsWithIds.put(R.id.allVideoDownloaderButtonLayout, 9);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

  @NonNull
  public final RelativeLayout rootLayout;

  public GameMainBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
  }
  private GameMainBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // One local field is reserved here, where the layouts without includes reserve none. Slot 2
    // already holds a ToolbarBaseBinding, not a View, which is why that cast targets a binding
    // type.
    super(component, root, 1
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (app.databinding.ToolbarBaseBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        );
    // Links the nested toolbar binding to this parent binding.
    if (this.appBarGame != null) {
        setContainedBinding(appBarGame);
    }
    // Slot 0 is the root RelativeLayout and slot 1 is the CoordinatorLayout. Both were tagged for
    // mapBindings and have that tag cleared.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.coordinatorRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is only a nonzero marker, because no variable gives any bit its own meaning.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar binding too, so its views are rebound along with this one.
    appBarGame.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports work still pending in the toolbar binding, even when this binding's own flag is
    // clear.
    if (appBarGame.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so LiveData used inside the included toolbar layout observes the same
    // lifecycle.
    appBarGame.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar binding's pending bindings now, in the same pass as this one.
    executeBindingsOn(appBarGame);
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
