/*
 * Abstract binding for a layout built around a profile header and a custom circular progress bar.
 * Only the container layouts and the profile image are exposed as fields, and a generated subclass
 * supplies every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircleProgressBaseBinding extends ViewDataBinding  {

    /**
     * Of the fifteen view arguments, frameLayout, headerLayout, layoutCredParent, profileImage and
     * profileSection are stored. The icons, the two text views and the progress bar are received
     * but not kept. Code that needs them must find them by id under the root view.
     */
    public CircleProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout credLayout
        , android.widget.ImageView credcopy
        , android.widget.ImageView creddelete
        , android.widget.ImageView creddiamond
        , androidx.appcompat.widget.AppCompatImageView creddiamond2
        , androidx.appcompat.widget.AppCompatImageView creddiamondright2
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout layoutCredParent
        , com.google.android.material.imageview.ShapeableImageView profileImage
        , android.widget.LinearLayout profileSection
        , androidx.appcompat.widget.AppCompatImageView profileSectionRightIcon
        , android.widget.TextView stars
        , android.widget.TextView tvViews
        , com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar videoProgressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.layoutCredParent = layoutCredParent;
        this.profileImage = profileImage;
        this.profileSection = profileSection;
    }
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout layoutCredParent;
    public final com.google.android.material.imageview.ShapeableImageView profileImage;
    public final android.widget.LinearLayout profileSection;
    public static final int NO_FLAGS = 0;
}
