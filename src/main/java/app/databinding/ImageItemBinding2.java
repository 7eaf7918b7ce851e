package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBinding2 extends ViewDataBinding {

    public static final int defaultIndex = 0;


    public final TextView nameText;
    public final ShapeableImageView avatarImage;
    public final ImageView badgeImage;


    public ImageItemBinding2(Object par, View vieww, int it, TextView xv, ImageView aim, ShapeableImageView beto, ImageView jl) {
        super(par, vieww, it);
        this.nameText = xv;
        this.avatarImage = beto;
        this.badgeImage = jl;
    }

    /**
     * Inflates erm_row_selfview into root with the default binding component.
     */
    public static ImageItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // The result is cast through the generic type of inflateInternal, so it must be the
        // binding class the library maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.erm_row_selfview, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
