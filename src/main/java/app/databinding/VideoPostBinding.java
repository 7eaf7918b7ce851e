/*
 * Wraps an inflated post layout that includes four other layouts, each with its own binding.
 * mapBindings fills a 14-slot array using sIncludes and sViewsWithIds. The private constructor
 * casts slots 2 to 5 to the four child binding types and the rest to views, registers each
 * non-null child with setContainedBinding and tags the root. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own dirty flag, then visit includedHeader,
 * includedFooter, includedGroupB and includedGroupA in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

public class VideoPostBinding extends ActivityDetailGifBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // All four includes sit inside the view in slot 1. Their names, slots and layout ids are
        // parallel arrays, so include_tags_bd goes to slot 3, which is cast to
        // RecyclerListBinding.
        sIncludes.setIncludes(1
            , new String[] {"row_view_header_user_like_bd", "include_tags_bd", "include_captiontext", "row_view_bottom_vid"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.row_view_header_user_like_bd, R.layout.include_tags_bd, R.layout.include_captiontext, R.layout.row_view_bottom_vid});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeCatName, 6);
        sViewsWithIds.put(R.id.imgCatIcon, 7);
        sViewsWithIds.put(R.id.txtCatName, 8);
        sViewsWithIds.put(R.id.txtText, 9);
        sViewsWithIds.put(R.id.relativeContent, 10);
        sViewsWithIds.put(R.id.imgMainImage, 11);
        sViewsWithIds.put(R.id.txtGif, 12);
        sViewsWithIds.put(R.id.progressGif, 13);
    }
    public final android.widget.RelativeLayout mboundView1;

    public VideoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 covers slot 0 for the card root, slot 1, the include slots 2 to 5 and the named ids
        // in slots 6 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count; invalidateAll's flag 0x10 equals 1 << 4.
        super(bindingComponent, root, 4
            , (CardBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (RecyclerListBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[9]
            , (DownloadItemBinding) bindings[5]
            , (CircleAvatarBinding) bindings[2]
           );
        // Each child is linked to this binding only if its field is non-null; the invalidateAll
        // call below then calls methods on all four.
        if (includedGroupB != null) {
            setContainedBinding(includedGroupB);
        }
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        if (includedFooter != null) {
            setContainedBinding(includedFooter);
        }
        if (includedGroupA != null) {
            setContainedBinding(includedGroupA);
        }
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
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
                mDirtyFlags = 0x10L;
        }
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        includedGroupB.invalidateAll();
        includedGroupA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child in turn and returns at the first with pending work, so later children
        // are not queried.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedGroupB.hasPendingBindings()) {
            return true;
        }
        if (includedGroupA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children execute after the parent's flag is cleared, in the same order invalidateAll
        // used.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedGroupB);
        executeBindingsOn(includedGroupA);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
