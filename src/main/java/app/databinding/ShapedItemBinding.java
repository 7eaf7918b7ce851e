/*
 * Declares the binding type for an item layout with a thumbnail, download and share buttons,
 * description, time and view-count texts and several container layouts. Its constructor takes
 * twenty views in a fixed order, sets up ViewDataBinding first and then fills twelve final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShapedItemBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final android.widget.LinearLayout header;
    public final android.widget.ImageView thumb;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.ImageView btnDownload;
    public final android.widget.ImageView btnShare;
    public final android.widget.LinearLayout llIcon;
    public final android.widget.TextView tvDesc;
    public final android.widget.LinearLayout llBottom;
    public final com.google.android.material.imageview.ShapeableImageView thumbImage;
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.TextView txtTime;
    public final android.widget.TextView txtViewCount;

    static {
        // Assigning it in a static block keeps it from being a compile-time constant, so other
        // classes read the field at run time instead of inlining 0.
        DEFAULT_STATE = 0;
    }

    /**
     * Views are passed by position. Eight of the arguments are TextViews, txtTime and txtTime1
     * among them, so reordering them still compiles but wires the wrong view to a field.
     */
    public ShapedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout header
        , android.widget.ImageView thumb
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView btnDownload
        , android.widget.TextView txtName
        , android.widget.ImageView btnShare
        , android.widget.LinearLayout llIcon
        , android.widget.LinearLayout llImages
        , android.widget.TextView tvDesc
        , android.widget.TextView txtTitle
        , android.widget.LinearLayout llBottom
        , android.widget.TextView txtVid
        , android.widget.ImageView shpBadge
        , com.google.android.material.imageview.ShapeableImageView thumbImage
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView txtTime
        , android.widget.TextView txtLikeCount
        , android.widget.LinearLayout llThum
        , android.widget.TextView txtViewCount
        , android.widget.TextView txtTime1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.thumb = thumb;
        this.linearLayout = linearLayout;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.llIcon = llIcon;
        this.tvDesc = tvDesc;
        this.llBottom = llBottom;
        this.thumbImage = thumbImage;
        this.itemLayout = itemLayout;
        this.txtTime = txtTime;
        this.txtViewCount = txtViewCount;
    }
}
