/*
 * Abstract data-binding base for a referral screen that holds the overview, add-code, team,
 * team-leader and plan images plus a native ad container. A subclass calls the constructor with
 * the located views, and the constructor copies them into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReferalBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final ImageView overviewImage;
    public final ImageView addReferalCodeImage;
    public final ImageView myTeamImage;
    public final ImageView myTeamLeaderImage;
    public final FrameLayout nativeAdContainer;
    public final ImageView seeReferalPlanImage;
    public ReferalBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView Image_overViewOne
        , ImageView addReferalCodeImage
        , RelativeLayout mainadRela
        , ImageView myTeamImage
        , ImageView myTeamLeaderImage
        , FrameLayout nativeAdContainer
        , ImageView seeReferalPlanImage
        ) {
        super(bindingComponent, root, localFieldCount);
        // Image_overViewOne is stored as overviewImage; the other fields keep their parameter
        // names.
        this.overviewImage = Image_overViewOne;
        this.addReferalCodeImage = addReferalCodeImage;
        this.myTeamImage = myTeamImage;
        this.myTeamLeaderImage = myTeamLeaderImage;
        this.nativeAdContainer = nativeAdContainer;
        this.seeReferalPlanImage = seeReferalPlanImage;
    }
}
