package app.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

import app.databinding.CardBinding;
import app.databinding.CircleAvatarBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.VideoDetailBinding;

/**
 * Binding for activity_detail_video_bd, the video post card: a MaterialCardView root in slot 0,
 * four included layouts nested in the slot 1 RelativeLayout (slots 2 to 5) and eight id-mapped
 * views in slots 6 to 13. It has no bound expressions; only the includes carry bindings to run.
 */
public class MinimalNativeAdCard extends VideoDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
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
        sViewsWithIds.put(R.id.txtVideo, 12);
        sViewsWithIds.put(R.id.imgPlay, 13);
    }
    public final android.widget.RelativeLayout mboundView1;

    public MinimalNativeAdCard(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MinimalNativeAdCard(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (CardBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (RecyclerListBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (DownloadItemBinding) bindings[5]
            , (CircleAvatarBinding) bindings[2]
           );
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.card.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        if (this.tagsInclude != null) {
            setContainedBinding(this.tagsInclude);
        }
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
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
                // 0x10 is 1 << 4, the bit just above the four local fields.
                mDirtyFlags = 0x10L;
        }
        footerInclude.invalidateAll();
        tagsInclude.invalidateAll();
        header.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (tagsInclude.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerInclude);
        executeBindingsOn(tagsInclude);
        executeBindingsOn(header);
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
