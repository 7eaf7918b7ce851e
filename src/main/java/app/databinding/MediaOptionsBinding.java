/*
 * Binds a media viewer screen of 21 slots: a view pager, toolbar, option buttons, a floating
 * action menu with five buttons, and ad containers. All views, including the root in slot 0, are
 * handed to the superclass, which therefore holds rootLayout. No included layouts or observed
 * fields exist, so the only state is dirtyFlags: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.tktk.tokvdo.R;

public class MediaOptionsBinding extends MainActivityBinding {
    /**
     * Slots 1 to 20; slot 0 is the root found without an id entry, which makes the array size 21.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Every bit set, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.empty_story_layout, 1);
        VIEW_IDS.put(R.id.recent_view_pager, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.media_options, 4);
        VIEW_IDS.put(R.id.share, 5);
        VIEW_IDS.put(R.id.wallpaper, 6);
        VIEW_IDS.put(R.id.whatsapp, 7);
        VIEW_IDS.put(R.id.delete, 8);
        VIEW_IDS.put(R.id.download, 9);
        VIEW_IDS.put(R.id.floating_menu, 10);
        VIEW_IDS.put(R.id.fab_save, 11);
        VIEW_IDS.put(R.id.fab_share, 12);
        VIEW_IDS.put(R.id.fab_repost, 13);
        VIEW_IDS.put(R.id.fab_wall, 14);
        VIEW_IDS.put(R.id.fab_delete, 15);
        VIEW_IDS.put(R.id.adLAyout, 16);
        VIEW_IDS.put(R.id.text_ad, 17);
        VIEW_IDS.put(R.id.banner_container, 18);
        VIEW_IDS.put(R.id.adView, 19);
        VIEW_IDS.put(R.id.Image_overlayadview, 20);
    }

    public MediaOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private MediaOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; each cast must match
        // the view type at its slot, for example slot 9 is a Button and slot 10 the floating
        // action menu.
        super(bindingComponent, root, 0,
                (ImageView) bindings[20],
                (RelativeLayout) bindings[16],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[8],
                (Button) bindings[9],
                (LinearLayout) bindings[1],
                (FloatingActionButton) bindings[15],
                (FloatingActionButton) bindings[13],
                (FloatingActionButton) bindings[11],
                (FloatingActionButton) bindings[12],
                (FloatingActionButton) bindings[14],
                (FloatingActionMenu) bindings[10],
                (LinearLayout) bindings[4],
                (ViewPager2) bindings[2],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[5],
                (TextView) bindings[17],
                (Toolbar) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7]);
        this.dirtyFlags = -1;
        // rootLayout is the slot-0 view stored by the superclass; its plain tag is cleared as for
        // the other roots.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag this binding uses, since localFieldCount is 0.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only resets the flags.
            this.dirtyFlags = 0;
        }
    }
}
