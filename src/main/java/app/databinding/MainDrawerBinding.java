package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.luseen.spacenavigation.SpaceNavigationView;
import com.tktk.tokvdo.R;

/**
 * Base of the activity_main_downloaderbd binding: the drawer with the main frame, the bottom
 * navigation and the side menu entries. MainDrawerBindingImpl is the concrete binding.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameLayout;
    public final ImageView freEningButton;
    public final LinearLayout layoutNavMain;
    public final TextView settingButton;
    public final SpaceNavigationView spaceNavigationView;
    public final TextView textAboutUs;
    public final TextView textChangePassword;
    public final TextView textDiscoverPeople;
    public final TextView textHameSmparkKare;
    public final TextView textHelpSuport;
    public final TextView textInSights;
    public final TextView textLogout;
    public final TextView textMyDownload;
    public final TextView textNotification;
    public final TextView textPrivacyPolicy;
    public final TextView textThemeColor;
    public final ImageView trophyIcon;
    public final LinearLayout userLayout;
    public final TextView userName;
    public final ImageView userProfileImage;

    public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , CoordinatorLayout coordinatorLayout
        , DrawerLayout drawerLayout
        , FrameLayout frameLayout
        , ImageView freEningButton
        , LinearLayout layoutNavMain
        , TextView settingButton
        , SpaceNavigationView spaceNavigationView
        , TextView textAboutUs
        , TextView textChangePassword
        , TextView textDiscoverPeople
        , TextView textHameSmparkKare
        , TextView textHelpSuport
        , TextView textInSights
        , TextView textLogout
        , TextView textMyDownload
        , TextView textNotification
        , TextView textPrivacyPolicy
        , TextView textThemeColor
        , ImageView trophyIcon
        , LinearLayout userLayout
        , TextView userName
        , ImageView userProfileImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.freEningButton = freEningButton;
        this.layoutNavMain = layoutNavMain;
        this.settingButton = settingButton;
        this.spaceNavigationView = spaceNavigationView;
        this.textAboutUs = textAboutUs;
        this.textChangePassword = textChangePassword;
        this.textDiscoverPeople = textDiscoverPeople;
        this.textHameSmparkKare = textHameSmparkKare;
        this.textHelpSuport = textHelpSuport;
        this.textInSights = textInSights;
        this.textLogout = textLogout;
        this.textMyDownload = textMyDownload;
        this.textNotification = textNotification;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textThemeColor = textThemeColor;
        this.trophyIcon = trophyIcon;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userProfileImage = userProfileImage;
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_downloaderbd, null, false, component);
    }
}
