/*
 * Base binding for the erm_row_vip_pending row. It keeps the content and footer layouts, the
 * avatar and cover images, an action button and a title. Its inflate method builds the concrete
 * binding with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView coverImage;

    public final Button actionButton;

    public final TextView titleText;

    /**
     * Subclasses must supply views in exactly this parameter order, which places an extra layout
     * between the cover image and the button.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, LinearLayout footerLayout, ShapeableImageView avatarImage, ShapeableImageView coverImage, LinearLayout layout,
        Button actionButton, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public static final int defaultId = 0;

    /** Inflates erm_row_vip_pending; the data-binding mapper builds the binding from the layout's root tag. */
    public static ProfileBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the root is added to the given parent; when it is false, the
        // parent only provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ProfileBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.erm_row_vip_pending, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
