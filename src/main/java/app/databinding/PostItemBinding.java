/*
 * Binds a post header row with a user avatar, name, follow control, caption and song label. The
 * public constructor maps seven slots, and the private one casts them into the superclass fields,
 * with slot 0 being the root LinearLayout. A single dirty flag records whether a rebind is due,
 * and there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;
import de.hdodenhof.circleimageview.CircleImageView;

public class PostItemBinding extends ProfileBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userLayoutdb, 1);
        sViewsWithIds.put(R.id.imgUserdb, 2);
        sViewsWithIds.put(R.id.txtUserFullNamedb, 3);
        sViewsWithIds.put(R.id.followdb, 4);
        sViewsWithIds.put(R.id.txtCaptiondb, 5);
        sViewsWithIds.put(R.id.txtSongdb, 6);
    }

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The circular avatar type comes from an external image library. followdb at slot 4 is
        // cast to ImageView, so its layout entry must be an ImageView or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4], (CircleImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (LinearLayout) bindings[1]);
        this.infoLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
