/*
 * Holds typed references to a form screen's views: six text inputs, two dividers, a status line, a
 * progress bar and title texts. A concrete subclass passes the twenty-seven views found in the
 * layout to the constructor by position, and the constructor keeps sixteen of them as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final ImageView logoImage;
    /**
     * Both dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    public final View topDivider;
    public final RelativeLayout formLayout;
    public final LinearLayout buttonLayout;
    public final View bottomDivider;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText zipInput;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Arguments are matched purely by position. A subclass that passes two views of the same type
     * in the wrong order still compiles, and the wrong view ends up in the field.
     */
    public FormBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView logoImage
        ,   View lineOne
        ,   RelativeLayout mainLayout
        ,   LinearLayout buttonsLayout
        ,   LinearLayout buttonsLayout2
        ,   MaterialCardView cardDetails
        ,   MaterialCardView cardLogin
        ,   MaterialCardView cardLogout
        ,   MaterialCardView cardProfile
        ,   MaterialCardView cardReturn
        ,   MaterialCardView cardSettings
        ,   View lineTwo
        ,   EditText etEmail
        ,   EditText etName
        ,   EditText etPhone
        ,   EditText inputAddress
        ,   EditText inputCity
        ,   EditText inputZip
        ,   TextView statusText
        ,   LinearLayout statusLayout
        ,   ProgressBar progressBar
        ,   LinearLayout titleLayout
        ,   TextView titleText
        ,   TextView subtitleText
        ,   TextView tvAppName
        ,   TextView txtAcceptTerms
        ,   TextView txtContactInfo
        ) {
        super(componentTag, root, localFieldCount);
        this.logoImage = logoImage;
        this.topDivider = lineOne;
        this.formLayout = mainLayout;
        this.buttonLayout = buttonsLayout;

        // buttonsLayout2, the six MaterialCardView arguments, statusLayout and titleLayout are
        // accepted but not stored, so none of them is reachable through this binding's fields.
        this.bottomDivider = lineTwo;
        this.nameInput = etEmail;
        this.emailInput = etName;
        this.phoneInput = etPhone;
        this.addressInput = inputAddress;
        this.cityInput = inputCity;
        this.zipInput = inputZip;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // footerText is filled from the tvAppName argument. txtAcceptTerms and txtContactInfo are
        // accepted and dropped.
        this.footerText = tvAppName;
    }

}
