package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    /**
     * Only the third argument, the ShapeableImageView, is kept, as avatarImage; order matters
     * because the two TextViews share a type.
     */
    public ShapeImageBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView tvVersion
        ,   TextView tvAppName
        ,   com.google.android.material.imageview.ShapeableImageView imageView
        ,   TextView tvAuthenticaty
        ) {
        super(componentTag, root, localFieldCount);
        this.avatarImage = imageView;
    }

}
