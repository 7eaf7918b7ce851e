/*
 * Binds a sign-up layout to PhotoGridBinding: ten mapped views, six of them ImageViews, plus a
 * RelativeLayout in slot 0 kept as signupLayout. viewIdValues gives each id its slot in an
 * 11-entry array from mapBindings. The constructor passes slots 1 to 10 to the superclass in its
 * parameter order. dirtyFlags tracks pending work between invalidateAll, hasPendingBindings and
 * executeBindings, and there are no includes, variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class SignupBinding extends PhotoGridBinding {

    public static final SparseIntArray viewIdValues;

    static {
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.signupHLaout, 1);
        viewIdValues.put(R.id.sgnHeder, 2);
        viewIdValues.put(R.id.sgnOferText, 3);
        viewIdValues.put(R.id.clktendmd, 4);
        viewIdValues.put(R.id.getNow, 5);
        viewIdValues.put(R.id.minTxt, 6);
        viewIdValues.put(R.id.adLAyout, 7);
        viewIdValues.put(R.id.text_ad, 8);
        viewIdValues.put(R.id.adView, 9);
        viewIdValues.put(R.id.Image_overlayadview, 10);
    }

    
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout signupLayout;

    public SignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, R.id.getNow is slot 5, so bindings[5] is the ImageView passed fifth to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdValues));
    }

    private SignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                );
        this.signupLayout = (RelativeLayout) bindings[0];
        this.signupLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after signupLayout is assigned, so every field exists when the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so the pass only clears the flags.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns true for every id without storing the value or requesting a rebind.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    
}
