/*
 * Concrete binding for the notification list layout. The public constructor runs mapBindings over
 * the inflated tree using two static tables: one for the included app bar and one mapping view ids
 * to array slots. The private constructor then casts each slot and hands it to the parent in the
 * parent's parameter order. No variables are bound, so the dirty-flag methods only track whether a
 * rebind is pending, and each of them also passes its call on to the included app bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tktk.tokvdo.R;

public class NotificationScreenBinding extends NotificationListBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 and 1 are the two untagged RelativeLayouts, 2 is the included binding,
        // and 3 to 13 are the id-mapped views. This count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds one include, app_bar_notification_drawer, and that include's
        // binding is stored in slot 2.
        sIncludes.setIncludes(
            1
            , new String[] {"app_bar_notification_drawer"}
            , new int[] {2}
            , new int[] {R.layout.app_bar_notification_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.ll_listview, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_nodata, 6);
        sViewsWithIds.put(R.id.nodataimag, 7);
        sViewsWithIds.put(R.id.nodata, 8);
        sViewsWithIds.put(R.id.adLAyout, 9);
        sViewsWithIds.put(R.id.text_ad, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
        sViewsWithIds.put(R.id.adView, 12);
        sViewsWithIds.put(R.id.Image_overlayadview, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView1;

    public NotificationScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved here. bindings[9], the adLAyout view, fills
        // drawerNavigation, and bindings[12], the adView view, fills the parent's listContainer
        // field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (AppBarBinding3) bindings[2]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[10]
            );
        // link the included layout's binding back to this one
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting flag 0x2 and scheduling a rebind makes hasPendingBindings true until the first
        // executeBindings runs.
        invalidateAll();
    }

    // Marks everything dirty, the included binding as well.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field change requests a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call mDirtyFlags is 2, so hasPendingBindings returns true
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    // True while this binding or the included one has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and hands over to the included binding.
    @Override
    protected void executeBindings() { synchronized(this) { mDirtyFlags = 0L; }
    executeBindingsOn(toolbarInclude);
    }

}
