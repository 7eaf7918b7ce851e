package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;

/**
 * Base of the activity_erm_team_leader binding: the team leader's card (image, name, diamonds,
 * phone number, last login) under a shimmer placeholder, with a native ad slot.
 * ProfileItemBindingImpl is the concrete binding.
 */
public abstract class ShimmerLayoutBinding extends ViewDataBinding {

    /** The SDK level the data-binding runtime reads when the class is first used. */
    public static final int VERSION = ViewDataBinding.getBuildSdkInt();

    public final ImageView imageOverViewOne;
    public final TextView dmnd;
    public final ImageView dmndLable;
    public final TextView lastlogin;
    public final TextView llLable;
    public final LinearLayout llphoneNumber;
    public final RelativeLayout mainadRela;
    public final TextView name;
    public final TextView nameLable;
    public final FrameLayout nativeAdContainerG;
    public final TextView number;
    public final TextView phLable;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final LinearLayout teamLeaderLayout;
    public final ShapeableImageView userImage;

    public ShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOverViewOne
        , TextView dmnd
        , ImageView dmndLable
        , TextView lastlogin
        , TextView llLable
        , LinearLayout llphoneNumber
        , RelativeLayout mainadRela
        , TextView name
        , TextView nameLable
        , FrameLayout nativeAdContainerG
        , TextView number
        , TextView phLable
        , ShimmerFrameLayout shimmerViewContainer
        , LinearLayout teamLeaderLayout
        , ShapeableImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverViewOne = imageOverViewOne;
        this.dmnd = dmnd;
        this.dmndLable = dmndLable;
        this.lastlogin = lastlogin;
        this.llLable = llLable;
        this.llphoneNumber = llphoneNumber;
        this.mainadRela = mainadRela;
        this.name = name;
        this.nameLable = nameLable;
        this.nativeAdContainerG = nativeAdContainerG;
        this.number = number;
        this.phLable = phLable;
        this.shimmerViewContainer = shimmerViewContainer;
        this.teamLeaderLayout = teamLeaderLayout;
        this.userImage = userImage;
    }
}
