package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tktk.tokvdo.R;

/**
 * Binding for a user row: avatar, name texts, status, a follow control and a more button.
 */
public class UserItemBinding extends RowViewHeaderUserLikeBd {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_layout, 1);
        sViewsWithIds.put(R.id.imgUser, 2);
        sViewsWithIds.put(R.id.userTextLayout, 3);
        sViewsWithIds.put(R.id.txtUserFullName, 4);
        sViewsWithIds.put(R.id.textUserStatus, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.follow, 7);
        sViewsWithIds.put(R.id.imgMore, 8);
    }

    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public UserItemBinding(DataBindingComponent component, View container) {
        // 9 slots: the root at 0 and eight id views at 1 to 8. There are no includes.
        this(component, container, mapBindings(component, container, 9, null, sViewsWithIds));
    }

    private UserItemBinding(DataBindingComponent component,
                            View container,
                            Object[] data) {
        // Casts are in superclass parameter order, so slot 7 (follow) comes first. A mismatched
        // index fails with ClassCastException when the binding is created.
        super(component,
                container,
                0,
                (android.widget.ImageView) data[7],
                (android.widget.ImageView) data[8],
                (de.hdodenhof.circleimageview.CircleImageView) data[2],
                (android.widget.TextView) data[5],
                (android.widget.TextView) data[4],
                (android.widget.TextView) data[6],
                (android.widget.LinearLayout) data[1],
                (android.widget.LinearLayout) data[3]
        );

        rootLayout = (android.widget.RelativeLayout) data[0];
        rootLayout.setTag(null);

        // Registers this binding on the row view so it can be found again when the row is reused.
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            // 1L is 1 << 0 with 0 observed fields.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
