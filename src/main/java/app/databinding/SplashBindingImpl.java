/*
 * Concrete binding for SplashBinding. mapBindings fills a five-slot array with the root and four
 * id-tagged views, and the private constructor casts slots 1 to 4 into the base fields and keeps
 * slot 0 as a RelativeLayout rootLayout. Rebinding carries no data: invalidateAll sets bit 0x2 and
 * requests a rebind, and executeBindings clears every bit without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tktk.tokvdo.R;

public class SplashBindingImpl extends SplashBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_icon, 1);
        sViewsWithIds.put(R.id.appName, 2);
        sViewsWithIds.put(R.id.pbar, 3);
        sViewsWithIds.put(R.id.loadingAnimation, 4);
    }

    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 appear in the reverse of their id-table order because the base constructor
        // takes the animation before the progress bar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[4]
            , (ProgressBar) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1; hasPendingBindings only tests for a nonzero value,
                // so the chosen bit does not change its answer.
                dirtyFlags = 0x2L;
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
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public final RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
