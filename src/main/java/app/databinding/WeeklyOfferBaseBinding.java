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
 * Base of the activity_weekly_ofers binding: the weekly offer banner, the three bonus buttons
 * and the ad slot. WeeklyOfferBinding2 is the concrete binding.
 */
public abstract class WeeklyOfferBaseBinding extends ViewDataBinding {

    public final ImageView imageOverlayadview;
    public final RelativeLayout adLAyout;
    public final LinearLayout adView;
    public final View blankSpace;
    public final ImageView btnAffBns;
    public final ImageView btnInvBns;
    public final LinearLayout btnLayout;
    public final ImageView btnSignBns;
    public final ImageView cinFalling;
    public final ImageView dailyRs;
    public final ImageView ernAtHome;
    public final ImageView ernWekOfer;
    public final TextView textAd;
    public final ImageView weklOffer;
    public final RelativeLayout weklOfferHLaout;

    public WeeklyOfferBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOverlayadview
        , RelativeLayout adLAyout
        , LinearLayout adView
        , View blankSpace
        , ImageView btnAffBns
        , ImageView btnInvBns
        , LinearLayout btnLayout
        , ImageView btnSignBns
        , ImageView cinFalling
        , ImageView dailyRs
        , ImageView ernAtHome
        , ImageView ernWekOfer
        , TextView textAd
        , ImageView weklOffer
        , RelativeLayout weklOfferHLaout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlayadview = imageOverlayadview;
        this.adLAyout = adLAyout;
        this.adView = adView;
        this.blankSpace = blankSpace;
        this.btnAffBns = btnAffBns;
        this.btnInvBns = btnInvBns;
        this.btnLayout = btnLayout;
        this.btnSignBns = btnSignBns;
        this.cinFalling = cinFalling;
        this.dailyRs = dailyRs;
        this.ernAtHome = ernAtHome;
        this.ernWekOfer = ernWekOfer;
        this.textAd = textAd;
        this.weklOffer = weklOffer;
        this.weklOfferHLaout = weklOfferHLaout;
    }

    @NonNull
    public static WeeklyOfferBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeeklyOfferBaseBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<WeeklyOfferBaseBinding>inflateInternal(inflater, R.layout.activity_weekly_ofers, null, false, component);
    }
}
