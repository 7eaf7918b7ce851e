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
 * Base of the activity_affiliate_bonus binding: the affiliate bonus images with the ad slot.
 * WeeklyOfferBinding is the concrete binding.
 */
public abstract class WeeklyOfferBindingBase extends ViewDataBinding {

    public final ImageView imageOverlayadview;
    public final RelativeLayout adLAyout;
    public final LinearLayout adView;
    public final ImageView inviteGroup;
    public final ImageView ivCalculation;
    public final ImageView ivDiamondWillBe;
    public final ImageView ivEquel;
    public final ImageView ivErnDiamond;
    public final ImageView ivGetDaily;
    public final ImageView ivInviteFriend;
    public final ImageView ivWeeklyOffer;
    public final TextView textAd;
    public final RelativeLayout weklOffer;
    public final RelativeLayout weklOfferHLaout;

    public WeeklyOfferBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOverlayadview
        , RelativeLayout adLAyout
        , LinearLayout adView
        , ImageView inviteGroup
        , ImageView ivCalculation
        , ImageView ivDiamondWillBe
        , ImageView ivEquel
        , ImageView ivErnDiamond
        , ImageView ivGetDaily
        , ImageView ivInviteFriend
        , ImageView ivWeeklyOffer
        , TextView textAd
        , RelativeLayout weklOffer
        , RelativeLayout weklOfferHLaout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlayadview = imageOverlayadview;
        this.adLAyout = adLAyout;
        this.adView = adView;
        this.inviteGroup = inviteGroup;
        this.ivCalculation = ivCalculation;
        this.ivDiamondWillBe = ivDiamondWillBe;
        this.ivEquel = ivEquel;
        this.ivErnDiamond = ivErnDiamond;
        this.ivGetDaily = ivGetDaily;
        this.ivInviteFriend = ivInviteFriend;
        this.ivWeeklyOffer = ivWeeklyOffer;
        this.textAd = textAd;
        this.weklOffer = weklOffer;
        this.weklOfferHLaout = weklOfferHLaout;
    }

    @NonNull
    public static WeeklyOfferBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeeklyOfferBindingBase inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<WeeklyOfferBindingBase>inflateInternal(inflater, R.layout.activity_affiliate_bonus, null, false, component);
    }
}
