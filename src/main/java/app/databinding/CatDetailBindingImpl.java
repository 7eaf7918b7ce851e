/*
 * Concrete binding for a detail layout whose root, at slot 0 and cast to MaterialCardView, holds a
 * container at slot 1 with four included layouts at slots 2 to 5, plus sixteen id-tagged views at
 * slots 6 to 21. mapBindings fills a 22-slot array using sIncludes and sViewsWithIds, and the
 * private constructor casts the slots into the ActivityDetailImageBinding fields, including four
 * child bindings for the includes. The children are registered as contained bindings, and
 * invalidateAll, hasPendingBindings and executeBindings each forward to all four after handling
 * this binding's own dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tktk.tokvdo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CatDetailBindingImpl extends ActivityDetailImageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 22 slots passed to mapBindings; each include records its layout name,
        // slot and layout resource at matching positions of the three arrays, so include_tags_bd
        // lands in slot 3 with R.layout.include_tags_bd.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Included layouts inside the container at slot 1
        sIncludes.setIncludes(
            1
            , new String[] {"row_view_header_user_like_bd", "include_tags_bd", "include_captiontext", "row_view_bottom_vid"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.row_view_header_user_like_bd,
                R.layout.include_tags_bd,
                R.layout.include_captiontext,
                R.layout.row_view_bottom_vid});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeCatName, 6);
        sViewsWithIds.put(R.id.imgCatIcon, 7);
        sViewsWithIds.put(R.id.txtCatName, 8);
        sViewsWithIds.put(R.id.relativeContent, 9);
        sViewsWithIds.put(R.id.txtText, 10);
        sViewsWithIds.put(R.id.relativeImage, 11);
        sViewsWithIds.put(R.id.ll_detail, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.rtl_play, 14);
        sViewsWithIds.put(R.id.iv_play_store, 15);
        sViewsWithIds.put(R.id.tv_down, 16);
        sViewsWithIds.put(R.id.imgMainImage, 17);
        sViewsWithIds.put(R.id.mainBottomRelative, 18);
        sViewsWithIds.put(R.id.linearfullScreen, 19);
        sViewsWithIds.put(R.id.txtfullScreen, 20);
        sViewsWithIds.put(R.id.imgFullScreen, 21);
    }

    public CatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 4, is the local field count given to ViewDataBinding; each slot cast
        // must match the include and id tables above, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (CardBinding) bindings[4]
            , (MaterialCardView) bindings[0]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[21]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RecyclerListBinding) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (HtmlTextView) bindings[10]
            , (TextView) bindings[20]
            , (DownloadItemBinding) bindings[5]
            , (CircleAvatarBinding) bindings[2]
            );
        // Each include is registered with setContainedBinding only when present, making this
        // binding the parent that its rebinds run through.
        if (this.appBarInclude != null) {
            setContainedBinding(appBarInclude);
        }
        this.cardView.setTag(null);
        // Slot 1 is the container that sIncludes names as the parent of the four included layouts.
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        if (this.noDataInclude != null) {
            setContainedBinding(noDataInclude);
        }
        if (this.contentInclude != null) {
            setContainedBinding(contentInclude);
        }
        if (this.footerInclude != null) {
            setContainedBinding(footerInclude);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks this binding itself as dirty; each child is then invalidated so a
                // full rebind reaches every included layout.
                dirtyFlags = 0x10L;
        }
        this.footerInclude.invalidateAll();
        this.noDataInclude.invalidateAll();
        this.appBarInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the children are queried outside it, in
        // footer, no-data, app-bar, content order, and the first one with pending work ends the
        // search with true.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the four children are bound, each through executeBindingsOn; this binding sets
            // no view values of its own.
            dirtyFlags = 0L;
        }
    executeBindingsOn(footerInclude);
    executeBindingsOn(noDataInclude);
    executeBindingsOn(appBarInclude);
    executeBindingsOn(contentInclude);
    }

    public final RelativeLayout relativeLayout;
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
