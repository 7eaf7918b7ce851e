/*
 * Holds typed references to an app info card: an app icon, a circular image, and three texts
 * inside info and footer layouts. A subclass passes seven views by position, and all of them are
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    // views
    public final ImageView iconImage;
    public final CircleImageView profileImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final LinearLayout footerLayout;

    /**
     * Field names differ from parameter names: tvAppName becomes titleText, tvAppVersion becomes
     * subtitleText, tvAuthenticaty becomes valueText, and versionLayout becomes footerLayout.
     */
    public ProfileBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView ivAppIcon
        ,   CircleImageView image
        ,   LinearLayout infoLayout
        ,   TextView tvAppName
        ,   TextView tvAppVersion
        ,   TextView tvAuthenticaty
        ,   LinearLayout versionLayout
        ) {
        super(componentTag, root, localFieldCount);
        this.iconImage = ivAppIcon;
        this.profileImage = image;
        this.infoLayout = infoLayout;
        this.titleText = tvAppName;
        this.subtitleText = tvAppVersion;
        this.valueText = tvAuthenticaty;
        this.footerLayout = versionLayout;
    }

}
