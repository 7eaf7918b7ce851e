/*
 * Concrete data binding for a screen with a status list, empty-state and permission panels, and ad
 * containers. The public constructor collects seventeen views through mapBindings. The private
 * constructor casts them into the superclass fields and tags the root view with this binding. The
 * remaining methods keep one dirty flag because the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public class LiveStatusBinding extends ListScreenBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Ids map to slots 2 through 16; slots 0 and 1 are found through layout tags, so they need
        // no id entry.
        viewIdMap.put(R.id.native_ad_container, 2);
        viewIdMap.put(R.id.liveStatusRecyclerView, 3);
        viewIdMap.put(R.id.scrollView, 4);
        viewIdMap.put(R.id.infoLayer, 5);
        viewIdMap.put(R.id.rl_no_notifications, 6);
        viewIdMap.put(R.id.no_live_status_icon, 7);
        viewIdMap.put(R.id.no_live_status, 8);
        viewIdMap.put(R.id.no_live_status_stepst, 9);
        viewIdMap.put(R.id.no_live_status_steps, 10);
        viewIdMap.put(R.id.permissionlayer, 11);
        viewIdMap.put(R.id.permisionn, 12);
        viewIdMap.put(R.id.permisiondes, 13);
        viewIdMap.put(R.id.negative_button, 14);
        viewIdMap.put(R.id.native_ad_containerG, 15);
        viewIdMap.put(R.id.Image_overViewOne, 16);
    }

    public LiveStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 17 is the array size and must exceed the highest slot number above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    private LiveStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so check each slot
        // number against its cast type when the layout changes; for example slot 2 is passed as a
        // plain View and slot 0 as a RelativeLayout.
        super(bindingComponent, view,  0 , (ImageView) bindings[16], (RelativeLayout) bindings[5], (RecyclerView) bindings[3], (RelativeLayout) bindings[1], (View) bindings[2], (FrameLayout) bindings[15], (TextView) bindings[14], (TextView) bindings[8], (AppCompatImageView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[12], (RelativeLayout) bindings[11], (RelativeLayout) bindings[6], (RelativeLayout) bindings[0], (ScrollView) bindings[4]);
        // Resets the tags on these two superclass views after mapBindings has read them.
        headerLayout.setTag(null);
        bottomLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on this view return this instance.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A rebind request with flag 1 only leads executeBindings to clear it; no views are
            // updated.
            dirtyFlags = 1;
        }
        requestRebind();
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
