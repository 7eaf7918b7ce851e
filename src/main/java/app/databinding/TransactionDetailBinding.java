/*
 * Binds a transaction detail layout that shows number, date, amount and status, a hash-code row
 * with a copy button, and a link row. The public constructor maps 14 slots, and the private one
 * casts them into the superclass fields in its parameter order and keeps the root RelativeLayout.
 * One dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class TransactionDetailBinding extends PlaceholderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNo, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        // hashcodeLayout and hashCodeLayout differ only in letter case and are separate ids, at
        // slots 5 and 6.
        sViewsWithIds.put(R.id.hashcodeLayout, 5);
        sViewsWithIds.put(R.id.hashCodeLayout, 6);
        sViewsWithIds.put(R.id.hashCodeTitle, 7);
        sViewsWithIds.put(R.id.hashCodeCopyLayout, 8);
        sViewsWithIds.put(R.id.hashCodeText, 9);
        sViewsWithIds.put(R.id.copyBtn, 10);
        sViewsWithIds.put(R.id.linkLayout, 11);
        sViewsWithIds.put(R.id.linkTitle, 12);
        sViewsWithIds.put(R.id.linkText, 13);
    }

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[9], (ImageView) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (TextView) bindings[13], (ImageView) bindings[12], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag,
        // so a flag set during a rebind is not lost to a stale read.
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
