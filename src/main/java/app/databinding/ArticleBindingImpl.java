/*
 * Concrete binding for article_item. The public constructor has mapBindings collect the root and
 * five id-tagged views into a six-slot array, and the private constructor casts those slots into
 * the base class's fields. Rebinding carries no data: invalidateAll sets one dirty bit and
 * requests a rebind, hasPendingBindings reports whether any bit is set, and executeBindings only
 * clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tktk.tokvdo.R;

public class ArticleBindingImpl extends ArticleBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay below the six passed to mapBindings; slot 0 is kept for the root
        // view.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.textLinearLayout, 2);
        sViewsWithIds.put(R.id.articleText, 3);
        sViewsWithIds.put(R.id.articleImage, 4);
        sViewsWithIds.put(R.id.play, 5);
    }

    public ArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            );
        this.mainLayout.setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, so hasPendingBindings stays true
                // until the next executeBindings clears it.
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
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
