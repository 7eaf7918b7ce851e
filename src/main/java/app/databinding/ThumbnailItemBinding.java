/*
 * Binds a RelativeLayout root holding a ShapeableImageView, two ImageViews and a TextView. Five
 * slots are mapped by id; four views go to ImageItemBinding2 and the root stays here. Nothing is
 * bound to data, so invalidation only sets a flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tktk.tokvdo.R;

public class ThumbnailItemBinding extends ImageItemBinding2 {

    public static final SparseIntArray viewIdMap;

    static {
        // Slot numbers 1 to 4 index the array returned by mapBindings, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.playIcon, 2);
        viewIdMap.put(R.id.dmndImage, 3);
        viewIdMap.put(R.id.affiliateFText, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ThumbnailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private ThumbnailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is text (4), image (3), shapeable image (1), image (2). Swapping
        // slots would mis-cast or wire the wrong view.
        super(bindingComponent, view, 0, ((TextView) bindings[4]), ((ImageView) bindings[3]), ((ShapeableImageView) bindings[1]), ((ImageView) bindings[2]));
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind.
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
                // The write is guarded by the same monitor as the reads in hasPendingBindings and
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
