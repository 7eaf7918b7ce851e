/*
 * Concrete data binding for a video action column with like, comment, share, download, duet and
 * music controls and circular progress views. The public constructor gathers twenty-three views
 * with mapBindings. The private constructor casts them into the superclass fields in that class's
 * parameter order, keeps the root RelativeLayout, registers itself on the view and requests a
 * first pass. No variables are bound, so the remaining methods only keep one dirty flag.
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

import io.feeeei.circleseekbar.CircleSeekBar;

public class VideoActionBinding extends PlayerControlsBinding {

    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Ids take slots 1 to 22; slot 0, the root, is found by its layout tag and kept in
        // rootLayout.
        viewIdMap.put(R.id.progressCRelative, 1);
        viewIdMap.put(R.id.progress, 2);
        viewIdMap.put(R.id.circleProgressText, 3);
        viewIdMap.put(R.id.linearLike, 4);
        viewIdMap.put(R.id.imgLike, 5);
        viewIdMap.put(R.id.txtLike, 6);
        viewIdMap.put(R.id.linearComment, 7);
        viewIdMap.put(R.id.imgComment, 8);
        viewIdMap.put(R.id.txtComment, 9);
        viewIdMap.put(R.id.linearWhatsApp, 10);
        viewIdMap.put(R.id.imgWhatsApp, 11);
        viewIdMap.put(R.id.linearAllShare, 12);
        viewIdMap.put(R.id.imgShare, 13);
        viewIdMap.put(R.id.linearDownload, 14);
        viewIdMap.put(R.id.l_1, 15);
        viewIdMap.put(R.id.imgViewDownload, 16);
        viewIdMap.put(R.id.img_done, 17);
        viewIdMap.put(R.id.video_prog, 18);
        viewIdMap.put(R.id.linearDuet, 19);
        viewIdMap.put(R.id.imgDuet, 20);
        viewIdMap.put(R.id.linearMusicR, 21);
        viewIdMap.put(R.id.imgMusicR, 22);
    }

    public VideoActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 23 is the array size, one more than the highest slot above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, viewIdMap));
    }

    private VideoActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 3 is the TextView with
        // id circleProgressText, slot 2 the CircleSeekBar and slot 18 the CircleProgressBar. A new
        // id needs both a slot above and a matching position here.
        super(bindingComponent, view,  0 , (TextView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[17], (ImageView) bindings[20], (ImageView) bindings[5], (ImageView) bindings[22], (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[11], (FrameLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[14], (LinearLayout) bindings[19], (LinearLayout) bindings[4], (LinearLayout) bindings[21], (LinearLayout) bindings[10], (CircleSeekBar) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (CircleProgressBar) bindings[18]);
        // The superclass has no root field, so the root is kept here and its marker tag cleared.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on this view return this instance.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass resets the flag and touches no views.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 plus requestRebind schedules one pass that only clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
