/*
 * Declares the binding type for a layout with a profile image, an info layout and like, comment,
 * options and delete image views, and creates it through the default data-binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoGridBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final android.widget.ImageView ivProfile;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.ImageView ivLike;
    public final android.widget.ImageView ivComment;
    public final android.widget.ImageView ivOptions;
    public final android.widget.ImageView ivDelete;

    static {
        // Zero, assigned when the class is initialised, so it is not a compile-time constant.
        DEFAULT_STATE = 0;
    }

    /**
     * Five ImageView parameters sit side by side from ivLike to ivDelete, so callers must keep
     * this exact order. Swapping two still compiles but binds the wrong view to a field.
     */
    public PhotoGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivProfile
        , android.widget.RelativeLayout topLayout
        , android.widget.LinearLayout infoLayout
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivComment
        , android.widget.ImageView ivOptions
        , android.widget.ImageView ivFav
        , android.widget.ImageView ivDelete
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.infoLayout = infoLayout;
        this.ivLike = ivLike;
        this.ivComment = ivComment;
        this.ivOptions = ivOptions;
        this.ivDelete = ivDelete;
    }

    /** Inflates activity_sign_up_bns; the data-binding mapper builds the binding from the layout's root tag. */
    public static PhotoGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PhotoGridBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_sign_up_bns, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating without a parent: nothing is attached, and the root gets no layout
     * params from a parent.
     */
    public static PhotoGridBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
