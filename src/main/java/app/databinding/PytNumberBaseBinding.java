/*
 * Abstract binding for the activity_send_otp_screen layout, which holds a number entry field, an
 * icon, a next label, a progress bar, a warning label and an ad area. PytNumberBinding supplies
 * the views, and this class keeps eight of them as fields. The two inflate overloads create the
 * layout through the data-binding mapper with the default component. Unlike ErmRdmBaseBinding,
 * includedAppBar here is a plain View, so no nested binding takes part in rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PytNumberBaseBinding extends ViewDataBinding  {

    /**
     * Stored fields: imageOverlayAd, includedAppBar, adLAyout, adViewLayout, coomnTagLine,
     * rootLayout, nextTextView and pb. The entry field, icon, progress container, warning label
     * and the remaining views are received but not kept. Callers that need them must use
     * findViewById on the root view.
     */
    public PytNumberBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageOverlayAd
        , android.view.View includedAppBar
        , android.widget.RelativeLayout adLAyout
        , android.widget.LinearLayout adViewLayout
        , android.widget.LinearLayout bannerContainer
        , com.google.android.material.card.MaterialCardView cardMobileNumber
        , android.view.View coomnTagLine
        , android.widget.EditText editTextPYTNumber
        , android.widget.ImageView icon
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView nextTextView
        , android.widget.ProgressBar pb
        , android.widget.RelativeLayout relativeProgress
        , android.widget.LinearLayout relativeStickers
        , android.widget.TextView textAd
        , android.widget.TextView tv
        , android.widget.TextView warningTextview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOverlayAd = imageOverlayAd;
        this.includedAppBar = includedAppBar;
        this.adLAyout = adLAyout;
        this.adViewLayout = adViewLayout;
        this.coomnTagLine = coomnTagLine;
        this.rootLayout = rootLayout;
        this.nextTextView = nextTextView;
        this.pb = pb;
    }
    public final android.view.View includedAppBar;
    public final android.widget.RelativeLayout adLAyout;
    public final android.widget.LinearLayout adViewLayout;
    public final android.widget.ImageView imageOverlayAd;
    public final android.view.View coomnTagLine;
    /**
     * This receives the root view in slot 0 and is the view whose tag PytNumberBinding clears.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView nextTextView;
    public final android.widget.ProgressBar pb;
    public static final int NO_FLAGS = 0;

    /** Inflates activity_send_otp_screen; the data-binding mapper builds the binding from the layout's root tag. */
    public static PytNumberBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The generic type argument
        // makes inflateInternal return this type without a cast.
        return androidx.databinding.ViewDataBinding.<PytNumberBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_send_otp_screen, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PytNumberBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Leaves the view detached, for use with setContentView(binding.getRoot()) or a similar
        // call.
        return inflate(inflater, null, false);
    }
}
