package app.ui.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

/**
 * Binding of activity_detail_video_bd, the video post card: four included rows (header, tags,
 * caption, bottom actions) inside slot 1, and the category, text and thumbnail views.
 */
public class MinimalNativeAdCard extends app.databinding.VideoDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"row_view_header_user_like_bd", "include_tags_bd", "include_captiontext", "row_view_bottom_vid"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.row_view_header_user_like_bd, R.layout.include_tags_bd, R.layout.include_captiontext, R.layout.row_view_bottom_vid});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeCatName, 6);
        sViewsWithIds.put(R.id.imgCatIcon, 7);
        sViewsWithIds.put(R.id.txtCatName, 8);
        sViewsWithIds.put(R.id.txtText, 9);
        sViewsWithIds.put(R.id.relativeContent, 10);
        sViewsWithIds.put(R.id.imgMainImage, 11);
        sViewsWithIds.put(R.id.imgPlay, 12);
        sViewsWithIds.put(R.id.txtVideo, 13);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final android.widget.RelativeLayout mboundView1;
    // the included bindings, in include order
    private final ViewDataBinding[] includedBindingList;

    public MinimalNativeAdCard(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MinimalNativeAdCard(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (app.databinding.CardBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (app.databinding.RecyclerListBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (app.databinding.DownloadItemBinding) bindings[5]
            , (app.databinding.CircleAvatarBinding) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includedBindingList = new ViewDataBinding[] {(ViewDataBinding) bindings[2], (ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4], (ViewDataBinding) bindings[5]};
        for (ViewDataBinding included : includedBindingList) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        for (ViewDataBinding included : includedBindingList) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindingList) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        for (ViewDataBinding included : includedBindingList) {
            executeBindingsOn(included);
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
