package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tktk.tokvdo.R;

/**
 * Base of the activity_invite_bonus binding: the invite bonus images with the ad slot.
 * OfferBindingImpl is the concrete binding.
 */
public abstract class OfferBinding extends ViewDataBinding {

    public final ImageView imageOverlayadview;
    public final RelativeLayout adLAyout;
    public final LinearLayout adView;
    public final ImageView ivDiamondWillBe;
    public final ImageView ivErnCash;
    public final ImageView ivGroupOne;
    public final ImageView ivGroupTwo;
    public final ImageView ivHelloUserCounter;
    public final ImageView ivInviteFriend;
    public final ImageView ivInviteNow;
    public final ImageView ivWeeklyOffer;
    public final TextView textAd;
    public final RelativeLayout weklOffer;
    public final RelativeLayout weklOfferHLaout;

    public OfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOverlayadview
        , RelativeLayout adLAyout
        , LinearLayout adView
        , ImageView ivDiamondWillBe
        , ImageView ivErnCash
        , ImageView ivGroupOne
        , ImageView ivGroupTwo
        , ImageView ivHelloUserCounter
        , ImageView ivInviteFriend
        , ImageView ivInviteNow
        , ImageView ivWeeklyOffer
        , TextView textAd
        , RelativeLayout weklOffer
        , RelativeLayout weklOfferHLaout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlayadview = imageOverlayadview;
        this.adLAyout = adLAyout;
        this.adView = adView;
        this.ivDiamondWillBe = ivDiamondWillBe;
        this.ivErnCash = ivErnCash;
        this.ivGroupOne = ivGroupOne;
        this.ivGroupTwo = ivGroupTwo;
        this.ivHelloUserCounter = ivHelloUserCounter;
        this.ivInviteFriend = ivInviteFriend;
        this.ivInviteNow = ivInviteNow;
        this.ivWeeklyOffer = ivWeeklyOffer;
        this.textAd = textAd;
        this.weklOffer = weklOffer;
        this.weklOfferHLaout = weklOfferHLaout;
    }

    @NonNull
    public static OfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfferBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<OfferBinding>inflateInternal(inflater, R.layout.activity_invite_bonus, null, false, component);
    }
}
