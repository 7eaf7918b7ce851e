package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the row_view_header_user_like_bd binding under the name the detail bindings cast their
 * include to; the views are the CircleAvatarBinding fields. UserItemBinding is concrete.
 */
public abstract class RowViewHeaderUserLikeBd extends CircleAvatarBinding {

    public RowViewHeaderUserLikeBd(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageLeft, ImageView imageRight, CircleImageView imageView, TextView textView,
        TextView textView2, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount, imageLeft, imageRight, imageView, textView,
            textView2, textView3, linearLayout, linearLayout2);
    }
}
