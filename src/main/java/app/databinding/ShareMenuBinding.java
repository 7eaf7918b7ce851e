/*
 * Binds a share/action menu of 27 slots: six labelled action rows (each a container, an icon and
 * text views), a download cell holding a frame, a done icon and a circular progress bar, and the
 * root in slot 0. The private constructor hands 26 views to the superclass and keeps the root as
 * rootLayout. There are no included layouts or observed fields. dirtyFlags is the only state:
 * invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings tests it, and
 * executeBindings resets it to 0, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;
import com.tktk.tokvdo.R;

public class ShareMenuBinding extends DownloadItemBinding {
    /**
     * Ids map to slots 1 to 26 in layout order; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linearWhatsApp, 1);
        VIEW_IDS.put(R.id.imgWhatsApp, 2);
        VIEW_IDS.put(R.id.txtWhatsApp, 3);
        VIEW_IDS.put(R.id.titleWhp, 4);
        VIEW_IDS.put(R.id.linearWallpaper, 5);
        VIEW_IDS.put(R.id.imgWallpaper, 6);
        VIEW_IDS.put(R.id.titleWallpaper, 7);
        VIEW_IDS.put(R.id.linearAllShare, 8);
        VIEW_IDS.put(R.id.imgShare, 9);
        VIEW_IDS.put(R.id.txtShare, 10);
        VIEW_IDS.put(R.id.titleShare, 11);
        VIEW_IDS.put(R.id.linearLike, 12);
        VIEW_IDS.put(R.id.imgLike, 13);
        VIEW_IDS.put(R.id.txtLike, 14);
        VIEW_IDS.put(R.id.titleLike, 15);
        VIEW_IDS.put(R.id.linearComment, 16);
        VIEW_IDS.put(R.id.imgComment, 17);
        VIEW_IDS.put(R.id.txtComment, 18);
        VIEW_IDS.put(R.id.titleComent, 19);
        VIEW_IDS.put(R.id.linearDownload, 20);
        VIEW_IDS.put(R.id.l_1, 21);
        VIEW_IDS.put(R.id.imgViewDownload, 22);
        VIEW_IDS.put(R.id.img_done, 23);
        VIEW_IDS.put(R.id.video_prog, 24);
        VIEW_IDS.put(R.id.txtViewd, 25);
        VIEW_IDS.put(R.id.titleSave, 26);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public ShareMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 27 is the 26 mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private ShareMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so each must match the view
        // type at that slot, for example slot 21 is a FrameLayout and slot 24 the
        // CircleProgressBar.
        super(bindingComponent, root, 0,
                (ImageView) bindings[17],
                (ImageView) bindings[23],
                (ImageView) bindings[13],
                (ImageView) bindings[9],
                (ImageView) bindings[22],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (FrameLayout) bindings[21],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[1],
                (TextView) bindings[19],
                (TextView) bindings[15],
                (TextView) bindings[26],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[25],
                (TextView) bindings[3],
                (CircleProgressBar) bindings[24]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, as in the other bindings.
        this.rootLayout.setTag(null);
        // Published under R.id.dataBinding so DataBindingUtil.getBinding can return this instance
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled, while storing nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single invalidate-all bit (1) because there are no local fields.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags.
            this.dirtyFlags = 0;
        }
    }
}
