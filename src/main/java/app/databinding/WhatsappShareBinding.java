/*
 * Binds a share screen: a ScrollView root holding an overlay relative layout, a share button, a
 * warning text, an overview image, a separator view and a native-ad frame. The views go to
 * ButtonOverlayBinding. With no variables, the binding only tracks a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class WhatsappShareBinding extends ButtonOverlayBinding {

    /**
     * IDs start at index 2. Index 0 is the ScrollView root, and index 1 is found by mapBindings
     * through its binding tag rather than an ID.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    public final ScrollView mboundView0;

    static {
        VIEW_IDS.put(R.id.native_ad_container, 2);
        VIEW_IDS.put(R.id.whatsappbtn, 3);
        VIEW_IDS.put(R.id.warnig_text, 4);
        VIEW_IDS.put(R.id.native_ad_containerG, 5);
        VIEW_IDS.put(R.id.Image_overViewOne, 6);
    }

    public WhatsappShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private WhatsappShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order sets the sequence: index 6 first, then index 1, indexes
        // 2 and 5, the text at 4 and the button at 3.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (RelativeLayout) bindings[1], (View) bindings[2], (FrameLayout) bindings[5], (TextView) bindings[4], (Button) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag on overlayLayout, then on the root, once mapping no longer needs
        // them.
        this.overlayLayout.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view receives a bound value.
            this.mDirtyFlags = 0;
        }
    }
}
