/*
 * Abstract binding for the activity_erm_rdm layout, which holds an amount entry field, five card
 * choices each with an image and a label, a continue button, a progress bar and an ad area.
 * ErmRdmBinding resolves the views and passes them in constructor order, and this class keeps most
 * of them as public final fields. The static inflate builds the whole tree through the
 * data-binding mapper with the default component. includedAppBar is a nested binding, so its
 * rebinds are driven by the concrete subclass rather than by this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ErmRdmBaseBinding extends ViewDataBinding  {

    /**
     * Seven of the thirty-five arguments have no field: bannerContainer, cardMobileNumber,
     * llAmount, llAmountL, relativeStickers, rlPaytm and textAd. The other twenty-eight are stored
     * under their parameter names. The argument order must match the casts in ErmRdmBinding
     * exactly, because every argument is a positional view reference and a swap would silently
     * wire the wrong view or fail on a cast.
     */
    public ErmRdmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageOverlayAd
        , AppBarBaseBinding3 includedAppBar
        , android.widget.RelativeLayout adLAyout
        , android.widget.LinearLayout adViewLayout
        , android.widget.LinearLayout bannerContainer
        , android.widget.Button btnContinue
        , com.google.android.material.card.MaterialCardView cardMobileNumber
        , android.widget.ImageView curencyImage1
        , android.widget.ImageView curencyImage2
        , android.widget.ImageView curencyImage3
        , android.widget.ImageView curencyImage4
        , android.widget.ImageView curencyImage5
        , com.google.android.material.card.MaterialCardView cv1
        , com.google.android.material.card.MaterialCardView cv2
        , com.google.android.material.card.MaterialCardView cv3
        , com.google.android.material.card.MaterialCardView cv4
        , com.google.android.material.card.MaterialCardView cv5
        , android.widget.EditText edtAmount
        , android.widget.ImageView ivDiamondMsg
        , android.widget.ImageView ivPaytmWithdraw
        , android.widget.ImageView ivTotalDiamondEarn
        , android.widget.LinearLayout llAmount
        , android.widget.LinearLayout llAmountL
        , android.widget.ProgressBar pb
        , android.widget.TextView rdmBalnce
        , android.widget.LinearLayout relativeStickers
        , android.widget.RelativeLayout rlPaytm
        , android.widget.TextView textAd
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
        , android.widget.ImageView tvAmount
        , android.widget.ImageView tvHistory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlayAd = imageOverlayAd;
        this.includedAppBar = includedAppBar;
        this.adLAyout = adLAyout;
        this.adViewLayout = adViewLayout;
        this.btnContinue = btnContinue;
        this.curencyImage1 = curencyImage1;
        this.curencyImage2 = curencyImage2;
        this.curencyImage3 = curencyImage3;
        this.curencyImage4 = curencyImage4;
        this.curencyImage5 = curencyImage5;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
        this.cv4 = cv4;
        this.cv5 = cv5;
        this.edtAmount = edtAmount;
        this.ivDiamondMsg = ivDiamondMsg;
        this.ivPaytmWithdraw = ivPaytmWithdraw;
        this.ivTotalDiamondEarn = ivTotalDiamondEarn;
        this.pb = pb;
        this.rdmBalnce = rdmBalnce;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvAmount = tvAmount;
        this.tvHistory = tvHistory;
    }
    /**
     * This is a nested binding, not a View. Its pending and executed bindings are chained into the
     * parent's rebind cycle by ErmRdmBinding.
     */
    public final AppBarBaseBinding3 includedAppBar;
    public final android.widget.ImageView imageOverlayAd;
    public final android.widget.RelativeLayout adLAyout;
    public final android.widget.LinearLayout adViewLayout;
    public final android.widget.Button btnContinue;
    /**
     * The five currency images pair by number with cv1 to cv5 and tv1 to tv5 in the layout's card
     * row.
     */
    public final android.widget.ImageView curencyImage1;
    public final android.widget.ImageView curencyImage2;
    public final android.widget.ImageView curencyImage3;
    public final android.widget.ImageView curencyImage4;
    public final android.widget.ImageView curencyImage5;
    public final com.google.android.material.card.MaterialCardView cv1;
    public final com.google.android.material.card.MaterialCardView cv2;
    public final com.google.android.material.card.MaterialCardView cv3;
    public final com.google.android.material.card.MaterialCardView cv4;
    public final com.google.android.material.card.MaterialCardView cv5;
    /**
     * The amount input field. It is read directly by callers, since the binding declares no
     * variable that would sync its text.
     */
    public final android.widget.EditText edtAmount;
    public final android.widget.ImageView ivDiamondMsg;
    public final android.widget.ImageView ivPaytmWithdraw;
    public final android.widget.ImageView ivTotalDiamondEarn;
    /**
     * The progress bar that callers toggle themselves; nothing in the binding changes its
     * visibility.
     */
    public final android.widget.ProgressBar pb;
    public final android.widget.TextView rdmBalnce;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    public final android.widget.TextView tv4;
    public final android.widget.TextView tv5;
    /**
     * tvAmount and tvHistory hold ImageViews, despite the tv prefix used elsewhere for TextViews.
     */
    public final android.widget.ImageView tvAmount;
    public final android.widget.ImageView tvHistory;
    public static final int NO_FLAGS = 0;

    /**
     * Inflates activity_erm_rdm with the default binding component, not attached to a parent.
     */
    public static ErmRdmBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Because no parent is given, the returned root is detached and the caller must place
        // getRoot() on screen itself. The return type is inferred from inflateInternal's generic
        // signature, so no explicit cast appears here.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_erm_rdm, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
