/*
 * Binds the contact-permission screen, whose root includes an app bar layout with its own
 * AppBarBinding6. The public constructor maps 13 slots, casts them into the superclass fields and
 * attaches the included binding. invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's flag first and then forward to the include, so the toolbar is rebound in the same
 * pass as its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;

public class ContactPermissionBinding extends ContentBinding {


    /**
     * Sized 13 to match the slot array; setIncludes below records that the view in slot 0 holds
     * one include of app_bar_erm_alowcontc, whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"app_bar_erm_alowcontc"},
                new int[]{1},
                new int[]{R.layout.app_bar_erm_alowcontc});
    }

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 12, and slots 0 and 1 are the root and the included app bar, giving
        // 13 slots in all.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.descriptionImage, 3);
        sViewsWithIds.put(R.id.allowContactText, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.skipLayout, 6);
        sViewsWithIds.put(R.id.skipContactText, 7);
        sViewsWithIds.put(R.id.adLAyout, 8);
        sViewsWithIds.put(R.id.text_ad, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
        sViewsWithIds.put(R.id.adViewLayout, 11);
        sViewsWithIds.put(R.id.Image_overlayadview, 12);
    }

    public ContactPermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ContactPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[12], (AppBarBinding6) bindings[1], (RelativeLayout) bindings[8], (LinearLayout) bindings[11], (TextView) bindings[4], (LinearLayout) bindings[10], (ImageView) bindings[3], (ProgressBar) bindings[5], (ScrollView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[9]);

        // the included app bar binding is contained in this one
        if (this.toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets only bit 1, but any non-zero value makes hasPendingBindings report true
            // until executeBindings runs.
            mDirtyFlags = 2L;
        }

        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // If the include still has its own pending work, the parent is reported as pending even
        // when the parent's flag is already clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work right after the parent's, within the same
        // rebind.
        executeBindingsOn(toolbarInclude);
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
