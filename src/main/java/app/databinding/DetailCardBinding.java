package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the diamond history screen (activity_dimnd_history): the balance card, the three
 * earning rows (affiliate, self view, upload/create/view) and the banner and native ad slots.
 * Arguments follow the id names in alphabetical order; only the views the screen reads are kept.
 */
public abstract class DetailCardBinding extends ViewDataBinding {
    /** The affiliate row (AFPLayout). */
    public final LinearLayout headerLayout;

    /** The self-view row (SVLayout). */
    public final LinearLayout footerLayout;

    /** The upload/create/view row (UCVLayout). */
    public final LinearLayout bodyLayout;

    /** The upload/create/view balance (UCVText). */
    public final TextView usernameText;

    /** The included app bar (abpr). */
    public final View abpr;

    /** The banner container (adViewLayout). */
    public final LinearLayout adViewLayout;

    /** The ad area shown again after an ad closes (adlayoutMain). */
    public final RelativeLayout mediaContainer;

    /** The affiliate balance (affiliateFText). */
    public final TextView likesText;

    /** The overlay shown over the banner (Image_overlayadview). */
    public final ImageView avatarImage;

    /** The main balance (ernBalanceTextview). */
    public final TextView commentsText;

    /** The native ad container (native_ad_container). */
    public final View nativeAdLayout;

    /** The native ad frame (nativeRelative). */
    public final RelativeLayout nativeRelative;

    /** The same native ad frame, under the name the layout's binding clears the tag of. */
    public final RelativeLayout actionRelative;

    /** The self-view balance (selfViewText). */
    public final TextView timeText;

    public DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout AFPLayout, ImageView ImageOverlayadview, LinearLayout SVLayout,
            LinearLayout UCVLayout, TextView UCVText, TextView UCVTitleText, View abpr,
            RelativeLayout adLAyout, LinearLayout adViewLayout, RelativeLayout adlayoutMain,
            TextView affiliateFPTitleText, TextView affiliateFText, ImageView avigateNextAF,
            LinearLayout balanceLayout, LinearLayout bannerContainer, ImageView dmImage,
            ImageView dmndImage, ImageView dmndUCVImage, ImageView dmndselfViewImage,
            TextView ernBalanceTextview, View nativeAdContainer, RelativeLayout nativeRelative,
            ImageView navigateNextUCV, ImageView navigateNextselfView, ImageView rdmBtn,
            TextView selfViewText, TextView selfViewTitleText, TextView textAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = AFPLayout;
        this.footerLayout = SVLayout;
        this.bodyLayout = UCVLayout;
        this.usernameText = UCVText;
        this.abpr = abpr;
        this.adViewLayout = adViewLayout;
        this.mediaContainer = adlayoutMain;
        this.likesText = affiliateFText;
        this.avatarImage = ImageOverlayadview;
        this.commentsText = ernBalanceTextview;
        this.nativeAdLayout = nativeAdContainer;
        this.nativeRelative = nativeRelative;
        this.actionRelative = nativeRelative;
        this.timeText = selfViewText;
    }

    /**
     * Inflates activity_dimnd_history with the default binding component, not attached to a parent.
     */
    public static DetailCardBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_dimnd_history, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
