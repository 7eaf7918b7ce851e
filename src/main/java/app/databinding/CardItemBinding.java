package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;


    public final ImageView coverImage;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;


    public CardItemBinding(Object par, View vieww, int it, MaterialCardView aim, ImageView beto, LinearLayout go, TextView jl, TextView btn) {
        super(par, vieww, it);
        this.coverImage = beto;
        this.contentLayout = go;
        this.titleText = jl;
        this.subtitleText = btn;
    }

    /**
     * Inflates dilog_language_item_bd into root with the default binding component.
     */
    public static CardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the inflated view
        // is not added to it. The returned binding is the one the library maps to this layout.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.dilog_language_item_bd, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
