/*
 * Shows a two-button confirmation dialog with a title, an HTML message, button labels, button
 * visibility and a portrait or landscape layout. All of these are fixed at construction and
 * applied in onCreate. Button taps go through two forwarding listener classes to the
 * CommonDialogListener in the public listener field. The nine-argument constructor clears flags by
 * a bitmask, and the six-argument one fixes positive-hidden and landscape to false. Both end in
 * the eight-argument constructor, which only stores values.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommonDialog extends Dialog {
    /**
     * Read when a button is tapped, not at creation, so it may be assigned after show(). It must
     * be non-null before any tap, or the check in the click listeners throws.
     */
    public CommonDialogListener listener;
    public boolean negativeButtonHidden;
    public String negativeButtonText;
    public boolean positiveButtonHidden;
    public String positiveButtonText;

    /**
     * Rendered as HTML. A null value leaves the layout's own message text.
     */
    public String message;

    public String title;
    public boolean landscape;

    public interface CommonDialogListener {
        void onNegativeButtonClick();

        void onPositiveButtonClick();
    }

    /** The Kotlin callers' short form: positive button shown, portrait. */
    public CommonDialog(Context context, String title, String message, String negativeButton, String positiveButton, boolean negativeButtonHidden) {
        this(context, title, message, negativeButton, positiveButton, negativeButtonHidden, false, false);
    }

    // Bits 0x20, 0x40 and 0x80 of the mask reset the matching flag to false.
    public CommonDialog(Context context, String title, String message, String negativeButton, String positiveButton, boolean negativeButtonHidden, boolean positiveButtonHidden, boolean landscape, int defaultsMask) {
        // Each set bit forces its flag to false and other bits are ignored. For example, mask 0x60
        // with both hidden flags true gives 0x60 & 0x20 = 0x20 and 0x60 & 0x40 = 0x40, so both
        // buttons show, while 0x60 & 0x80 = 0 keeps landscape as passed.
        this(context, title, message, negativeButton, positiveButton, (defaultsMask & 0x20) != 0 ? false : negativeButtonHidden, (defaultsMask & 0x40) != 0 ? false : positiveButtonHidden,
                (defaultsMask & 0x80) != 0 ? false : landscape);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both layouts must provide the same view ids, because every lookup below uses them
        // whichever layout was chosen.
        if (landscape) {
            setContentView((int) R.layout.dialog_common_landscap_button);
        } else {
            setContentView((int) R.layout.dialog_common);
        }
        if (message != null) {
            // From API 24 the overload that takes a mode flag is used. Older levels fall back to
            // the one-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else{
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message));
            }
        }
        // A null or empty title or button label keeps the text defined in the layout.
        if (!(title == null || title.length() == 0)) {
            ((TextView) findViewById(R.id.dilog_title)).setText(title);
        }
        if (!(negativeButtonText == null || negativeButtonText.length() == 0)) {
            ((TextView) findViewById(R.id.negative_button)).setText(negativeButtonText);
        }
        if (!(positiveButtonText == null || positiveButtonText.length() == 0)) {
            ((TextView) findViewById(R.id.positive_button)).setText(positiveButtonText);
        }
        // Hidden buttons use GONE so they take no space. Both buttons still receive click
        // listeners afterwards.
        if (negativeButtonHidden) {
            ((TextView) findViewById(R.id.negative_button)).setVisibility(View.GONE);
        }
        if (positiveButtonHidden) {
            ((TextView) findViewById(R.id.positive_button)).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.negative_button)).setOnClickListener(new CommonNegativeClickListener(this));
        ((TextView) findViewById(R.id.positive_button)).setOnClickListener(new CommonPositiveClickListener(this));

    }

    /**
     * Every other constructor delegates here. It only stores values; no view is touched until
     * onCreate.
     */
    public CommonDialog(Context context, String title, String message, String negativeButton, String positiveButton, boolean negativeButtonHidden, boolean positiveButtonHidden, boolean landscape) {
        super(context);
        // The Kotlin intrinsic throws when context is null, reporting the parameter as "c".
        Intrinsics.checkNotNullParameter(context, "c");
        this.title = title;
        this.message = message;
        this.negativeButtonText = negativeButton;
        this.positiveButtonText = positiveButton;
        this.negativeButtonHidden = negativeButtonHidden;
        this.positiveButtonHidden = positiveButtonHidden;
        this.landscape = landscape;

    }
}
