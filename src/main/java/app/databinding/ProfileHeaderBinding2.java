package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the ranked list row binding: index, thumbnail, name, hashtag, description and balance.
 * ListItemBindingImpl is the concrete binding.
 */
public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public final TextView descriptionText;
    public final ImageView dmImageone;
    public final TextView ernBalanceOneTextview;
    public final TextView hashTagText;
    public final TextView indexText;
    public final LinearLayout linearInformationLayout;
    public final TextView nameViewText;
    public final ShapeableImageView thumbImage;

    public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
        , ImageView dmImageone
        , TextView ernBalanceOneTextview
        , TextView hashTagText
        , TextView indexText
        , LinearLayout linearInformationLayout
        , TextView nameViewText
        , ShapeableImageView thumbImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.dmImageone = dmImageone;
        this.ernBalanceOneTextview = ernBalanceOneTextview;
        this.hashTagText = hashTagText;
        this.indexText = indexText;
        this.linearInformationLayout = linearInformationLayout;
        this.nameViewText = nameViewText;
        this.thumbImage = thumbImage;
    }

    /** Inflates erm_row_io_video; the data-binding mapper builds the binding from the layout's root tag. */
    public static ProfileHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProfileHeaderBinding2>inflateInternal(inflater, com.tktk.tokvdo.R.layout.erm_row_io_video, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
