/*
 * Binding base for the erm_diamond_row layout that exposes only its ShapeableImageView. Its static
 * inflate overloads return the binding the data-binding mapper creates.
 */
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
     * tvVersion, tvAppName and tvAuthenticaty are accepted by position but not stored.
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

    /** Inflates erm_diamond_row; the data-binding mapper builds the binding from the layout's root tag. */
    public static ShapeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The returned object's actual class is whatever the mapper produces for this layout, cast
        // to ShapeImageBinding.
        return androidx.databinding.ViewDataBinding.<ShapeImageBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.erm_diamond_row, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    public static ShapeImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
