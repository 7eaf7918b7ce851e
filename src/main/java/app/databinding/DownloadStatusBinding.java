/*
 * Concrete binding for the download status layout. mapBindings collects the inflated view tree
 * into a 16-slot array, the constructor hands the slots to DownloadStatusBaseBinding, and the
 * binding then registers itself on the root view. It has no variables or observed fields, so its
 * dirty flag only records that a rebind was requested, and executeBindings just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class DownloadStatusBinding extends DownloadStatusBaseBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills. Ids take slots 1 to 15, and slot
   * 0 is taken by a tagged view rather than an id, so the array size passed below is 16.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_image, 1);
    sViewsWithIds.put(R.id.bottom_layout, 2);
    sViewsWithIds.put(R.id.linear_downlaod, 3);
    sViewsWithIds.put(R.id.l_1, 4);
    sViewsWithIds.put(R.id.image_download, 5);
    sViewsWithIds.put(R.id.img_done, 6);
    sViewsWithIds.put(R.id.video_prog, 7);
    sViewsWithIds.put(R.id.linear_share, 8);
    sViewsWithIds.put(R.id.image_share, 9);
    sViewsWithIds.put(R.id.live_status_time, 10);
    sViewsWithIds.put(R.id.live_status_mime_imageview, 11);
    sViewsWithIds.put(R.id.live_status_mine_textview, 12);
    sViewsWithIds.put(R.id.iv_share, 13);
    sViewsWithIds.put(R.id.iv_download, 14);
    sViewsWithIds.put(R.id.iv_save, 15);
  }

  /**
   * Any nonzero value means a rebind is due. invalidateAll sets it to 1 and executeBindings sets
   * it back to 0.
   */
  public long mDirtyFlags = -1L;

  public DownloadStatusBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // The slot array must be built before delegating, and Java allows no statements before
    // this(...), so the work is split across two constructors.
    this(component, root, mapBindings(component, root, 16, null, sViewsWithIds));
  }
  private DownloadStatusBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // The cast slots must follow the base constructor's parameter order, not slot order. For
    // example, slot 2 (bottom_layout) fills bottomLayout, slot 3 (linear_downlaod) fills
    // linearDownlaod and slot 0 fills liveStatusBottomLinear. A slot holding a view of another
    // type throws ClassCastException here.
    super(component, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar) bindings[7]
        );
    // Clears the tag that marked this view for mapBindings.
    this.liveStatusBottomLinear.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame instead of running it now.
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
    // Accepts no variables: returning false tells the caller the id was not applied.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
