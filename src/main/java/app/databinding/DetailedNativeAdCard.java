/*
 * Concrete data binding for a card layout that embeds three included layouts alongside plain
 * views. The public constructor runs mapBindings over the inflated view to build a ten-slot array.
 * The private constructor casts the slots into the superclass fields, registers the three child
 * bindings and marks everything dirty. executeBindings, hasPendingBindings and invalidateAll each
 * forward to the child bindings, because this binding binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DetailedNativeAdCard extends DetailTextBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the parent of the includes; the three included layouts fill slots 2, 3 and 4
        // of the bindings array in the order listed.
        includedLayouts.setIncludes(1, new String[]{"row_view_header_user_like_bd", "include_tags_bd", "row_view_bottom_vid"}, new int[]{2, 3, 4}, new int[]{R.layout.row_view_header_user_like_bd, R.layout.include_tags_bd, R.layout.row_view_bottom_vid});
        viewIdMap = new SparseIntArray();
        // Views found by id go into the listed slots; slots 0 and 1 are located by layout tags, so
        // id entries start at 5.
        viewIdMap.put(R.id.relativeCatName, 5);
        viewIdMap.put(R.id.imgCatIcon, 6);
        viewIdMap.put(R.id.txtCatName, 7);
        viewIdMap.put(R.id.relativeContent, 8);
        viewIdMap.put(R.id.txtText, 9);
    }

    public DetailedNativeAdCard(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    private DetailedNativeAdCard(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the local field count ViewDataBinding reserves for observables. Slot numbers
        // pick each cast, so slot 3 holds the tag-list include typed as RecyclerListBinding and
        // slot 2 the CircleAvatarBinding.
        super(bindingComponent, view, 3, (MaterialCardView) bindings[0], (CircleImageView) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (RecyclerListBinding) bindings[3], (TextView) bindings[7], (HtmlTextView) bindings[9], (DownloadItemBinding) bindings[4], (CircleAvatarBinding) bindings[2]);
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Each include becomes a contained binding so it is tied to this parent; the null check
        // covers a slot that mapBindings left empty.
        ViewDataBinding viewDataBinding = this.tagsBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.captionBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.bottomBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // Storing itself under R.id.dataBinding lets DataBindingUtil.getBinding on this view
        // return this instance.
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and all three includes dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.bottomBinding);
        executeBindingsOn(this.tagsBinding);
        executeBindingsOn(this.captionBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are dereferenced here without the constructor's null checks, so each must
        // be present when this is called.
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tagsBinding.hasPendingBindings()) {
            return true;
        }
        return this.captionBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            dirtyFlags = 8;
        }
        this.bottomBinding.invalidateAll();
        this.tagsBinding.invalidateAll();
        this.captionBinding.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every variable id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
