/*
 * Holds typed references to the views of a screen with an included app bar, a heading, a progress
 * bar, and content and footer containers. A concrete subclass finds the views and hands them to
 * the constructor by position, and the constructor keeps eight of them as public final fields for
 * callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final ImageView iconImage;
    public final AppBarBinding6 toolbarInclude;
    public final RelativeLayout contentLayout;
    public final LinearLayout bodyLayout;
    public final TextView titleText;
    public final ImageView closeImage;
    public final ProgressBar progressBar;
    public final LinearLayout footerLayout;

    /**
     * The twelve view arguments are matched only by position, so they must arrive in exactly this
     * order. llLogoLayout, scrollView, txtContent and txtcontactdeveloper are accepted but not
     * stored.
     */
    public ContentBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView ivLogo
        ,   AppBarBinding6 includeAppBar
        ,   RelativeLayout main
        ,   LinearLayout layoutContent
        ,   TextView textHeading
        ,   LinearLayout llLogoLayout
        ,   ImageView imageLogo
        ,   ProgressBar progressbar
        ,   ScrollView scrollView
        ,   TextView txtContent
        ,   LinearLayout mainBody
        ,   TextView txtcontactdeveloper
        ) {
        super(componentTag, root, localFieldCount);
        this.iconImage = ivLogo;
        this.toolbarInclude = includeAppBar;
        this.contentLayout = main;
        this.bodyLayout = layoutContent;
        this.titleText = textHeading;
        this.closeImage = imageLogo;
        this.progressBar = progressbar;
        this.footerLayout = mainBody;
    }

}
