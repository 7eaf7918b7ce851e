/*
 * Binds a five-slot app bar layout. The public constructor runs mapBindings over the root with
 * VIEW_IDS. The private constructor passes the app bar layout, toolbar, close image and title text
 * from the resulting array to the superclass and keeps slot 0 as rootLayout. No variables or
 * observed fields exist, so the only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tktk.tokvdo.R;

public class AppBarBinding4 extends AppBarBinding3 {
    /**
     * Maps view ids to binding-array slots starting at 1, because slot 0 is the root; hence the
     * array size of 5 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.appbarLayout, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.close, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * clears it.
     */
    public long dirtyFlags = -1;

    public AppBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once and handed over to the superclass constructor
    private AppBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (ImageView) bindings[3],
                (Toolbar) bindings[2],
                (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag
        // DataBindingUtil.getBinding reads to find it again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending work; 1 is the single invalidate-all bit for a
            // binding with zero local fields.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
